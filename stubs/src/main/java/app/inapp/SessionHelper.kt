// Stand-in for MoEngage in-app internal app.inapp.SessionHelper (MoEngage SDK, not served; nothing in
// the tree declares it): loads a nudge's downloaded image file into its view, scaled to the screen's
// density.
package app.inapp

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import app.config.model.SdkInstance
import java.io.File

object SessionHelper {
    @JvmStatic
    fun loadImageIntoView(
        sdkInstance: SdkInstance,
        context: Context,
        imageView: ImageView,
        file: File,
        style: Any?,
        densityScale: Float
    ) {
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
        if (bitmap == null) {
            sdkInstance.logger.log(1) { "InApp_SessionHelper loadImageIntoView() : can't decode ${file.name}" }
            return
        }
        val scale = if (densityScale > 0f) densityScale else context.resources.displayMetrics.density
        val width = maxOf(1, (bitmap.width * scale).toInt())
        val height = maxOf(1, (bitmap.height * scale).toInt())
        imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, width, height, true))
    }
}
