// Stand-in for okio's zip file system over a given entry index (okio serves one only through openZip, which
// indexes every entry): a read-only file system of the zip at zipPath that shows just the indexed entries
// (app.log.messages.DispatchLambda keeps a jar's resources, not its classes); reading hands on to okio's
// openZip.
package nr

import java.io.FileNotFoundException
import java.io.IOException
import okio.FileHandle
import okio.FileMetadata
import okio.FileSystem
import okio.ForwardingFileSystem
import okio.Path
import okio.Sink
import okio.Source
import okio.openZip
import zipextra.ZipConstants
import zipextra.ZipEntry

class ZipFileSystem(
    @JvmField val zipPath: Path,
    fileSystem: FileSystem,
    @JvmField val entries: Map<Path, ZipEntry>
) : ForwardingFileSystem(fileSystem.openZip(zipPath)) {
    private fun entry(path: Path): ZipEntry? = entries[ZipConstants.root.resolve(path, normalize = true)]

    private fun require(path: Path): ZipEntry = entry(path) ?: throw FileNotFoundException("no such file: $path")

    override fun canonicalize(path: Path): Path = require(path).path

    override fun metadataOrNull(path: Path): FileMetadata? = if (entry(path) == null) null else super.metadataOrNull(path)

    override fun list(dir: Path): List<Path> = listOrNull(dir) ?: throw IOException("not a directory: $dir")

    override fun listOrNull(dir: Path): List<Path>? {
        val entry = entry(dir) ?: return null
        return if (entry.isDirectory) entry.children.sorted() else null
    }

    override fun openReadOnly(file: Path): FileHandle = super.openReadOnly(require(file).path)

    override fun source(file: Path): Source {
        val entry = require(file)
        if (entry.isDirectory) throw FileNotFoundException("not a file: $file")
        return super.source(entry.path)
    }

    override fun openReadWrite(file: Path, mustCreate: Boolean, mustExist: Boolean): FileHandle = throw IOException("zip file systems are read-only")

    override fun sink(file: Path, mustCreate: Boolean): Sink = throw IOException("zip file systems are read-only")

    override fun appendingSink(file: Path, mustExist: Boolean): Sink = throw IOException("zip file systems are read-only")

    override fun createDirectory(dir: Path, mustCreate: Boolean) = throw IOException("zip file systems are read-only")

    override fun atomicMove(source: Path, target: Path) = throw IOException("zip file systems are read-only")

    override fun delete(path: Path, mustExist: Boolean) = throw IOException("zip file systems are read-only")

    override fun createSymlink(source: Path, target: Path) = throw IOException("zip file systems are read-only")
}
