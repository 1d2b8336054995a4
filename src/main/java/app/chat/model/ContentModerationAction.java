/*
 * Maps three content-moderation action strings in JSON, for warning, close and block, to enum
 * constants through Gson.
 */
package app.chat.model;

import com.google.gson.annotations.SerializedName;

public enum ContentModerationAction {
    @SerializedName("content_moderation_warning")
    ContentModerationWaring,
    @SerializedName("content_moderation_close")
    ContentModerationClose,
    @SerializedName("content_moderation_block")
    ContentModerationBlock;

    ContentModerationAction() {
    }
}
