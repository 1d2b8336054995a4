// Stand-in for okio's internal zip entry (okio serves it only inside itself): one central-directory entry
// of a jar as app.log.messages.DispatchLambda indexes it: its path from the zip's root, whether it is a
// directory, its sizes, compression and the offset of its local header.
package zipextra

import okio.Path

class ZipEntry(
    @JvmField val path: Path,
    @JvmField val isDirectory: Boolean = false,
    @JvmField val compressedSize: Long = -1L,
    @JvmField val size: Long = -1L,
    @JvmField val compressionMethod: Int = -1,
    @JvmField val offset: Long = -1L
) {
    /** The entries directly inside this one (a directory's). */
    @JvmField
    val children = ArrayList<Path>()
}
