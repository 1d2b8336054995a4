// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it): a style's size, padding and margin in pixels, from the percentages of the screen that
// the style gives (a height of -1 or less: wrap content).
package sizing

import sdk.Dimension
import styles.TextStyle

object Sizing {
    @JvmStatic
    fun dimensionFor(screen: Dimension, style: TextStyle): Dimension =
        Dimension((style.width * screen.width / 100).toInt(), if (style.height < 0) -2 else (style.height * screen.height / 100).toInt())

    @JvmStatic
    fun paddingFor(padding: TextStyle.Spacing, screen: Dimension): Spacing = toPixels(padding, screen)

    @JvmStatic
    fun marginFor(screen: Dimension, margin: TextStyle.Spacing): Spacing = toPixels(margin, screen)

    private fun toPixels(spacing: TextStyle.Spacing, screen: Dimension) = Spacing(
        (spacing.left * screen.width / 100).toInt(), (spacing.top * screen.width / 100).toInt(),
        (spacing.right * screen.width / 100).toInt(), (spacing.bottom * screen.width / 100).toInt()
    )

    class Spacing(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
        override fun toString() = "Spacing(left=$left, top=$top, right=$right, bottom=$bottom)"
    }
}
