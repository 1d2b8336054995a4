/*
 * Shared executors used by TaskRunnable: MAIN_EXECUTOR for chained continuation callbacks, and
 * BACKGROUND_EXECUTOR for observing a called Task's completion.
 */
package tasks;

import app.broadcast.DispatchExecutor;
import executor.WorkerExecutor;

public abstract class TaskExecutors {
    public static final WorkerExecutor BACKGROUND_EXECUTOR = new WorkerExecutor(2);
    public static final DispatchExecutor MAIN_EXECUTOR = new DispatchExecutor(1);
}
