/*
 * Builds SQLite cursors and first passes each query to a LoyaltyAdapter, wrapped in a
 * TracingCursor. Its invoke takes the same four arguments that a SQLite cursor factory receives.
 */
package app.database

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import app.binding2.TracingCursor
import app.query.LoyaltyAdapter

class TracingCursorFactory(
        private val tracer: LoyaltyAdapter): (SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?) -> SQLiteCursor {

    override fun invoke(db: SQLiteDatabase?,
                        masterQuery: SQLiteCursorDriver?, editTable: String?,
                        query: SQLiteQuery?): SQLiteCursor {
        // hand the wrapped query to the tracer before the cursor is created
        val tc = TracingCursor(query!!)
        tracer.trace(tc)
        // The cursor is built from the original query, not the TracingCursor, and a null query
        // throws at the !! before anything is traced.
        return SQLiteCursor(masterQuery, editTable, query)
    }

}
