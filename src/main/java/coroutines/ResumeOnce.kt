/*
 * A continuation wrapper that allows only one resume. A lock-free state machine on _decision moves
 * from undecided or suspended to resumed once, and any later resume throws.
 */
package coroutines

import continuations.ContinuationUtils
import continuations.ResumableContinuation
import intrinsics.ContinuationIntrinsics
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.ResultRecovery

/**
 * Implemention of Continuation that detects repeated resumption incidents.
 */
internal class ResumeOnce (delegate: Continuation<Any?>, context: CoroutineContext) :
    ResumableContinuation<Any?>(delegate, context) {
    @Volatile
    private var _decision = UNDECIDED

    override fun resumeDelegate(value: Any?) {
        while (true) { // lock-free loop
            when (_decision) {
                // Resuming before any suspension only records RESUMED and leaves the delegate
                // untouched.
                UNDECIDED -> if (DECISION_UPDATER.compareAndSet(this, UNDECIDED, RESUMED)) return
                // After a suspension, the winner of the swap dispatches the recovered result to
                // the intercepted delegate; a lost swap rereads the state.
                SUSPENDED -> if (DECISION_UPDATER.compareAndSet(this, SUSPENDED, RESUMED)) {
                    ContinuationUtils.resumeCancellableWith(
                        ContinuationIntrinsics.intercepted(delegate),
                        ResultRecovery.recoverResult(value),
                        null
                    )
                    return
                }
                else -> error("Already resumed")
            }
        }
    }

    /**
     * Dispatched resumes follow the same once-only rule.
     */
    override fun dispatchResume(value: Any?) {
        resumeDelegate(value)
    }

    private companion object {
        const val UNDECIDED = 0
        const val SUSPENDED = 1
        const val RESUMED = 2

        val DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumeOnce::class.java, "_decision")
    }
}
