// Stand-in for the androidx.work helper that runs a block for a future (callbacks.TaskProvider in
// the first commit; a CallbackToFutureAdapter resolver): DispatchingCallback implements it.
package callbacks;

public interface TaskProvider {
    Object executeAsync(TaskRequest request) throws Exception;
}
