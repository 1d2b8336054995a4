// Stand-in for MoEngage in-app internal app.ui.DimensionUtils (MoEngage SDK, not served; nothing in
// the tree declares it; serial.BaseEncoder's companion, left out, holds the same sums under R8 names):
// the size a primary container takes on the screen.
package app.ui

import app.config.model.ViewDimension
import app.model.PrimaryContainerStyle
import payload.PayloadContext

object DimensionUtils {
    /** The screen less the container's margins, and less the status bar in height. */
    @JvmStatic
    fun computeContainerDimensions(viewCreationMeta: PayloadContext.ViewCreationMeta, style: PrimaryContainerStyle): ViewDimension {
        val screen = viewCreationMeta.deviceDimensions
        val margin = style.margin
        val width = screen.width - percentOf(margin.left, screen.width) - percentOf(margin.right, screen.width)
        val height = screen.height - percentOf(margin.top, screen.height) - percentOf(margin.bottom, screen.height) -
            viewCreationMeta.statusBarHeight
        return ViewDimension(width, height)
    }

    private fun percentOf(percent: Double, of: Int): Int = (percent * of / 100).toInt()
}
