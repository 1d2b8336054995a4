// Stand-in for MoEngage internal lh.CoreUtils (exists nowhere here): the SDK version and the
// pending intent of a push alarm, as app.util.SdkUtils reads them; an image URL's digest and its download, for
// app.sdk.core.ComponentHub's push images (which names it coreutils.CoreUtils).
package lh

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.URL
import java.security.MessageDigest

object CoreUtils {
    @JvmStatic
    fun getSdkVersion(): Int = 13_00_00

    @JvmStatic
    fun getPendingIntent(context: Context, requestCode: Int, intent: Intent): PendingIntent =
        PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    @JvmStatic
    fun digest(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** The image at the URL, or null when it can't be had. */
    @JvmStatic
    fun downloadImage(url: String): Bitmap? =
        try {
            URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
}
