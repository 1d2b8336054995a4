// Stand-in for okio's internal zip file system constants (okio serves them only inside itself): the root
// path of a zip file system, under which app.log.messages.DispatchLambda lists a jar.
package zipextra

import okio.Path
import okio.Path.Companion.toPath

object ZipConstants {
    @JvmField
    val root: Path = "/".toPath()
}
