/*
 * Bridges a continuation to a result Task. dispatch posts a TaskRunnable that runs the stored
 * listener, as a ContinuationListener for kind 0 and as a SuccessContinuation applied to the
 * source's result for any other kind. The Task that the continuation returns reports back through
 * this same object, whose success, failure and cancel callbacks copy the outcome into task, so the
 * result Task mirrors the second-stage task. Both kinds behave identically in these callbacks, and
 * clear is unsupported for both.
 */
package tasks;

import com.google.android.gms.tasks.SuccessContinuation;

import com.google.android.gms.tasks.OnCanceledListener;

import com.google.android.gms.tasks.OnSuccessListener;

import com.google.android.gms.tasks.OnFailureListener;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class ForwardingListener implements OnCanceledListener, OnFailureListener, OnSuccessListener, CompletionHandler {
    public final int kind;
    public final Executor executor;
    public final Object listener;
    public final Task task;

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        switch (this.kind) {
            case 0:
                this.task.setCanceled();
                return;
            default:
                this.task.setCanceled();
                return;
        }
    }

    @Override // tasks.CompletionHandler
    public final void clear() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // tasks.CompletionHandler
    public final void dispatch(Task task) {
        switch (this.kind) {
            case 0:
                // Kind 0 posts runnable kind 1; other kinds post runnable kind 5, which also turns
                // a thrown CancellationException into cancellation of the result Task.
                this.executor.execute(new TaskRunnable(1, this, task));
                return;
            default:
                this.executor.execute(new TaskRunnable(5, this, task));
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                this.task.setException(exc);
                return;
            default:
                this.task.setException(exc);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                this.task.setResult(obj);
                return;
            default:
                this.task.setResult(obj);
                return;
        }
    }

    public ForwardingListener(Executor executor, Object listener, Task promise, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.listener = listener;
        this.task = promise;
    }
}
