// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it): app.core2.WidgetHolder's log line about the widget it builds (1 start, 0 done).
package widgetsupport

import inapp.Widget

class WidgetMessage(@JvmField val holder: Any, @JvmField val widget: Widget, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = "InApp_9.1.0_WidgetBuilder createWidget() : " + (if (kind == 1) "" else "done, ") + widget.type + " " + widget.id
}
