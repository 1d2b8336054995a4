/*
 * Lists four message content kinds, each mapped by Gson from its JSON string and also holding that
 * same string in wireName.
 */
package app.chat.model;

import com.google.gson.annotations.SerializedName;

public enum MessageContentType {
    @SerializedName("text")
    Text("text"),
    @SerializedName("chat_attachment")
    Attachment("chat_attachment"),
    @SerializedName("voice_note")
    VoiceNote("voice_note"),
    @SerializedName("applogs")
    AppLogs("applogs");

    public final String wireName;

    MessageContentType(final String wireName) {
        this.wireName = wireName;
    }
}
