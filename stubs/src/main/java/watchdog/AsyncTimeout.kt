// Stand-in for the private watchdog queue of okio.AsyncTimeout (okio is served, but the queue head,
// its lock condition, the idle timeouts and each node's next/timeoutAt are private there): the
// members AppHelper.waitForNextSegment reads, a queue of timeouts ordered by timeoutAt.
package watchdog

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

open class AsyncTimeout {
    @JvmField
    var next: AsyncTimeout? = null

    /** System.nanoTime() at which this timeout is due. */
    @JvmField
    var timeoutAt: Long = 0L

    companion object {
        @JvmField
        val lock: ReentrantLock = ReentrantLock()

        @JvmField
        val condition: Condition = lock.newCondition()

        @JvmField
        val IDLE_TIMEOUT_MILLIS: Long = TimeUnit.SECONDS.toMillis(60)

        @JvmField
        val IDLE_TIMEOUT_NANOS: Long = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS)

        /** The queue's sentinel head; the first due timeout is head.next. */
        @JvmField
        var head: AsyncTimeout? = AsyncTimeout()
    }
}
