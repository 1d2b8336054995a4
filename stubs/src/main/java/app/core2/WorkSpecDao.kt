// Stand-in for WorkManager's work-spec DAO (work-runtime is not in the build; nothing in the tree declares it),
// under the package app.core2.BackgroundTask names: its database, which kind 0 queries; and the work specs that
// androidx.activity.e_2's enqueue and reschedule read and write in the workspec table of androidx.work.impl.WorkDatabase:
// the insertion (b), the reset of the schedule marks (m), delete (a), one spec by id (h) and the ids and states under
// a unique name (i).
package app.core2

import android.content.ContentValues
import androidx.work.impl.model.WorkSpec
import app.core.WorkInfoState
import org.json.JSONObject
import room.Database
import room.InsertionAdapter

class WorkSpecDao(@JvmField val database: Database) {
    @JvmField
    val b: InsertionAdapter = object : InsertionAdapter(database) {
        override val table = "workspec"

        override fun bind(values: ContentValues, entity: Any?) {
            val spec = entity as WorkSpec
            values.put("id", spec.a)
            values.put("state", spec.b.ordinal)
            values.put("worker_class_name", spec.c)
            values.put("input", JSONObject(spec.e.values).toString())
            values.put("initial_delay", spec.g)
            values.put("last_enqueue_time", spec.n)
        }
    }

    /** Marks every unfinished work as not yet handed to a scheduler. */
    @JvmField
    val m: androidx.appcompat.view.menu.e_2 = object : androidx.appcompat.view.menu.e_2(database) {
        override fun d(): String = "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)"
    }

    /** Deletes the work and the rows that name it (its dependencies, tags and unique name). */
    fun a(id: String) {
        val args = arrayOf(id)
        database.database.delete("workspec", "id=?", args)
        database.database.delete("dependency", "work_spec_id=? OR prerequisite_id=?", arrayOf(id, id))
        database.database.delete("worktag", "work_spec_id=?", args)
        database.database.delete("workname", "work_spec_id=?", args)
    }

    fun h(id: String): WorkSpec? =
        database.database.rawQuery("SELECT state, worker_class_name, input, initial_delay, last_enqueue_time FROM workspec WHERE id=?", arrayOf(id)).use { cursor ->
            if (!cursor.moveToFirst()) return null
            val json = JSONObject(cursor.getString(2))
            val input = LinkedHashMap<String, Any?>()
            for (key in json.keys()) input[key] = json.opt(key)
            WorkSpec(id, cursor.getString(1), o2.j_2(input), o2.e_2(false, false)).apply {
                b = WorkInfoState.values()[cursor.getInt(0)]
                g = cursor.getLong(3)
                n = cursor.getLong(4)
            }
        }

    fun i(name: String): List<IdAndState> =
        database.database.rawQuery("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)", arrayOf(name)).use { cursor ->
            val result = ArrayList<IdAndState>()
            while (cursor.moveToNext()) {
                result.add(IdAndState().apply {
                    key = cursor.getString(0)
                    state = WorkInfoState.values()[cursor.getInt(1)]
                })
            }
            result
        }
}
