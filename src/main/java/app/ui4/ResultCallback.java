/*
 * Reports an operation's outcome: a message on failure, or a result object on success.
 */
package app.ui4;

public interface ResultCallback {
    public abstract void onFailure(String message);

    public abstract void onSuccess(Object result);
}
