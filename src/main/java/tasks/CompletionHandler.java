/*
 * Common contract for task callbacks: dispatch hands over a finished task, and clear stops further
 * delivery.
 */
package tasks;

import com.google.android.gms.tasks.Task;

public interface CompletionHandler {
    void clear();

    void dispatch(Task task);
}
