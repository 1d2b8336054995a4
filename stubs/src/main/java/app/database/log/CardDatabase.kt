// Stand-in for MoEngage core internal app.database.log.CardDatabase (MoEngage SDK, not served; nothing in the
// tree declares it; app.sdk.core.ComponentHub names it database.DbAdapter): an SDK instance's own SQLite
// database, which sdk.storage.KeyValueStoreProvider opens, with the key-value table that ComponentHub reads and writes.
package app.database.log

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.config.model.SdkInstance
import clauses.WhereClause
import query.QueryParams

class CardDatabase(context: Context, sdkInstance: SdkInstance) :
    SQLiteOpenHelper(context, "MOEInteractions_" + sdkInstance.instanceMeta.instanceId, null, 1) {

    /** The raw database calls. */
    @JvmField
    val database = Adapter()

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS KEY_VALUE_STORE (_id INTEGER PRIMARY KEY, key TEXT UNIQUE, value TEXT, timestamp INTEGER)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun update(table: String, values: ContentValues, where: WhereClause): Int =
        writableDatabase.update(table, values, where.selection, where.selectionArgs)

    fun query(table: String, params: QueryParams): Cursor? =
        readableDatabase.query(table, params.projection, params.where?.selection, params.where?.selectionArgs,
            null, null, params.orderBy, if (params.limit > 0) params.limit.toString() else null)

    inner class Adapter {
        fun insert(table: String, values: ContentValues): Long = writableDatabase.insert(table, null, values)
    }
}
