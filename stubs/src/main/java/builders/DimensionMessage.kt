// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it): a log line of an in-app widget builder about a size it works out (by kind).
package builders

import sdk.Dimension

class DimensionMessage(@JvmField val builder: Any, @JvmField val dimension: Dimension, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = builder.javaClass.simpleName + " create() : size " + kind + ": " + dimension
}
