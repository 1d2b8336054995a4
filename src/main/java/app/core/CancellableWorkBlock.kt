/*
 * Turns a suspend block into a function of a scope that reports to a TaskRequest: a result goes to
 * set, a cancellation cancels the future, and any other throwable goes to setException.
 */
package app.core

import callbacks.TaskRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Runs [block] and passes its result, failure or cancellation on to [completer]. */
class CancellableWorkBlock(
    val block: suspend CoroutineScope.() -> Any?,
    val completer: TaskRequest,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = scope.block()
            completer.set(result)
        } catch (cause: CancellationException) {
            completer.attemptedSetting = true
            val future = completer.future
            // The references are cleared only if the delegate's cancel, which interrupts,
            // succeeds.
            if (future != null && future.delegate.cancel(true)) {
                completer.tag = null
                completer.future = null
                completer.cancellationFuture = null
            }
        } catch (cause: Throwable) {
            completer.setException(cause)
        }
    }

}
