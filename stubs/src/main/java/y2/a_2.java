// Stand-in for androidx.work's cancel-by-name job (y2.a_2 of kind 1 in the first commit; work-runtime is not in
// android-deps): cancels the unique work of the name in the work manager (app.startup2.TaskRunnable kind 4).
package y2;

import androidx.work.impl.WorkDatabase;

import app.work.task.l0_2;

public final class a_2 implements Runnable {
    private final String name;
    private final l0_2 workManager;

    public a_2(WorkDatabase workDatabase, String name, l0_2 workManager, int kind) {
        this.name = name;
        this.workManager = workManager;
    }

    @Override
    public void run() {
        workManager.cancel(name);
    }
}
