// Stand-in for an R8-renamed internal of the sqlite runtime: the settings an open helper is built
// from (context, file name, no-backup location, callback, data-loss and write-ahead flags).
package database;

import android.content.Context;

public class DatabaseConfig {
    public final Context context;
    public final String databaseName;
    public final Object callback;
    public final boolean noBackupDir;
    public final boolean allowDataLoss;
    public boolean writeAheadLogging;

    public DatabaseConfig(Context context, String databaseName, Object callback, boolean noBackupDir, boolean allowDataLoss) {
        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
        this.noBackupDir = noBackupDir;
        this.allowDataLoss = allowDataLoss;
    }
}
