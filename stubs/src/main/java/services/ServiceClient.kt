// Stand-in for a Play services internal services.ServiceClient (nothing in the tree declares it): a client's
// background executor, on which app.core2.WidgetHolder runs a deferred call and gets its task.
package services

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Callable
import java.util.concurrent.Executors

class ServiceClient {
    @JvmField
    val executor = TaskExecutor()

    class TaskExecutor {
        private val executor = Executors.newSingleThreadExecutor()

        fun <T> submit(call: Callable<T>): Task<T> = Tasks.call(executor, call)
    }
}
