// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it): a log line of app.core2.WidgetHolder or a widget builder, by kind, about a value.
package callbacks

class IndexedMessage(@JvmField val kind: Int, @JvmField val source: Any, @JvmField val value: Any?) : () -> Any? {
    override fun invoke(): Any? = source.javaClass.simpleName + " create() : " + kind + ": " + value
}
