/*
 * Builds an illustration card holder's log message only when invoked, choosing the text by an
 * integer type code and prefixing the holder's tag.
 */
package app.cards.imageviews

import com.moengage.cards.ui.internal.adapter.IllustrationViewHolder

internal class IllustrationViewLog(
    private val holder: IllustrationViewHolder,
    private val type: Int
) : () -> String {

    override fun invoke(): String {
        return when (type) {
            0 -> {
                "${holder.tag} getImageViewDimensions() : Device is either in landscape mode or it is a tablet."
            }
            1 -> {
                "${holder.tag} getImageViewDimensions() : Device is in portrait mode."
            }
            2 -> {
                "${holder.tag} onBind() : Widget text missing will not show widget"
            }
            3 -> {
                "${holder.tag} onBind() : Long click callback"
            }
            // Type 4 yields just the scaleBitmapAndLoadImage prefix with nothing after the colon;
            // codes above 4 or below 0 fall to the setupCta text.
            4 -> {
                "${holder.tag} scaleBitmapAndLoadImage() : "
            }
            else -> {
                "${holder.tag} setupCta() : Widget text missing will not show widget."
            }
        }
    }
}
