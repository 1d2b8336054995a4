// Stand-in for Firebase Crashlytics (not in the build; nothing in the tree declares it), under the package app.core2.BackgroundTask names: once crash data may be sent (kind 15), the
// reporter's cached reports go through its sender on the given executor.
package app.core2

import app.chat.core2.CrashReporterCore
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

class ChainedTask(@JvmField val kind: Int, @JvmField val task: BackgroundTask, @JvmField val executor: Executor) : SuccessContinuation<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun then(result: Any?): Task<Any?> =
        ((task.input as WidgetHolder).secondary as CrashReporterCore).reports.sendReports(executor) as Task<Any?>
}
