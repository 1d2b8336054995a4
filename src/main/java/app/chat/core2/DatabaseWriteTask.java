/*
 * Performs one deferred key/value write as a Callable, so it can be handed to an executor. The
 * kind field picks the branch. The constructor always sets kind 0, which writes the pair to the
 * session store of a CheckModeCallback. Any other kind treats owner as a Database and runs its
 * shared update statement inside a transaction.
 */
package app.chat.core2;

import app.binding2.Transaction;
import app.messages2.Database;
import storage.Statement;

import java.util.concurrent.Callable;

public final class DatabaseWriteTask implements Callable {
    public final int kind;
    public final Object owner;
    public final long value;
    public final String key;

    public DatabaseWriteTask(CheckModeCallback checkModeCallback, long value, String key) {
        this.kind = 0;
        this.owner = checkModeCallback;
        this.value = value;
        this.key = key;
    }

    @Override
    public final Object call() {
        long value = this.value;
        String key = this.key;
        switch (this.kind) {
            case 0:
                CheckModeCallback callback = (CheckModeCallback) this.owner;
                final CardSyncManager cardSyncManager = callback.syncManager;
                // Skips the save once the sync manager reports stopped; when there is no sync
                // manager at all, the save happens.
                if (cardSyncManager == null || !cardSyncManager.stopped.get()) {
                    callback.session.store.save(key, value);
                }
                return null;
            default:
                Database database = (Database) this.owner;
                androidx.appcompat.view.menu.e_2 sharedStatement = database.updateStatement;
                Statement statement = sharedStatement.c();
                // A null key is bound as SQL NULL, since bindString is never given null here.
                if (key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, key);
                }
                statement.bindLong(2, value);
                Transaction transaction = database.transaction;
                transaction.begin();
                // setSuccessful is reached only when execute returns normally; end and the
                // hand-back of the statement to sharedStatement.f run even if execute throws.
                try {
                    statement.execute();
                    ((Database) this.owner).transaction.setSuccessful();
                } finally {
                    transaction.end();
                    sharedStatement.f(statement);
                }
                return gp.z_2.a;
        }
    }
}
