/*
 * Counts the outcomes of a fixed number of underlying tasks and settles one combined Task once all
 * of them have reported. Each callback updates its counter under the shared lock and then calls
 * checkCompletion, which acts only when successes, failures and cancels add up to totalCount.
 */
package tasks;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.tasks.OnCanceledListener;

import com.google.android.gms.tasks.OnSuccessListener;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.ExecutionException;

public final class CompositeTaskListener implements OnCanceledListener, OnFailureListener, OnSuccessListener {
    public final Task task;
    public final int totalCount;
    public int successCount = 0;
    public int failureCount = 0;
    public int cancelCount = 0;
    public boolean cancelled = false;
    public Exception exception = null;
    public final Object lock = new Object();

    public CompositeTaskListener(int i, Task promise) {
        this.totalCount = i;
        this.task = promise;
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        synchronized (this.lock) {
            this.cancelCount++;
            this.cancelled = true;
            checkCompletion();
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        synchronized (this.lock) {
            this.failureCount++;
            // Only the latest exception is kept as the cause; earlier ones are overwritten.
            this.exception = exc;
            checkCompletion();
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        synchronized (this.lock) {
            this.successCount++;
            checkCompletion();
        }
    }

    /**
     * Every callback in this class calls this while holding lock, which keeps the counter reads
     * consistent.
     */
    public final void checkCompletion() {
        int i = this.successCount + this.failureCount + this.cancelCount;
        int i2 = this.totalCount;
        // Failure outranks cancellation. With 3 tasks, one failed, one canceled and one succeeded,
        // the combined task gets an ExecutionException reading "1 out of 3 underlying tasks
        // failed". Cancellation is reported only when no exception was recorded; otherwise the
        // result is null.
        if (i == i2) {
            Exception exc = this.exception;
            if (exc != null) {
                task.setException(new ExecutionException(this.failureCount + " out of " + i2 + " underlying tasks failed", this.exception));
            } else if (this.cancelled) {
                task.setCanceled();
            } else {
                task.setResult(null);
            }
        }
    }
}
