// Stand-in for WorkManager's WorkNameDao (work-runtime is not in the build; nothing in the tree declares it), as
// androidx.activity.e_2's enqueue uses it: its database (x) and the insertion (y) of unique-name rows, a name and the work under it, in the
// workname table of androidx.work.impl.WorkDatabase.
package app.core2

import android.content.ContentValues
import androidx.work.impl.model.WorkName
import room.Database
import room.InsertionAdapter

class WorkNameDao(@JvmField val x: Database) {
    @JvmField
    val y: InsertionAdapter = object : InsertionAdapter(x) {
        override val table = "workname"

        override fun bind(values: ContentValues, entity: Any?) {
            val row = entity as WorkName
            values.put("name", row.name)
            values.put("work_spec_id", row.workSpecId)
        }
    }
}
