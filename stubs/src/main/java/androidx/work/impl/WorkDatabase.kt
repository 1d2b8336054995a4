// Stand-in for androidx.work.impl.WorkDatabase (WorkManager; work-runtime is not in android-deps): the work kept to be scheduled, by unique work name, that app.work.task.SdkTaskRunner hands to the schedulers again; and its Preference table (app.core2.WidgetHolder's preference calls), in an in-memory SQLite database (room.Database); and the work specs, dependencies, tags and unique names that androidx.activity.e_2's enqueue stores.

package androidx.work.impl

import app.core.d0_2
import app.core2.DependencyDao
import app.core2.WorkNameDao
import app.core2.WorkSpecDao
import app.core2.WorkTagDao

class WorkDatabase : room.Database() {
    init {
        database.execSQL("CREATE TABLE IF NOT EXISTS Preference (`key` TEXT NOT NULL PRIMARY KEY, long_value INTEGER)")
        database.execSQL("CREATE TABLE IF NOT EXISTS workspec (id TEXT NOT NULL PRIMARY KEY, state INTEGER NOT NULL, worker_class_name TEXT NOT NULL, input TEXT NOT NULL, initial_delay INTEGER NOT NULL, last_enqueue_time INTEGER NOT NULL, schedule_requested_at INTEGER NOT NULL DEFAULT -1)")
        database.execSQL("CREATE TABLE IF NOT EXISTS dependency (work_spec_id TEXT NOT NULL, prerequisite_id TEXT NOT NULL, PRIMARY KEY (work_spec_id, prerequisite_id))")
        database.execSQL("CREATE TABLE IF NOT EXISTS worktag (tag TEXT NOT NULL, work_spec_id TEXT NOT NULL, PRIMARY KEY (tag, work_spec_id))")
        database.execSQL("CREATE TABLE IF NOT EXISTS workname (name TEXT NOT NULL, work_spec_id TEXT NOT NULL, PRIMARY KEY (name, work_spec_id))")
    }

    private val workSpecDao by lazy { WorkSpecDao(this) }
    private val dependencyDao by lazy { DependencyDao(this) }
    private val workTagDao by lazy { WorkTagDao(this) }
    private val workNameDao by lazy { WorkNameDao(this) }

    /** The DAOs of the work specs (z), their dependencies (u), tags (A) and unique names (x), as androidx.activity.e_2 calls them. */
    fun z(): WorkSpecDao = workSpecDao

    fun u(): DependencyDao = dependencyDao

    fun A(): WorkTagDao = workTagDao

    fun x(): WorkNameDao = workNameDao

    @JvmField
    val pendingWork = LinkedHashMap<String, d0_2>()
}
