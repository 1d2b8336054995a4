/*
 * Supplies three fold functions for walking a coroutine context's elements, chosen by kind: one
 * counts state elements, one finds the first state element, and one collects their updated states
 * into a HostFragment. Each call returns the new accumulator, so a fold passes the value from
 * element to element. Elements that are not ContextStateElement leave the accumulator unchanged.
 */
package continuations

import coroutines.ContextStateElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

class FoldOperation(@JvmField val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    companion object {
        @JvmField
        val COUNTER = FoldOperation(0)
        @JvmField
        val FIRST_ELEMENT = FoldOperation(1)
        @JvmField
        val COLLECTOR = FoldOperation(2)
    }

    override fun invoke(v1: Any?, v2: Any?): Any? {
        when (this.kind) {
            0 -> {
                var prev = v1
                val elem = v2 as CoroutineContext.Element
                if (elem is ContextStateElement) {
                    val count = prev as? Int ?: 1
                    // Starting from 0, the first state element becomes the result; the next gives
                    // 2, because a non-Int falls back to 1 and then adds 1; the one after gives 3.
                    prev = if (count == 0) elem else count + 1
                }
                return prev
            }
            1 -> {
                val first = v1 as ContextStateElement?
                val elem = v2 as CoroutineContext.Element
                return first ?: if (elem is ContextStateElement) elem else null
            }
            else -> {
                val collector = v1 as HostFragment
                val elem = v2 as CoroutineContext.Element
                if (elem is ContextStateElement) {
                    // Every state element must also be a ContextStateHolder, and values and
                    // elements must have room at the current index; the slot is filled and then
                    // index moves on.
                    val holder = elem as ContextStateHolder
                    val value = holder.updateState(collector.context)
                    val index = collector.index
                    collector.values[index] = value
                    collector.index = index + 1
                    collector.elements[index] = holder
                }
                return collector
            }
        }
    }
}
