/*
 * Adapts a request into a suspending call using the caller's continuation. When isNullable is set,
 * a cancellable await enqueues the call; otherwise the call and continuation go to the
 * initializer's async runner. Any non-fatal failure is handed to the continuation.
 */
package net.renladex.suspend

import helpers.AppInitializer
import http.CallFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine

class SuspendCallAdapter(
    retrofit: Retrofit,
    httpCallFactory: CallFactory,
    responseConverter: ResponseConverter,
    val callFactory: ConfigChangeHandler,
    val isNullable: Boolean
) : BaseCallAdapter(retrofit, httpCallFactory, responseConverter) {

    override fun adapt(call: RetryRunnable, args: Array<Any?>): Any? {

        val apiCall = callFactory.create(call) as Call?
        // The caller's continuation is passed as the last argument.
        @Suppress("UNCHECKED_CAST")
        val continuation = args[args.size - 1] as Continuation<Any?>

        try {
            if (isNullable) {
                val unitCall = apiCall as Call
                // Runs the suspending wait for the call on the caller's continuation.
                val await: suspend () -> Any? = {
                    suspendCancellableCoroutine<Any?> {
                        // Cancelling the awaiting coroutine cancels the underlying call through
                        // the handler.
                        it.invokeOnCancellation(CallCancelHandler(unitCall, 1))
                        unitCall.enqueue(ApiClient(it, 1))
                    }
                }
                // Returns the value at once if the block completes without suspending; otherwise
                // it returns COROUTINE_SUSPENDED and the continuation resumes later.
                return await.startCoroutineUninterceptedOrReturn(continuation)
            }

            return AppInitializer.runRequestAsync(apiCall, continuation)
        } catch (e: VirtualMachineError) {
            throw e
        } catch (e: ThreadDeath) {
            throw e
        } catch (e: LinkageError) {
            throw e
        } catch (e: Throwable) {
            // Other failures are delivered through the continuation.
            AppInitializer.throwSuspended(e, continuation)
            return COROUTINE_SUSPENDED
        }
    }
}
