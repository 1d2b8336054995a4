/*
 * Wraps an illustration holder as a three-argument function, so code that takes only a function
 * value can scale a bitmap to a size and load it into an image view.
 */
package app.cards.imageviews

import android.graphics.Bitmap
import android.widget.ImageView
import app.config.model.ViewDimension
import com.moengage.cards.ui.internal.adapter.IllustrationViewHolder

internal class BitmapScaleFunction(
    private val holder: IllustrationViewHolder
) : Function3<ImageView, Bitmap, ViewDimension, Unit> {

    override fun invoke(
        imageView: ImageView,
        bitmap: Bitmap,
        dimension: ViewDimension
    ) {
        // The arguments are passed on unchanged and in the same order.
        holder.scaleBitmapAndLoadImage(
            imageView,
            bitmap,
            dimension
        )
    }
}
