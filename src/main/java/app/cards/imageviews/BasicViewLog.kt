/*
 * Builds a basic card holder's log message only when invoked, picking one of several fixed texts
 * by an integer type code and prefixing the holder's tag.
 */
package app.cards.imageviews

import com.moengage.cards.ui.internal.adapter.BasicViewHolder

internal class BasicViewLog(
    private val holder: BasicViewHolder,
    private val type: Int
) : () -> String {

    override fun invoke(): String {
        // Codes 0 and 1 report device orientation or size, 2 and 3 report binding events, and any
        // other value, negatives included, falls back to the setupCta text.
        return when (type) {
            0 -> {
                "${holder.tag} getImageViewDimensions() : Device is either in landscape mode or it is a tablet."
            }
            1 -> {
                "${holder.tag} getImageViewDimensions() : Device is in portrait mode."
            }
            2 -> {
                "${holder.tag} onBind() : Widget text missing will not show widget."
            }
            3 -> {
                "${holder.tag} onBind() : Long click callback"
            }
            else -> {
                "${holder.tag} setupCta() : Widget text missing will not show widget."
            }
        }
    }
}
