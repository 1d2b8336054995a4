// Stand-in for a stream-drain internal (drain.DrainObserver; an RxJava-style observer copied into the chat library,
// not served): whether the stream is cancelled or done, and its work-in-progress count (wip, an AtomicInteger), as
// chat.utils.drainLoop and checkTerminated read them.
package drain

import java.util.concurrent.atomic.AtomicInteger

open class DrainObserver {
    @Volatile @JvmField var cancelled = false
    @Volatile @JvmField var done = false
    @JvmField val wip: Any = AtomicInteger()
}
