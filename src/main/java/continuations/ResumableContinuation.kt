/*
 * Wraps a delegate continuation as a cancellable ViewBindings2 and exposes the delegate as the
 * caller frame when stack frames are walked. It resumes in two ways: dispatchResume sends the
 * converted result through the intercepted delegate with resumeCancellable, and resumeDelegate
 * calls the delegate's resumeWith directly.
 */
package continuations

import coroutines.ViewBindings2
import coroutines.intrinsics.intercepted
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

open class ResumableContinuation(
    val delegate: Continuation<Any?>,
    k: CoroutineContext
) : ViewBindings2(k, true), CoroutineStackFrame {

    final override fun isCancellable(): Boolean = true
    final override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    final override fun getStackTraceElement(): StackTraceElement? = null

    override fun dispatchResume(obj: Any?) {
        resumeCancellable(intercepted(this.delegate), kotlin.jvm.internal.k_2.G(obj), null)
    }

    override fun resumeDelegate(obj: Any?) {
        this.delegate.resumeWith(kotlin.jvm.internal.k_2.G(obj))
    }
}
