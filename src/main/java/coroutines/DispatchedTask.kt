/*
 * Runs a suspended continuation's resumption as a scheduler task. run unwraps the delegate
 * continuation and installs its thread context. It then takes the pending state once and resumes
 * the continuation with a value, an exception, or a cancellation cause if the job is no longer
 * active. Subclasses supply the delegate, the state and the cleanup for results dropped by
 * cancellation. Any throwable escaping run, including one from afterTask, goes through
 * handleFatalException to the context's exception handler.
 */
package coroutines

import continuations.ContinuationUtils
import continuations.DispatchedContinuation
import dispatch.DispatchModes
import exceptions.EvaluationError
import helpers.CoroutineHelpers
import helpers.ExceptionHelpers
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import scheduling.SchedulerTask
import scheduling.TaskContexts
import app.util.SdkUtils

internal abstract class DispatchedTask(
    @JvmField var resumeMode: Int
) : SchedulerTask(0L, TaskContexts.NonBlocking) {

    /**
     * Must return a DispatchedContinuation; run casts it, and any other type ends in a
     * ClassCastException that is reported as fatal.
     */
    abstract fun getDelegate(): Continuation<Any?>

    abstract fun takeState(): Any?

    abstract fun cancelCompletedResult(takenState: Any?, cause: CancellationException?)

    open fun getSuccessfulResult(state: Any?): Any? = state

    /**
     * A null result means success; only a CompletedExceptionally state yields an error.
     */
    open fun getExceptionalResult(state: Any?): Throwable? =
        (state as? CompletedExceptionally)?.cause

    override fun run() {
        val taskContext = taskContext
        var fatalException: Throwable? = null
        try {
            val delegate = getDelegate() as DispatchedContinuation<Any?>
            val continuation = delegate.continuation
            val countOrElement = delegate.countOrElement
            val context = continuation.context
            val oldValue = ContinuationUtils.updateThreadContext(context, countOrElement)
            // UNDEFINED means no thread context element was installed, so there is no undispatched
            // completion to update.
            val undispatchedCompletion = if (oldValue !== ContinuationUtils.UNDEFINED) {
                CoroutineHelpers.updateUndispatchedCompletion(continuation, context, oldValue)
            } else {
                null
            }
            try {
                val jobContext = continuation.context
                val state = takeState()
                val exception = getExceptionalResult(state)
                // The job is checked only for error-free cancellable resumes; an exceptional state
                // is delivered as is even if the job was cancelled.
                val job = if (exception == null && DispatchModes.isCancellableMode(resumeMode)) {
                    jobContext[Job]
                } else {
                    null
                }
                if (job != null && !job.isActive) {
                    val cause = (job as JobHandle).getCancellationException()
                    cancelCompletedResult(state, cause)
                    continuation.resumeWithException(cause)
                } else {
                    if (exception != null) continuation.resumeWithException(exception)
                    else continuation.resume(getSuccessfulResult(state))
                }
            } finally {
                // Restores the previous context only when no undispatched completion tracks it or
                // that completion reports it has cleared it.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    ContinuationUtils.restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            // afterTask always runs, and its own failure is captured so it can be reported
            // together with any earlier one.
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception == null && finallyException == null) return
        if (exception != null && finallyException != null) {
            SdkUtils.addSuppressed(exception, finallyException)
        }
        // At least one of the two is non-null here, so the !! below cannot fail; when both exist,
        // the afterTask failure is already attached as suppressed.
        val cause = exception ?: finallyException
        val reason = EvaluationError(
            "Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause!!
        )
        ExceptionHelpers.handleCoroutineException(getDelegate().context, reason)
    }
}
