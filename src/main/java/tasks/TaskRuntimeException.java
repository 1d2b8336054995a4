/*
 * Unchecked wrapper whose Exception cause TaskRunnable unwraps, so the target task fails with that
 * cause.
 */
package tasks;

public final class TaskRuntimeException extends RuntimeException {
    public TaskRuntimeException(Throwable cause) {
        super(cause);
    }
}
