// Stand-in for MoEngage internal mapping.CampaignMapper (MoEngage SDK, not served; nothing in the
// tree declares it): whether the SDK and its cards module may run for an instance. The stand-in SDK
// has no remote config, so it reads the modules switched off in this process. Also the cards' image
// helpers: the hashed file name of an image URL, its download, and the application context.
package mapping

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import app.config.model.SdkInstance

object CampaignMapper {
    @JvmField
    val disabledAppIds = HashSet<String>()

    @JvmStatic
    fun isEnabled(sdkInstance: SdkInstance): Boolean = sdkInstance.instanceMeta.appId !in disabledAppIds

    @JvmStatic
    fun isModuleEnabled(context: Context, sdkInstance: SdkInstance): Boolean = isEnabled(sdkInstance)

    /** The version of the stand-in SDK, which the initialisation log lines print. */
    @JvmStatic
    fun sdkVersion(): Int = 1

    @JvmStatic
    fun isInitialisedOnMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    /** The SHA-256 of the URL in hex, the name the image is kept under on disk. */
    @JvmStatic
    fun hashImageUrl(imageUrl: String): String =
        MessageDigest.getInstance("SHA-256").digest(imageUrl.toByteArray()).joinToString("") { "%02x".format(it) }

    /** The image at the URL, or null when it can't be fetched or decoded. */
    @JvmStatic
    fun downloadBitmap(imageUrl: String): Bitmap? {
        val connection = URL(imageUrl).openConnection() as HttpURLConnection
        return try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) null
            else connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: java.io.IOException) {
            null
        } finally {
            connection.disconnect()
        }
    }

    /** Now, in whole seconds, as a request's timestamp. */
    @JvmStatic
    fun currentTimestamp(): Int = (System.currentTimeMillis() / 1000).toInt()

    @JvmStatic
    fun getAppContext(context: Context): Context = context.applicationContext ?: context
}
