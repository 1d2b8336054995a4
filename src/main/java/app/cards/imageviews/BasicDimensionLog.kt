/*
 * Builds a basic card holder's log message about a measured size only when invoked, and picks its
 * label from an integer type code.
 */
package app.cards.imageviews

import app.config.model.ViewDimension
import com.moengage.cards.ui.internal.adapter.BasicViewHolder

internal class BasicDimensionLog(
    private val holder: BasicViewHolder,
    private val dimension: ViewDimension,
    private val type: Int
) : () -> String {

    override fun invoke(): String {
        // Only type 0 labels the size as the device's; type 1 and any other value label it as the
        // image view's.
        return when (type) {
            0 -> {
                "${holder.tag} getImageViewDimensions() : Device Dimension: $dimension"
            }
            1 -> {
                "${holder.tag} getImageViewDimensions() : ImageView Demension: $dimension"
            }
            else -> {
                "${holder.tag} getImageViewDimensions() : ImageView Dimension: $dimension"
            }
        }
    }
}
