// Stand-in for MoEngage in-app's focus navigation of a widget (MoEngage SDK, not served): ViewBinderFactory only casts to it and renders it (toString) in a log line; app.core2.WidgetHolder points each direction's focus at the widget of that id.
package inapp.viewengine

class NextFocus(@JvmField val up: Int, @JvmField val right: Int, @JvmField val down: Int, @JvmField val left: Int) {
    override fun toString() = "NextFocus(up=$up, right=$right, down=$down, left=$left)"
}
