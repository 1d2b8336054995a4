// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it): a log line of an in-app widget builder about the widget it builds (kind 0 start,
// 1 done).
package builders

import inapp.Widget

class CloseButtonMessage(@JvmField val builder: Any, @JvmField val widget: Widget, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = builder.javaClass.simpleName + (if (kind == 0) " create() : widget " else " create() : done, widget ") + widget.id
}
