// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it): dp to pixels.
package units

import android.content.Context

object Units {
    @JvmStatic
    fun toPx(dp: Double, context: Context): Int = (dp * context.resources.displayMetrics.density).toInt()
}
