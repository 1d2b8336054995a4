// Stand-in for WorkManager's CancelWorkRunnable for a unique name (y2.a_2, kind 0, in the first commit;
// work-runtime is not in android-deps): run inside the database's transaction before androidx.activity.e_2's
// enqueue replaces the work under a name, it marks that work's unfinished specs CANCELLED and cancels
// their pending runs on the work manager; app.startup2.TaskRunnable kind 4 cancels the unique work of a name so.
package y2;

import androidx.work.impl.WorkDatabase;

import app.core.WorkInfoState;
import app.core2.IdAndState;
import app.work.task.l0_2;

public final class a_2 implements Runnable {
    private final WorkDatabase database;
    private final String name;
    private final l0_2 workManager;
    private final int kind;

    public a_2(WorkDatabase database, String name, l0_2 workManager, int kind) {
        this.database = database;
        this.name = name;
        this.workManager = workManager;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (IdAndState idAndState : database.z().i(name)) {
            if (!idAndState.state.isFinished()) {
                database.database.execSQL("UPDATE workspec SET state=? WHERE id=?", new Object[] {WorkInfoState.CANCELLED.ordinal(), idAndState.key});
            }
        }
        workManager.cancel(name);
    }
}
