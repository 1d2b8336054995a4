/*
 * Abstract task API for attaching a listener per outcome, reading the outcome, and chaining
 * continuations or success continuations.
 */
package tasks;

import com.google.android.gms.tasks.SuccessContinuation;

import com.google.android.gms.tasks.OnCanceledListener;

import com.google.android.gms.tasks.OnSuccessListener;

import com.google.android.gms.tasks.OnFailureListener;

import com.google.android.gms.tasks.OnCompleteListener;

import java.util.concurrent.Executor;

/**
 * Base task API. Listener and continuation methods return a Task, and continuations run on the
 * given executor.
 */
public abstract class Task {
    public abstract Task addOnCanceledListener(Executor executor, OnCanceledListener onCanceledListener);

    /**
     * Unlike the other add methods, this one takes no executor.
     */
    public abstract Task addOnCompleteListener(OnCompleteListener onCompleteListener);

    public abstract Task addOnFailureListener(Executor executor, OnFailureListener onFailureListener);

    public abstract Task addOnSuccessListener(Executor executor, OnSuccessListener onSuccessListener);

    public abstract Task continueWith(Executor executor, ContinuationListener continuationListener);

    public abstract Exception getException();

    public abstract Object getResult();

    public abstract Object getRawResult();

    /**
     * Reports whether the task finished with a result; the dispatchers use it to route tasks to
     * success or failure listeners.
     */
    public abstract boolean isSuccessful();

    public abstract Task onSuccessTask(Executor executor, SuccessContinuation successContinuation);
}
