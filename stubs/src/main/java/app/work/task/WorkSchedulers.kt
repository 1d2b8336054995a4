// Stand-in for WorkManager's Schedulers as app.work.task.SdkTaskRunner names it (WorkManager; work-runtime is not in android-deps): hands the pending work of the database to each scheduler, at most the configured number.

package app.work.task

import androidx.work.impl.WorkDatabase
import workconfig.WorkConfiguration

object WorkSchedulers {
    @JvmStatic
    fun schedule(configuration: WorkConfiguration, workDatabase: WorkDatabase, schedulers: List<WorkScheduler>) {
        val pending = synchronized(workDatabase.pendingWork) { workDatabase.pendingWork.entries.take(configuration.maxSchedulerLimit) }
        for (scheduler in schedulers) {
            for ((name, request) in pending) scheduler.e(name, request)
        }
    }
}
