/*
 * Abstract token on which a callback is registered to run when cancellation is requested.
 */
package tasks;

public abstract class CancellationToken {
    public abstract CancellationToken onCanceledRequested(CancellationCallback cancellationCallback);
}
