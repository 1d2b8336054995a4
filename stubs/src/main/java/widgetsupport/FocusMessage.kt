// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it): app.core2.WidgetHolder's log line when it listens to a widget's focus.
package widgetsupport

class FocusMessage(@JvmField val kind: Int, @JvmField val holder: Any) : () -> Any? {
    override fun invoke(): Any? = "InApp_9.1.0_WidgetBuilder addFocusChangeListener() : "
}
