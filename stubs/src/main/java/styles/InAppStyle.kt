// Stand-in for MoEngage in-app internal styles.InAppStyle (MoEngage SDK, not served; nothing in the
// tree declares it): the style an in-app component (inapp.component.InAppComponent) carries: its
// height and width as percentages of the screen (a height of -2: wrap content) and its margin and
// padding, percentages of the screen's width (left, right) and height (top, bottom).
package styles

open class InAppStyle(
    @JvmField val height: Double,
    @JvmField val width: Double,
    @JvmField val margin: Spacing,
    @JvmField val padding: Spacing
) {
    class Spacing(@JvmField val left: Double, @JvmField val right: Double, @JvmField val top: Double, @JvmField val bottom: Double)
}
