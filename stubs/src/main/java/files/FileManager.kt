// Stand-in for MoEngage internal files.FileManager (MoEngage SDK, not served; nothing in the tree declares it): saves a campaign's image under the app's files, named after its URL;
// and the files under a campaign's folder that app.sdk.core.ComponentHub keeps a push's animated image in (it names
// it storage.FileStorage).
package files

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class FileManager(@JvmField val context: Context) {
    fun saveImage(bitmap: Bitmap, campaignId: String, url: String): Boolean {
        val folder = File(context.filesDir, "moengage/$campaignId")
        if (!folder.isDirectory && !folder.mkdirs()) return false
        return FileOutputStream(File(folder, Integer.toHexString(url.hashCode()) + ".png")).use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    fun fileExists(folder: String, name: String): Boolean = getFile(folder, name).exists()

    fun getFile(folder: String, name: String): File = File(File(context.filesDir, "moengage/$folder"), name)

    /** Saves the stream under the folder; null when it can't be written. */
    fun saveFile(folder: String, name: String, stream: InputStream): File? {
        val file = getFile(folder, name)
        if (!file.parentFile!!.isDirectory && !file.parentFile!!.mkdirs()) return null
        stream.use { input -> FileOutputStream(file).use { input.copyTo(it) } }
        return file
    }
}
