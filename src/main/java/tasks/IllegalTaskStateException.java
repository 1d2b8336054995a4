/*
 * IllegalStateException for task state errors; the int passed to the first constructor is not
 * stored.
 */
package tasks;

public final class IllegalTaskStateException extends IllegalStateException {
    public static final int DEFAULT_CODE = 0;

    public IllegalTaskStateException(String message, int i) {
        super(message);
    }

    public IllegalTaskStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
