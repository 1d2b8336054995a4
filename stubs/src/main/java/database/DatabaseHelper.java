// Stand-in for an R8-renamed internal of the sqlite runtime: the platform open helper built from a
// DatabaseConfig; it keeps the opened database in the given holder.
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import android.support.v4.media.e_2;

public class DatabaseHelper extends SQLiteOpenHelper {
    public final e_2 dbRef;
    public final Object callback;
    public final boolean allowDataLoss;

    public DatabaseHelper(Context context, String name, e_2 dbRef, Object callback, boolean allowDataLoss) {
        super(context, name, null, 1);
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLoss = allowDataLoss;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        dbRef.a = db;
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        dbRef.a = db;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
