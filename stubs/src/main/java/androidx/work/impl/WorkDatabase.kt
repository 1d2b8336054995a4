// Stand-in for androidx.work.impl.WorkDatabase (WorkManager; work-runtime is not in android-deps): the work kept to be scheduled, by unique work name, that app.work.task.SdkTaskRunner hands to the schedulers again.

package androidx.work.impl

import app.core.d0_2

class WorkDatabase {
    @JvmField
    val pendingWork = LinkedHashMap<String, d0_2>()
}
