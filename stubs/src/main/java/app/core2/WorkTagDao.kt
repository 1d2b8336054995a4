// Stand-in for WorkManager's WorkTagDao (work-runtime is not in the build; nothing in the tree declares it), as
// androidx.activity.e_2's enqueue uses it: its database (x) and the insertion (y) of tag rows, a tag and the work it tags, in the
// worktag table of androidx.work.impl.WorkDatabase.
package app.core2

import android.content.ContentValues
import androidx.work.impl.model.WorkTag
import room.Database
import room.InsertionAdapter

class WorkTagDao(@JvmField val x: Database) {
    @JvmField
    val y: InsertionAdapter = object : InsertionAdapter(x) {
        override val table = "worktag"

        override fun bind(values: ContentValues, entity: Any?) {
            val row = entity as WorkTag
            values.put("tag", row.tag)
            values.put("work_spec_id", row.workSpecId)
        }
    }
}
