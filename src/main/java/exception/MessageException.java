/*
 * Concrete LocalizedException that only forwards its message to the superclass constructor.
 */
package exception;

public final class MessageException extends LocalizedException {
	public MessageException(String message) {
		super(message);
	}
}
