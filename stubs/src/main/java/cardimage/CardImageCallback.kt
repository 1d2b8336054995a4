// Stand-in for MoEngage cards internal cardimage.CardImageCallback (MoEngage SDK, not served; nothing in
// the tree declares it): the card's image callback: it sets the bitmap on the card's view on the main
// thread, sized to the placeholder's dimension when one is given.
package cardimage

import android.graphics.Bitmap
import android.widget.ImageView
import app.config.model.ViewDimension
import imaging.ImageCallback

open class CardImageCallback : ImageCallback {
    override fun display(imageView: ImageView, bitmap: Bitmap, placeholder: ViewDimension?) {
        imageView.post {
            if (placeholder != null && placeholder.width > 0 && placeholder.height > 0) {
                imageView.layoutParams?.let {
                    it.width = placeholder.width
                    it.height = placeholder.height
                    imageView.layoutParams = it
                }
            }
            imageView.setImageBitmap(bitmap)
        }
    }
}
