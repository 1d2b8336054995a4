// Stand-in for Firebase datatransport internal persistence.EventDao (not in the build; nothing in the
// tree declares it): the SQLite store of events waiting for upload and of the counts of dropped events.
package persistence

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import upload.EventRecord

class EventDao(context: Context) : SQLiteOpenHelper(context, "events.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, log_source TEXT NOT NULL, payload BLOB)")
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun openDatabase(): SQLiteDatabase = writableDatabase

    /** Adds the record's count to the dropped-event count of its source and reason. */
    fun recordEvent(record: EventRecord) {
        val db = openDatabase()
        db.beginTransaction()
        try {
            val args = arrayOf(record.logSource, record.reason.ordinal.toString())
            db.execSQL(
                "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                arrayOf<Any>(record.eventsDroppedCount, args[0], args[1])
            )
            val updated = db.rawQuery("SELECT changes()", null).use { it.moveToFirst() && it.getInt(0) > 0 }
            if (!updated) {
                val values = ContentValues()
                values.put("log_source", record.logSource)
                values.put("reason", record.reason.ordinal)
                values.put("events_dropped_count", record.eventsDroppedCount)
                db.insert("log_event_dropped", null, values)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        /** The ids as an SQL list, "(1,2,3)"; each id is read as a number, so no text reaches the SQL. */
        @JvmStatic
        fun toInClause(ids: Iterable<*>): String =
            ids.joinToString(",", "(", ")") { (it as Number).toLong().toString() }
    }
}
