// Stand-in for a library internal background.BackgroundExecutors (nothing in the tree declares it): the shared
// background executor.
package background

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object BackgroundExecutors {
    private val executor = Executors.newCachedThreadPool()

    @JvmStatic
    fun executor(): Executor = executor
}
