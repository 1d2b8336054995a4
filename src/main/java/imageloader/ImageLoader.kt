/*
 * Loads images into views with Glide and remembers, for the life of the process, which cache keys
 * have loaded or failed. loadImage builds one request from shape options, an optional listener and
 * a cache signature. For string URLs it signs the request with the key plus a timestamp, and on a
 * key's first load it shows a thumbnail signed with the previously stored time. ImageLoadListener
 * fills loadedKeys and failedKeys, and later calls read them to skip the thumbnail or to show the
 * default drawable without loading.
 */
package imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.chat.state.ChatSessionManager
import app.chat.state.UiUtils
import app.theme.SdkUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.signature.ObjectKey
import com.zentenia.marcus.theatres.R
import com.zoho.livechat.android.ZohoLiveChat
import kotlin.jvm.internal.Ref
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object ImageLoader {
    @JvmField
    val crossFadeFactory: DrawableCrossFadeFactory =
        DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    /**
     * Read once when the object is initialised, so every signature in this process gets the same
     * suffix; a null value becomes the text "null".
     */
    @JvmField
    val cacheTimeStamp: Long? = ChatSessionManager.getElapsedTime()
    @JvmField
    val loadedKeys = LinkedHashSet<String?>()
    @JvmField
    val failedKeys = LinkedHashSet<String?>()
    /**
     * Creates missing parent directories and the target file, then copies the whole source through
     * file channels; use closes both channels even when the copy throws.
     */
    @Throws(java.io.IOException::class)
    fun copyFile(source: File, destination: File) {
        val parent = destination.parentFile
        if (parent != null && !parent.exists()) {
            val parent1 = destination.parentFile
            parent1?.mkdirs()
        }
        if (!destination.exists()) {
            destination.createNewFile()
        }
        FileInputStream(source).channel.use { `in` ->
            FileOutputStream(destination).channel.use { out ->
                out.transferFrom(`in`, 0, `in`.size())
            }
        }
    }

    /**
     * Does nothing at all when no application context is available. Otherwise the image view keeps
     * whatever the request or the fallback sets.
     */
    fun loadImage(
        imageView: ImageView,
        url: Any?,
        topCornerRadiusDp: Float?,
        isThumbnail: Boolean,
        isCircular: Boolean,
        listener: RequestListener<Drawable?>?,
        defaultDrawable: Drawable?,
        cacheKey: String?,
        allCornersRadiusDp: Float?
    ) {
        // Held in a Ref because ImageLoadListener reads it only when the load finishes, after the
        // lines below may have replaced a null key with the URL.
        val cacheKeyRef = Ref.ObjectRef<String?>()
        cacheKeyRef.element = cacheKey
        val applicationManager = ZohoLiveChat.getApplicationManager()
        val context = applicationManager?.context
        val applicationContext = context?.applicationContext
        if (applicationContext != null) {
            var options: RequestOptions =
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)

            // Each later transform call replaces the earlier transformation in Glide, so a corner
            // radius overrides circleCrop, and allCornersRadiusDp overrides topCornerRadiusDp.
            if (isCircular) {
                options = options.circleCrop()
            }

            if (topCornerRadiusDp != null) {
                // For example, 8 dp becomes dpToPx(8) px on the top-left and top-right corners,
                // while the bottom corners stay square at 0.
                val radius = UiUtils.dpToPx(topCornerRadiusDp).toFloat()
                options = options.transform(
                    CenterCrop(), GranularRoundedCorners(radius, radius, 0F, 0F)
                )
            }

            if (allCornersRadiusDp != null) {
                options = options.transform(
                    CenterCrop(),
                    GranularRoundedCorners(
                        UiUtils.dpToPx(allCornersRadiusDp).toFloat(), UiUtils.dpToPx(allCornersRadiusDp).toFloat(), UiUtils.dpToPx(
                            allCornersRadiusDp
                        ).toFloat(), UiUtils.dpToPx(allCornersRadiusDp).toFloat()
                    )
                )
            }

            val glide = Glide.with(applicationContext)
            var requestBuilder = glide.load(url).apply(options)

            if (listener != null) {
                requestBuilder = requestBuilder.addListener(listener)
            }

            // Stays null for non-string URLs and for string loads with no cache key and no
            // thumbnail mode. In those cases neither the placeholder check nor the listener that
            // fills loadedKeys applies.
            val cacheKeyNonExpiring = Ref.ObjectRef<String?>()
            requestBuilder =
                if (url is String) {
                    // With no key and no thumbnail mode, the URL becomes the key, and the request
                    // gets a placeholder but no signature.
                    if (cacheKeyRef.element == null && !isThumbnail) {
                        cacheKeyRef.element = url
                        requestBuilder.placeholder(defaultDrawable)
                    } else {
                        if (cacheKeyRef.element == null) {
                            cacheKeyRef.element = url
                        }
                        // For example, key "a.png" with timestamp 1234 gives "a.png_1234", so the
                        // disk cache entry changes whenever the timestamp changes.
                        cacheKeyNonExpiring.element = cacheKeyRef.element + "_" + cacheTimeStamp
                        requestBuilder = requestBuilder.signature(ObjectKey(
                            cacheKeyNonExpiring.element!!
                        ))
                        // Until this key has loaded once in this process, the thumbnail is the
                        // same URL signed with the stored previous time, or "0" if none is stored.
                        // The listener added here records the success or failure.
                        if (!loadedKeys.contains(cacheKeyNonExpiring.element)) {
                            val thumbnailKey = "${cacheKeyRef.element}_${
                                UiUtils.getPreferences()
                                    ?.getString("previous_image_cache_time", "0") ?: "0"
                            }"
                            val thumbnail = glide.load(url).placeholder(defaultDrawable)
                                .apply(options).signature(ObjectKey(
                                    thumbnailKey
                                ))
                            requestBuilder =
                                requestBuilder.thumbnail(thumbnail).addListener(ImageLoadListener(
                                    cacheKeyRef, cacheKeyNonExpiring
                                ))
                        }
                        requestBuilder
                    }
                } else {
                    requestBuilder.placeholder(defaultDrawable)
                }

            // If cacheKeyNonExpiring is not loaded before then set placeholder
            if (!cacheKeyNonExpiring.element.isNullOrEmpty() && !loadedKeys.contains(
                    cacheKeyNonExpiring.element
                )
            ) {
                requestBuilder = requestBuilder.placeholder(defaultDrawable)
            }

            // If cacheKeyRef is not failed before then load image
            if (cacheKeyRef.element == null || !failedKeys.contains(cacheKeyRef.element)) {
                requestBuilder.transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
                    .into(imageView)
            } else {
                // Clearing first cancels any request already bound to the view, so a late result
                // cannot overwrite the default drawable.
                glide.clear(imageView)
                imageView.setImageDrawable(defaultDrawable)
            }
        }
    }
    fun loadImageWithOptions(
        imageView: ImageView,
        url: Any?,
        isThumbnail: Boolean = true,
        isCircular: Boolean = false,
        listener: RequestListener<Drawable?>? = null,
        defaultDrawable: Drawable? = run {
            val applicationContext = ZohoLiveChat.getApplicationManager()?.context?.applicationContext ?: imageView.context
            CircularProgressDrawable(applicationContext).apply {
                setStrokeWidth(UiUtils.dpToPx(2f).toFloat())
                setCenterRadius(UiUtils.dpToPx(16f).toFloat())
                setProgressRotation(0.5f)
                setColorSchemeColors(SdkUtils.getThemeColor(R.attr.siq_chat_image_loader_color, applicationContext))
                start()
            }
        },
        cacheKey: String? = null
    ) {
        // Passes null for both corner radii, so only the circle crop, if any, shapes the image.
        loadImage(
            imageView,
            url,
            null,
            isThumbnail,
            isCircular,
            listener,
            defaultDrawable,
            cacheKey,
            null
        )
    }
    /**
     * Always loads with circular cropping.
     */
    @JvmStatic
    fun loadImageDefault(
        imageView: ImageView,
        url: String?,
        isThumbnail: Boolean,
        listener: RequestListener<Drawable?>?,
        defaultDrawable: Drawable?,
        cacheKey: String?
    ) {
        loadImageWithOptions(
            imageView,
            url,
            isThumbnail,
            true,
            listener,
            defaultDrawable,
            cacheKey
        )
    }

    /**
     * Passes the arguments to ImageSaveTask and runs it on a new thread; the call returns at once
     * and gives the caller no result or error.
     */
    @JvmStatic
    fun downloadFile(context: Context, url: String?, outputDir: File?, outputFileName: String) {
        val imageSaveTask = ImageSaveTask(outputDir, url, outputFileName, context)
        Thread(imageSaveTask).start()
    }
}
