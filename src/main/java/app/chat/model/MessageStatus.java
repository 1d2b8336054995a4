/*
 * Lists four delivery states of a message, bound to the JSON strings sending, uploading, sent and
 * failure.
 */
package app.chat.model;

import com.google.gson.annotations.SerializedName;

public enum MessageStatus {
    @SerializedName("sending")
    Sending,
    @SerializedName("uploading")
    Uploading,
    @SerializedName("sent")
    Sent,
    @SerializedName("failure")
    Failure;

    MessageStatus() {
    }
}
