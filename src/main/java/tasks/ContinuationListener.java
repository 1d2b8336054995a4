/*
 * Continuation that maps a finished Task to a plain value.
 */
package tasks;

import com.google.android.gms.tasks.Task;

public interface ContinuationListener {
    Object continueWith(Task task);
}
