// Stand-in for MoEngage in-app internal helpers.ViewHelper (MoEngage SDK, not served; nothing in the
// tree declares it): turns a campaign's colour string into a colour int, through Android's parser.
package helpers

import android.graphics.Color

object ViewHelper {
    @JvmStatic
    fun parseColor(color: String): Int = Color.parseColor(color)
}
