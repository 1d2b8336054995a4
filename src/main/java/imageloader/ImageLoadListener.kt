/*
 * A Glide listener that records outcomes in ImageLoader's shared sets: a failure adds urlRef's key
 * to failedKeys, and a success adds cacheKeyRef's key to loadedKeys. Both keys are read from their
 * Ref holders when the callback fires, not when the listener is built. Both callbacks return
 * false, so Glide still updates the target as usual.
 */
package imageloader

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.jvm.internal.Ref

class ImageLoadListener(
    val urlRef: Ref.ObjectRef<String?>,
    val cacheKeyRef: Ref.ObjectRef<String?>
) :
    RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        if (urlRef.element != null) {
            ImageLoader.failedKeys.add(urlRef.element as String)
        }
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        ImageLoader.loadedKeys.add(cacheKeyRef.element)
        return false
    }
}
