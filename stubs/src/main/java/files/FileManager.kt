// Stand-in for MoEngage internal files.FileManager (MoEngage SDK, not served; nothing in the tree declares it): saves a campaign's image under the app's files, named after its URL.
package files

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

class FileManager(@JvmField val context: Context) {
    fun saveImage(bitmap: Bitmap, campaignId: String, url: String): Boolean {
        val folder = File(context.filesDir, "moengage/$campaignId")
        if (!folder.isDirectory && !folder.mkdirs()) return false
        return FileOutputStream(File(folder, Integer.toHexString(url.hashCode()) + ".png")).use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
