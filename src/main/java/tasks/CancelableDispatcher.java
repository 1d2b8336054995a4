/*
 * Holds one task listener and delivers a finished Task to it on a given executor; kind decides
 * which outcome counts. Kind 1 fires only on a canceled task, 2 on any completion, 3 only on a
 * failure that is not a cancellation, and 4 only on success. Kind 0 instead runs a continuation
 * whose result fills another Task. Kinds 1 to 4 check under lock that the listener is still set
 * before posting a TaskRunnable, which checks again under the same lock before calling it, and
 * clear() nulls the listener so a cleared dispatcher stops firing.
 */
package tasks;

import com.google.android.gms.tasks.OnCanceledListener;

import com.google.android.gms.tasks.OnSuccessListener;

import com.google.android.gms.tasks.OnFailureListener;

import com.google.android.gms.tasks.OnCompleteListener;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class CancelableDispatcher implements CompletionHandler {
    public final int kind;
    public final Executor executor;
    /**
     * For kinds 1 to 4 this is a private monitor; for kind 0 it holds the ContinuationListener,
     * which TaskRunnable casts it back to.
     */
    public final Object lock;
    /**
     * The listener for kinds 1 to 4, or the Task that receives the continuation's outcome for kind
     * 0; it is not final so clear() can drop it.
     */
    public Object listener;

    @Override // tasks.CompletionHandler
    public final void clear() {
        switch (this.kind) {
            case 0:
                // Kind 0 has no listener to drop, so clearing it is refused.
                throw new UnsupportedOperationException();
            case 1:
                clearOnCanceledListener();
                return;
            case 2:
                clearOnCompleteListener();
                return;
            case 3:
                clearOnFailureListener();
                return;
            default:
                synchronized (this.lock) {
                    this.listener = null;
                }
                return;
        }
    }

    @Override // tasks.CompletionHandler
    public final void dispatch(Task task) {
        switch (this.kind) {
            case 0:
                this.executor.execute(new TaskRunnable(0, this, task));
                return;
            case 1:
                dispatchCanceled(task);
                return;
            case 2:
                dispatchComplete(task);
                return;
            case 3:
                dispatchFailure(task);
                return;
            default:
                // Kind 4 ignores failed and canceled tasks entirely.
                if (task.isSuccessful()) {
                    // The lock is released before posting, but the posted runnable rechecks the
                    // listener, so a clear() landing in between still suppresses the callback.
                    synchronized (this.lock) {
                        if (this.listener == null) {
                            return;
                        }
                    }
                    this.executor.execute(new TaskRunnable(4, this, task));
                    return;
                }
                return;
        }
    }

    private final void clearOnCanceledListener() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    private final void clearOnCompleteListener() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    private final void clearOnFailureListener() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    private final void dispatchCanceled(Task task) {
        if (((Task) task).canceled) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new androidx.activity.i_2(this, 20));
        }
    }

    private final void dispatchComplete(Task task) {
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new TaskRunnable(2, this, task));
    }

    private final void dispatchFailure(Task task) {
        // Cancellation is excluded here, so a canceled task reaches cancel listeners but not
        // failure listeners.
        if (task.isSuccessful() || ((Task) task).canceled) {
            return;
        }
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new TaskRunnable(3, this, task));
    }

    public CancelableDispatcher(Executor executor, OnCompleteListener onCompleteListener) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onCompleteListener;
    }

    public CancelableDispatcher(Executor executor, OnFailureListener onFailureListener) {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onFailureListener;
    }

    public CancelableDispatcher(Executor executor, OnCanceledListener onCanceledListener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onCanceledListener;
    }

    public CancelableDispatcher(Executor executor, OnSuccessListener onSuccessListener) {
        this.kind = 4;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onSuccessListener;
    }

    /**
     * The continuation form reuses lock to hold the ContinuationListener and listener to hold the
     * Task that will receive the result.
     */
    public CancelableDispatcher(Executor executor, ContinuationListener continuationListener, Task promise) {
        this.kind = 0;
        this.executor = executor;
        this.lock = continuationListener;
        this.listener = promise;
    }
}
