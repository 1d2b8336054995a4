// Stand-in for MoEngage in-app's border of a widget (MoEngage SDK, not served): its colour (a colour
// string, or none), corner radius and stroke width, which the in-app image's rounded-border
// transformation (app.ui.transform.RoundedBorderTransformation) draws; ViewBinderFactory casts to it
// and renders it (toString) in a log line.
package app.payload

class BorderStyle(@JvmField val color: String?, @JvmField val radius: Double, @JvmField val width: Double) {
    override fun toString() = "BorderStyle(color=$color, radius=$radius, width=$width)"
}
