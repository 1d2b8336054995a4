package tasks;

import java.util.concurrent.Executor;

/**
 * Base task API. Listener and continuation methods return a Promise, and continuations run on the
 * given executor.
 */
public abstract class Task {
    public abstract Promise addOnCanceledListener(Executor executor, OnCanceledListener onCanceledListener);

    public abstract Promise addOnCompleteListener(OnCompleteListener onCompleteListener);

    public abstract Promise addOnFailureListener(Executor executor, OnFailureListener onFailureListener);

    public abstract Promise addOnSuccessListener(Executor executor, OnSuccessListener onSuccessListener);

    public abstract Promise continueWith(Executor executor, ContinuationListener continuationListener);

    public abstract Exception getException();

    public abstract Object getResult();

    public abstract Object getRawResult();

    public abstract boolean isSuccessful();

    public abstract Promise onSuccessTask(Executor executor, SuccessContinuation successContinuation);
}
