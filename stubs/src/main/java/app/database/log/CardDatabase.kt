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

    /** The same raw calls, as cards.repository.CardRepositoryImpl names them. */
    @JvmField
    val adapter = database

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS KEY_VALUE_STORE (_id INTEGER PRIMARY KEY, key TEXT UNIQUE, value TEXT, timestamp INTEGER)")
        db.execSQL("CREATE TABLE IF NOT EXISTS CARDS (_id INTEGER PRIMARY KEY, card_id TEXT UNIQUE, category TEXT, " +
            "campaign_state TEXT, visibility_status TEXT DEFAULT 'SHOW', last_updated_time INTEGER, campaign_payload TEXT, " +
            "is_pinned INTEGER DEFAULT 0, deletion_time INTEGER DEFAULT 0, is_new_card INTEGER DEFAULT 1, " +
            "is_deleted INTEGER DEFAULT 0, priority INTEGER DEFAULT 0)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun update(table: String, values: ContentValues, where: WhereClause): Int =
        writableDatabase.update(table, values, where.selection, where.selectionArgs)

    /** Inserts the rows in one transaction. */
    fun bulkInsert(table: String, rows: List<ContentValues>) {
        val db = writableDatabase
        db.beginTransaction()
        try {
            for (row in rows) db.insertWithOnConflict(table, null, row, SQLiteDatabase.CONFLICT_REPLACE)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun query(table: String, params: QueryParams): Cursor? =
        readableDatabase.query(table, params.projection, params.where?.selection, params.where?.selectionArgs,
            null, null, params.orderBy, if (params.limit > 0) params.limit.toString() else null)

    inner class Adapter {
        fun insert(table: String, values: ContentValues): Long = writableDatabase.insert(table, null, values)

        /** Deletes the rows the clause selects; every row without one. */
        fun delete(table: String, where: WhereClause?): Int = writableDatabase.delete(table, where?.selection, where?.selectionArgs)
    }
}
