// Stand-in for MoEngage cards internal imaging.ImageCallback (MoEngage SDK, not served; nothing in the
// tree declares it): shows a card's loaded image in its view (cards.ui3.ImageLoadTask calls it for the
// memory, disk and downloaded copies in turn).
package imaging

import android.graphics.Bitmap
import android.widget.ImageView
import app.config.model.ViewDimension

fun interface ImageCallback {
    fun display(imageView: ImageView, bitmap: Bitmap, placeholder: ViewDimension)
}
