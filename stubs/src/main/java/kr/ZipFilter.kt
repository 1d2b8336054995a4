// Stand-in for okio's internal filter of a class path's zip entries (okio serves it only inside itself):
// a resource file system keeps every entry but the classes.
package kr

import okio.Path

object ZipFilter {
    @JvmStatic
    fun accept(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
}
