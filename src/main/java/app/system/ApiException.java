/*
 * Checked exception that only wraps another throwable as its cause, thrown when the crash API
 * module fails to load.
 */
package app.system;

public final class ApiException extends Exception {
    public ApiException(Throwable cause) {
        super(cause);
    }
}
