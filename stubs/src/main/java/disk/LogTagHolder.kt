// Stand-in for MoEngage cards internal disk.LogTagHolder (MoEngage SDK, not served; nothing in the tree
// declares it): the cards' image files on disk, one folder per card under the app's files, each image
// under its hashed URL (cards.ui3.ImageCache writes them, ImageLoadTask reads them).
package disk

import android.content.Context
import android.graphics.Bitmap
import app.config.model.SdkInstance
import java.io.File
import java.io.FileOutputStream

class LogTagHolder(context: Context, @JvmField val sdkInstance: SdkInstance, @JvmField val kind: Int) {
    private val root = File(context.filesDir, "moengage/cards/" + sdkInstance.instanceMeta.appId)

    fun exists(cardId: String, fileName: String): Boolean = File(File(root, cardId), fileName).isFile

    fun getFilePath(cardId: String, fileName: String): String = File(File(root, cardId), fileName).absolutePath

    fun saveBitmap(bitmap: Bitmap, cardId: String, fileName: String) {
        val folder = File(root, cardId)
        folder.mkdirs()
        FileOutputStream(File(folder, fileName)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
