// Stand-in for the androidx.work future completer handed to a TaskProvider (callbacks.TaskRequest
// in the first commit): completes the future through androidx concurrent-futures' Completer and
// lets a cancel listener run when the future is cancelled.
package callbacks;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class TaskRequest {
    public final Completer completer;

    public TaskRequest(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = new Completer(completer);
    }

    public boolean set(Object value) {
        return completer.target.set(value);
    }

    public boolean setException(Throwable error) {
        return completer.target.setException(error);
    }

    public static final class Completer {
        final CallbackToFutureAdapter.Completer<Object> target;

        Completer(CallbackToFutureAdapter.Completer<Object> target) {
            this.target = target;
        }

        public void setOnCancelListener(Runnable listener, Executor executor) {
            target.addCancellationListener(listener, executor);
        }
    }
}
