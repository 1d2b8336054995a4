package app.chat.model;

/**
 * Reordering these constants changes their ordinal() values.
 */
public enum MessageStatus {
    @fb.b_2("sending")
    Sending,
    @fb.b_2("uploading")
    Uploading,
    @fb.b_2("sent")
    Sent,
    @fb.b_2("failure")
    Failure;

    MessageStatus() {
    }
}
