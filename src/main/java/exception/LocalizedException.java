/*
 * Abstract checked exception that stores its message in a field and returns it from
 * getLocalizedMessage.
 */
package exception;

public abstract class LocalizedException extends Exception {
	public final String message;

	public LocalizedException(String message) {
		super(message);
		this.message = message;
	}

	@Override
	public final String getLocalizedMessage() {
		return this.message;
	}
}
