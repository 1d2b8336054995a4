/*
 * Passes channel values to the state's consumer, one per unit of a shared atomic count, checking
 * scope cancellation before each receive.
 */
package app.home.ui

import app.core2.CollectorState
import kotlinx.coroutines.ensureActive
import java.util.concurrent.atomic.AtomicInteger

private suspend fun collectLoop(state: CollectorState) {
    val counter = state.counter as android.support.v4.media.e_2
    // A zero or negative count at entry throws IllegalStateException.
    check((counter.p as AtomicInteger).get() > 0)
    // Consumes queued values until the pending count drops to zero.
    while (true) {
        state.scope.coroutineContext.ensureActive()
        val value = state.channel.receive()
        state.consumer(value)
        if ((counter.p as AtomicInteger).decrementAndGet() == 0)
            break
    }
}
