// Stand-in for okio's internal zip reading helpers (okio serves them only inside itself): a number in hex,
// one central-directory entry read from the directory (with its zip64 sizes and offset), and the index
// of the kept entries by path, with their parent directories, as app.log.messages.DispatchLambda uses them.
package sp

import java.io.IOException
import okio.BufferedSource
import okio.Path
import zipextra.ZipConstants
import zipextra.ZipEntry

object ZipIo {
    private const val CENTRAL_FILE_HEADER_SIGNATURE = 0x2014b50
    private const val ZIP64_EXTRA_FIELD = 0x1
    private const val MAX_ZIP_SIZE = 0xffffffffL

    @JvmStatic
    fun toHex(value: Int): String = "0x" + Integer.toHexString(value)

    /** Reads the entry at the directory's position; the source is left at the next entry. */
    @JvmStatic
    @Throws(IOException::class)
    fun readEntry(source: BufferedSource): ZipEntry {
        val signature = source.readIntLe()
        if (signature != CENTRAL_FILE_HEADER_SIGNATURE) {
            throw IOException("bad zip: expected ${toHex(CENTRAL_FILE_HEADER_SIGNATURE)} but was ${toHex(signature)}")
        }
        source.skip(4L) // version made by, version needed
        val flags = source.readShortLe().toInt() and 0xffff
        if (flags and 1 != 0) throw IOException("unsupported zip: general purpose bit flag=${toHex(flags)}")
        val compressionMethod = source.readShortLe().toInt() and 0xffff
        source.skip(8L) // time, date, crc
        var compressedSize = source.readIntLe().toLong() and MAX_ZIP_SIZE
        var size = source.readIntLe().toLong() and MAX_ZIP_SIZE
        val nameSize = source.readShortLe().toInt() and 0xffff
        val extraSize = source.readShortLe().toInt() and 0xffff
        val commentSize = source.readShortLe().toInt() and 0xffff
        source.skip(8L) // disk number, internal and external attributes
        var offset = source.readIntLe().toLong() and MAX_ZIP_SIZE
        val name = source.readUtf8(nameSize.toLong())
        var extraLeft = extraSize.toLong()
        while (extraLeft >= 4L) {
            val id = source.readShortLe().toInt() and 0xffff
            val dataSize = (source.readShortLe().toInt() and 0xffff).toLong()
            extraLeft -= 4L + dataSize
            var dataLeft = dataSize
            if (id == ZIP64_EXTRA_FIELD) {
                // Only the values whose 32-bit field is full are given, in this order.
                if (size == MAX_ZIP_SIZE && dataLeft >= 8L) { size = source.readLongLe(); dataLeft -= 8L }
                if (compressedSize == MAX_ZIP_SIZE && dataLeft >= 8L) { compressedSize = source.readLongLe(); dataLeft -= 8L }
                if (offset == MAX_ZIP_SIZE && dataLeft >= 8L) { offset = source.readLongLe(); dataLeft -= 8L }
            }
            source.skip(dataLeft)
        }
        source.skip(extraLeft + commentSize)
        val path = ZipConstants.root.resolve(name)
        return ZipEntry(path, name.endsWith("/"), compressedSize, size, compressionMethod, offset)
    }

    /** The entries by path, each directory (also one only implied by a path) knowing its children. */
    @JvmStatic
    fun buildIndex(entries: List<ZipEntry>): Map<Path, ZipEntry> {
        val index = LinkedHashMap<Path, ZipEntry>()
        index[ZipConstants.root] = ZipEntry(ZipConstants.root, isDirectory = true)
        for (entry in entries.sortedBy { it.path }) {
            if (index.containsKey(entry.path)) continue
            index[entry.path] = entry
            var child = entry.path
            while (true) {
                val parentPath = child.parent ?: break
                var parent = index[parentPath]
                if (parent != null) {
                    parent.children.add(child)
                    break
                }
                parent = ZipEntry(parentPath, isDirectory = true)
                index[parentPath] = parent
                parent.children.add(child)
                child = parentPath
            }
        }
        return index
    }
}
