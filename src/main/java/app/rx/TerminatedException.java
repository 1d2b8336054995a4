/*
 * Throwable that carries only a message; fillInStackTrace returns itself without recording a
 * stack, which makes instances cheap to create.
 */
package app.rx;

public final class TerminatedException extends Throwable {

    private static final long serialVersionUID = -4649703670690200604L;

    public TerminatedException(String message) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
