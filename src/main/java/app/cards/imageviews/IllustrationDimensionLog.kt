/*
 * Builds an illustration card holder's log message about a measured size only when invoked, and
 * chooses its label from an integer type code.
 */
package app.cards.imageviews

import app.config.model.ViewDimension
import com.moengage.cards.ui.internal.adapter.IllustrationViewHolder

internal class IllustrationDimensionLog(
    private val holder: IllustrationViewHolder,
    private val dimension: ViewDimension,
    private val type: Int
) : () -> String {

    override fun invoke(): String {
        // Only type 0 labels the size as the device's; type 1 and every other value produce the
        // same image view wording.
        return when (type) {
            0 -> {
                "${holder.tag} getImageViewDimensions() : Device Dimension: $dimension"
            }
            1 -> {
                "${holder.tag} getImageViewDimensions() : ImageView Dimension: $dimension"
            }
            else -> {
                "${holder.tag} getImageViewDimensions() : ImageView Dimension: $dimension"
            }
        }
    }
}
