// Stand-in for MoEngage in-app internal app.ui.DimensionUtils (MoEngage SDK, not served; nothing in
// the tree declares it; inapp.widgets.MediaWidget names these app.serial.*, and serial.BaseEncoder's
// companion, left out, holds the same sums under R8 names): a style's size and spacing in pixels from
// its percentages of the screen, and the size a primary container takes on it.
package app.ui

import app.config.model.ViewDimension
import app.model.PrimaryContainerStyle
import payload.PayloadContext
import sizing.Sizing
import styles.InAppStyle

object DimensionUtils {
    /** The screen less the container's margins, and less the status bar in height. */
    @JvmStatic
    fun computeContainerDimensions(viewCreationMeta: PayloadContext.ViewCreationMeta, style: PrimaryContainerStyle): ViewDimension {
        val screen = viewCreationMeta.deviceDimensions
        val margins = computeMarginDimensions(screen, style.margin)
        return ViewDimension(
            screen.width - margins.left - margins.right,
            screen.height - margins.top - margins.bottom - viewCreationMeta.statusBarHeight
        )
    }

    /** Width always a percentage of the screen's; a height of -2 stays wrap content. */
    @JvmStatic
    fun resolveDimensions(screen: ViewDimension, style: InAppStyle): ViewDimension =
        ViewDimension(percentOf(style.width, screen.width), if (style.height == -2.0) -2 else percentOf(style.height, screen.height))

    @JvmStatic
    fun computeMarginDimensions(screen: ViewDimension, margin: InAppStyle.Spacing): Sizing.Spacing = toPixels(margin, screen)

    @JvmStatic
    fun computePaddingDimensions(padding: InAppStyle.Spacing, screen: ViewDimension): Sizing.Spacing = toPixels(padding, screen)

    private fun toPixels(spacing: InAppStyle.Spacing, screen: ViewDimension) = Sizing.Spacing(
        percentOf(spacing.left, screen.width), percentOf(spacing.top, screen.height),
        percentOf(spacing.right, screen.width), percentOf(spacing.bottom, screen.height)
    )

    private fun percentOf(percent: Double, of: Int): Int = (percent * of / 100).toInt()
}
