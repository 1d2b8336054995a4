// Stand-in for androidx.work's cancel-by-id job (g.t_2 of kind 8 in the first commit; work-runtime is not in
// android-deps): cancels the work of the id in the work manager (app.startup2.TaskRunnable kind 3).
package g;

import java.util.UUID;

import app.work.task.l0_2;

public final class t_2 implements Runnable {
    private final l0_2 workManager;
    private final UUID id;

    public t_2(int kind, l0_2 workManager, UUID id) {
        this.workManager = workManager;
        this.id = id;
    }

    @Override
    public void run() {
        workManager.cancel(id.toString());
    }
}
