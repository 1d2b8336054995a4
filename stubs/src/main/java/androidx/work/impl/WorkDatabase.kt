// Stand-in for androidx.work.impl.WorkDatabase (WorkManager; work-runtime is not in android-deps): the work kept to be scheduled, by unique work name, that app.work.task.SdkTaskRunner hands to the schedulers again; and its Preference table (app.core2.WidgetHolder's preference calls), in an in-memory SQLite database (room.Database).

package androidx.work.impl

import app.core.d0_2

class WorkDatabase : room.Database() {
    init {
        database.execSQL("CREATE TABLE IF NOT EXISTS Preference (`key` TEXT NOT NULL PRIMARY KEY, long_value INTEGER)")
    }

    @JvmField
    val pendingWork = LinkedHashMap<String, d0_2>()
}
