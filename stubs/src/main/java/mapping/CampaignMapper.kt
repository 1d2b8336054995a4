// Stand-in for MoEngage internal mapping.CampaignMapper (MoEngage SDK, not served; nothing in the
// tree declares it): whether the SDK and its cards module may run for an instance. The stand-in SDK
// has no remote config, so it reads the modules switched off in this process. Also the cards' image
// helpers: the hashed file name of an image URL, its download, and the application context; the screen
// helpers of the cards' view holders (the name utils.CampaignMapper gives it) and the URL, batch-id, main-thread and
// activity helpers of cards.ui3.ActionHandler (the name campaign.CampaignMapper gives it); app.sdk.core.ComponentHub's
// push image name and download (the name coreutils.CoreUtils gives it).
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

    /** The screen's size in pixels. */
    @JvmStatic
    fun screenDimension(context: Context): app.config.model.ViewDimension =
        context.resources.displayMetrics.let { app.config.model.ViewDimension(it.widthPixels, it.heightPixels) }

    @JvmStatic
    fun dpToPx(dp: Double, context: Context): Int = (dp * context.resources.displayMetrics.density).toInt()

    /** Smallest width of 600dp and more. */
    @JvmStatic
    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

    @JvmStatic
    fun isLandscape(context: Context): Boolean =
        context.resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE

    @JvmStatic
    fun isGifUrl(url: String): Boolean = android.net.Uri.parse(url).path.orEmpty().lowercase().endsWith(".gif")

    /** GIFs play through Glide, which the app has. */
    @JvmStatic
    fun isGifSupported(): Boolean = true

    /** A new batch id for a batch of reports that has none. */
    @JvmStatic
    fun generateBatchId(): String = java.util.UUID.randomUUID().toString()

    /** Makes sure the instance's core is set up before an action runs. */
    @JvmStatic
    fun prepareInstance(sdkInstance: SdkInstance) {
        core.CoreRegistry.getCoreInstance(sdkInstance)
    }

    /** Whether the app declares the screen that shows a web page (com.moe.pushlibrary.activities.MoEActivity). */
    @JvmStatic
    fun isActivityAvailable(context: Context): Boolean =
        android.content.Intent(context, com.moe.pushlibrary.activities.MoEActivity::class.java)
            .resolveActivity(context.packageManager) != null

    /** The URL with "https://" put in front when it has no scheme. */
    @JvmStatic
    fun ensureScheme(url: String?): String {
        val text = url.orEmpty().trim()
        return if (android.net.Uri.parse(text).scheme.isNullOrEmpty()) "https://$text" else text
    }

    /** The URL with each key-value pair added as a query parameter. */
    @JvmStatic
    fun buildUri(url: String, kvPair: Map<*, *>): android.net.Uri {
        val builder = android.net.Uri.parse(url).buildUpon()
        for ((key, value) in kvPair) builder.appendQueryParameter(key.toString(), value.toString())
        return builder.build()
    }

    /** The account a cards sync ran for (its app id), as the sync's listener gets it. */
    @JvmStatic
    fun fromSdkInstance(sdkInstance: Any?): app.parcel2.DismissClickListener =
        app.parcel2.DismissClickListener((sdkInstance as SdkInstance).instanceMeta.appId)

    /** Runs the block on the main thread, after what it is doing now (the cards sync's listener call too). */
    @JvmStatic
    fun postOnMainThread(block: () -> Any?) {
        android.os.Handler(Looper.getMainLooper()).post { block() }
    }

    /** The app's application id (its package name), which the in-app meta sync sends. */
    @JvmStatic
    fun appId(context: Context): String = context.packageName

    /** The device's id (Android's ANDROID_ID), which the in-app meta sync sends; empty when it has none. */
    @JvmStatic
    fun deviceId(context: Context): String =
        android.provider.Settings.Secure.getString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID) ?: ""
}
