// Stand-in for MoEngage in-app internal app.payload.ContainerMargin (MoEngage SDK, not served; the HTML nudge
// engine names it app.payload.ResolvedMargins): an in-app container's margins in pixels.
package app.payload

class ContainerMargin(@JvmField val left: Int, @JvmField val right: Int, @JvmField val top: Int, @JvmField val bottom: Int) {
    override fun toString(): String = "ContainerMargin(left=$left, right=$right, top=$top, bottom=$bottom)"
}
