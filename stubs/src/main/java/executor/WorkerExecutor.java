// Stand-in for an R8-merged executor of the messaging library under its name executor.WorkerExecutor (not served;
// nothing in the tree declares it): tasks.TaskExecutors.BACKGROUND_EXECUTOR (kind 2) runs task callbacks off the
// caller's thread, one after another on a worker thread.
package executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WorkerExecutor implements Executor {
    public final int kind;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "TaskExecutors-worker");
        thread.setDaemon(true);
        return thread;
    });

    public WorkerExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        worker.execute(runnable);
    }
}
