// Stand-in for the insertion adapter of Room (androidx.room is not in the build; nothing in the tree declares it): inserts one row of an entity in its
// database, replacing a row with the same key.
package room

import android.content.ContentValues

abstract class InsertionAdapter(@JvmField val owner: Database) {
    protected abstract val table: String

    protected abstract fun bind(values: ContentValues, entity: Any?)

    fun insert(entity: Any?) {
        val values = ContentValues()
        bind(values, entity)
        owner.database.insertWithOnConflict(table, null, values, android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE)
    }
}
