// Stand-in for MoEngage internal apputils.AppUtils (MoEngage SDK, not served; nothing in the tree declares it): whether the app is a debug build, and an image fetched by URL.

package apputils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.URL

object AppUtils {
    @JvmStatic
    fun isDebuggable(context: Context): Boolean = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    @JvmStatic
    fun downloadImageBitmap(url: String): Bitmap? = URL(url).openStream().use { BitmapFactory.decodeStream(it) }
}
