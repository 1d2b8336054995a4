// Stand-in for a library internal that app.core2.WidgetHolder names in its own package (nothing in the tree
// declares it): the call a successful task's result is handed on through (kind 4: the Boolean result, as it is).
package app.core2

import java.util.concurrent.Callable

class DeferredCall(@JvmField val kind: Int, @JvmField val holder: WidgetHolder, @JvmField val value: Any?) : Callable<Any?> {
    override fun call(): Any? = value
}
