package tasks;

/**
 * Carries a message, or a message together with a cause.
 */
public final class IllegalTaskStateException extends IllegalStateException {
    public static final int DEFAULT_CODE = 0;

    public IllegalTaskStateException(String str, int i) {
        super(str);
    }

    public IllegalTaskStateException(String str, Throwable th) {
        super(str, th);
    }
}
