/*
 * Builds a debug line from the rating bar's tag and a position; mode 0 describes the off color,
 * and every other mode describes the on color.
 */
package ratingbar

import com.moengage.inapp.internal.widgets.ratingbar.MoECustomRatingBar
import kotlin.jvm.internal.Lambda

/** Debug description for `MoECustomRatingBar.getColorOff()` / `.getColorOn()`. */
internal class RatingColorDescriber(
    private val ratingBar: MoECustomRatingBar,
    private val position: Int,
    private val mode: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): String = when (mode) {
        0 -> "${ratingBar.tag} getColorOff(): for position $position"
        else -> "${ratingBar.tag} getColorOn(): for position $position"
    }
}
