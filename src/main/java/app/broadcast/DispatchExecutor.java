/*
 * Runs each task on a new thread started for that task (kind 0), or directly on the caller's
 * thread for any other kind, with no queue in either case.
 */
package app.broadcast;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public final int kind;

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                new Thread(runnable).start();
                return;
            default:
                runnable.run();
                return;
        }
    }

    public DispatchExecutor(int i) {
        this.kind = i;
    }
}
