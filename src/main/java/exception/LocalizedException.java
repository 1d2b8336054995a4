package exception;

public abstract class LocalizedException extends Exception {
	public final String message;

	public LocalizedException(String str) {
		super(str);
		this.message = str;
	}

	@Override
	public final String getLocalizedMessage() {
		// Returns the constructor message unchanged.
		return this.message;
	}
}
