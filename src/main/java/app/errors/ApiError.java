package app.errors;

/**
 * An error code paired with the string resource describing it.
 */
public abstract class ApiError {

    public final int code;
    public final int messageId;

    /**
     * ConversationError passes -1 for either field on some reasons.
     */
    public ApiError(final int code, final int messageId) {
        this.code = code;
        this.messageId = messageId;
    }
}
