/*
 * Maps a successful task's result to the next Task to wait on.
 */
package tasks;

import com.google.android.gms.tasks.Task;

public interface SuccessContinuation {
    Task then(Object obj);
}
