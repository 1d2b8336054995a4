// Stand-in for the database of Room (androidx.room is not in the build; nothing in the tree declares it): an SQLite database (in memory) with
// transactions, as app.core2.WidgetHolder's preference calls use it; androidx.work.impl.WorkDatabase is one. It is the
// Room database that other files name app.binding2.Transaction (compiled statements, as app.core2.BackgroundTask runs them).
package room

import android.database.sqlite.SQLiteDatabase
import android.os.Looper

abstract class Database : app.binding2.Transaction {
    @JvmField
    val database: SQLiteDatabase = SQLiteDatabase.create(null)

    fun assertNotMainThread() {
        if (Looper.getMainLooper()?.isCurrentThread == true && !allowMainThreadQueries) {
            throw IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.")
        }
    }

    /** Tests and the app's start may read on the main thread. */
    @JvmField
    var allowMainThreadQueries = true

    override fun beginTransaction() = database.beginTransaction()

    fun setTransactionSuccessful() = database.setTransactionSuccessful()

    override fun setSuccessful() = database.setTransactionSuccessful()

    override fun endTransaction() = database.endTransaction()

    /** Runs the block in a transaction (androidx room's runInTransaction). */
    fun r(block: Runnable) {
        beginTransaction()
        try {
            block.run()
            setSuccessful()
        } finally {
            endTransaction()
        }
    }

    override fun assertNotSuspended() {
    }

    override fun compileStatement(sql: String): sqlite.Statement {
        val statement = database.compileStatement(sql)
        return object : sqlite.Statement {
            override fun executeUpdate(): Int = statement.executeUpdateDelete()

            override fun bindNull(index: Int) = statement.bindNull(index)

            override fun bindString(index: Int, value: String) = statement.bindString(index, value)
        }
    }
}
