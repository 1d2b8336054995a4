// Stand-in for a WorkManager internal that app.core2.WidgetHolder names in its own package (the Preference
// table's insertion adapter; WorkManager is not in the build): writes a Preference row of the work database.
package app.core2

import android.content.ContentValues
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference
import room.InsertionAdapter

class PreferenceInsertionAdapter(@JvmField val dao: WidgetHolder, database: WorkDatabase?, @JvmField val kind: Int) :
    InsertionAdapter(database!!) {
    override val table = "Preference"

    override fun bind(values: ContentValues, entity: Any?) {
        val preference = entity as Preference
        values.put("key", preference.key)
        values.put("long_value", preference.value)
    }
}
