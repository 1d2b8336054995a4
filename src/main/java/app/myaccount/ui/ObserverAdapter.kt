/*
 * Lets a plain function act as an androidx Observer that also exposes that function through
 * FunctionAdapter. Two such wrappers compare equal and hash alike when they hold an equal
 * function. Each kind branch in every method does the same thing, so kind changes no behaviour.
 */
package app.myaccount.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function so it can be registered as a LiveData observer.
class ObserverAdapter(
    private val kind: Int,
    private val callback: (Any?) -> Any?
) : Observer<Any?>, FunctionAdapter {

    /**
     * Equal only to objects that are both Observer and FunctionAdapter and whose delegate equals
     * this callback.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> {
                if (other is Observer<*> && other is FunctionAdapter) callback == other.getFunctionDelegate() else false
            }
            1 -> {
                if (other is Observer<*> && other is FunctionAdapter) callback == other.getFunctionDelegate() else false
            }
            else -> {
                if (other is Observer<*> && other is FunctionAdapter) callback == other.getFunctionDelegate() else false
            }
        }
    }

    /**
     * Matches equals by hashing the callback alone.
     */
    override fun hashCode(): Int {
        return when (kind) {
            0 -> callback.hashCode()
            1 -> callback.hashCode()
            else -> callback.hashCode()
        }
    }

    /**
     * The callback's return value is discarded.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> callback.invoke(value)
            1 -> callback.invoke(value)
            else -> callback.invoke(value)
        }
    }

    override fun getFunctionDelegate(): Function<*> = callback
}
