// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it): a log line of a widget builder about a size in pixels.
package viewutils

class SizeMessage(@JvmField val size: Int, @JvmField val kind: Int, @JvmField val builder: Any) : () -> Any? {
    override fun invoke(): Any? = builder.javaClass.simpleName + " create() : minimum height " + size
}
