// Stand-in for MoEngage in-app internal k6.InAppUtils (MoEngage SDK, not served; nothing in the tree
// declares it): a bitmap scaled to a widget's size, and a style's alignment as a layout gravity
// (utils.Helpers.gravityFor, which the other widgets call).
package k6

import android.graphics.Bitmap
import app.config.model.ViewDimension
import utils.Helpers

object InAppUtils {
    @JvmStatic
    fun scaleBitmap(bitmap: Bitmap, dimension: ViewDimension): Bitmap =
        Bitmap.createScaledBitmap(bitmap, dimension.width, dimension.height, true)

    @JvmStatic
    fun getLayoutGravity(alignment: String?): Int? = Helpers.gravityFor(alignment)
}
