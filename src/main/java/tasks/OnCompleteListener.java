/*
 * Callback given the finished Task, whatever its outcome.
 */
package tasks;

import com.google.android.gms.tasks.Task;

public interface OnCompleteListener {
    void onComplete(Task task);
}
