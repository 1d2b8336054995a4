// Stand-in for the database of Room (androidx.room is not in the build; nothing in the tree declares it): an SQLite database (in memory) with
// transactions, as app.core2.WidgetHolder's preference calls use it; androidx.work.impl.WorkDatabase is one.
package room

import android.database.sqlite.SQLiteDatabase
import android.os.Looper

abstract class Database {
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

    fun beginTransaction() = database.beginTransaction()

    fun setTransactionSuccessful() = database.setTransactionSuccessful()

    fun endTransaction() = database.endTransaction()
}
