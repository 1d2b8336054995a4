// Stand-in for MoEngage internal threads.NamedThreadFactory (MoEngage SDK, not served; nothing in the
// tree declares it): the thread factory of the SDK's executors; each thread carries the given name
// and a running number.
package threads

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory(private val name: String) : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(runnable: Runnable): Thread = Thread(runnable, "$name-${count.incrementAndGet()}")
}
