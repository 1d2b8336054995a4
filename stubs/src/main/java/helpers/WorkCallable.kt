// Stand-in for a library internal helpers.WorkCallable (nothing in the tree declares it): runs app.core2.WidgetHolder
// kind 3's work and then opens its latch (the holder's secondary), whether the work failed or not.
package helpers

import app.core2.WidgetHolder
import background.Work
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

class WorkCallable(@JvmField val kind: Int, @JvmField val holder: WidgetHolder, @JvmField val work: Work?) : Callable<Any?> {
    override fun call(): Any? {
        try {
            work?.run()
        } finally {
            (holder.secondary as CountDownLatch).countDown()
        }
        return null
    }
}
