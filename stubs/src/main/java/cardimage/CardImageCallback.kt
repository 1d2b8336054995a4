// Stand-in for MoEngage cards internal cardimage.CardImageCallback (MoEngage SDK, not served; nothing in
// the tree declares it): the callback an ImageLoadTask hands each loaded bitmap (the illustration card's
// scaleBitmapAndLoadImage).
package cardimage

import imaging.ImageCallback

fun interface CardImageCallback : ImageCallback
