// Stand-in for MoEngage in-app internal app.model.PrimaryContainerStyle (MoEngage SDK, not served;
// nothing in the tree declares it): the style of a campaign's primary container, of which the video
// nudge's size reads the margins, percentages of the screen's width (left, right) and height (top,
// bottom).
package app.model

class PrimaryContainerStyle(@JvmField val margin: Margin) {
    class Margin(@JvmField val left: Double, @JvmField val right: Double, @JvmField val top: Double, @JvmField val bottom: Double)
}
