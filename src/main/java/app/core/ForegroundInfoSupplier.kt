/*
 * Wraps a Worker as a no-argument function: kind 0 throws IllegalStateException, and any other
 * kind returns doWork's result.
 */
package app.core

import androidx.work.Worker

class ForegroundInfoSupplier(val worker: Worker, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> throw IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`")
            else -> worker.doWork()
        }
    }
}
