/*
 * Producer side of a Task: it owns one Task and settles it with a result or an exception. The try
 * methods set the outcome only if the task is not yet complete. They flip complete under the
 * task's lock so only one caller wins, then flush the queued listeners outside the lock.
 */
package tasks;

import com.google.android.gms.tasks.Task;

import com.calrira.locus.EmptyCancellationToken;

public final class TaskCompletionSource {
    public final Task task = new Task();

    public TaskCompletionSource() {
    }

    public TaskCompletionSource(EmptyCancellationToken cancellationToken) {
        cancellationToken.onCanceledRequested(new com.google.android.gms.internal.cast.d_2(this));
    }

    public final void setException(Exception exc) {
        this.task.setException(exc);
    }

    public final void setResult(Object obj) {
        this.task.setResult(obj);
    }

    public final boolean trySetException(Exception exc) {
        Task promise = this.task;
        // getClass() here serves only as a null check on the task.
        promise.getClass();
        if (exc == null) {
            throw new NullPointerException("Exception must not be null");
        }
        Object obj = promise.lock;
        synchronized (obj) {
            if (promise.complete) {
                return false;
            }
            promise.complete = true;
            promise.exception = exc;
        }
        // The flush happens after the synchronized block, so listeners are not invoked while the
        // task's lock is held.
        promise.listenerQueue.flush(promise);
        return true;
    }

    /**
     * Unlike trySetException, this returns nothing and accepts a null result.
     */
    public final void trySetResult(Object obj) {
        Task promise = this.task;
        Object obj2 = promise.lock;
        synchronized (obj2) {
            if (promise.complete) {
                return;
            }
            promise.complete = true;
            promise.result = obj;
        }
        promise.listenerQueue.flush(promise);
    }
}
