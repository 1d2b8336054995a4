/*
 * Carries seven optional attachment values mapped to snake_case JSON keys through Gson: a local
 * file path and name, a local file size, a media duration and its text, an upload content type and
 * a trigger-invite flag. The constructor takes a bit mask with one bit per parameter in
 * declaration order, from 1 for the path up to 0x40 for the invite flag. equals, hashCode and
 * toString all cover the same seven fields in that order.
 */
package app.chat.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentExtras {
    @SerializedName("local_file_path")
    @org.jetbrains.annotations.Nullable
    private final java.lang.String localFilePath;
    @SerializedName("local_file_name")
    @org.jetbrains.annotations.Nullable
    private final java.lang.String localFileName;
    @SerializedName("local_file_size")
    private final long localFileSize;
    /**
     * Unlike localFileSize, whose constructor default is 0, a defaulted mediaDuration becomes -1.
     * Code that tests for a missing duration by comparing it to 0 would not catch the default.
     */
    @SerializedName("media_duration")
    private final long mediaDuration;
    @SerializedName("media_duration_text")
    @org.jetbrains.annotations.Nullable
    private final java.lang.String mediaDurationText;
    @SerializedName("upload_file_type")
    @org.jetbrains.annotations.Nullable
    private final app.chat.model.MessageContentType uploadFileType;
    @SerializedName("is_trigger_chat_invite")
    @org.jetbrains.annotations.Nullable
    private final java.lang.Boolean isTriggerChatInvite;

    @org.jetbrains.annotations.Nullable
    public final java.lang.String getLocalFilePath() {
        return localFilePath;
    }

    public final long getLocalFileSize() {
        return localFileSize;
    }

    public final long getMediaDuration() {
        return mediaDuration;
    }

    @org.jetbrains.annotations.Nullable
    public final java.lang.String getMediaDurationText() {
        return mediaDurationText;
    }

    @org.jetbrains.annotations.Nullable
    public final app.chat.model.MessageContentType getUploadFileType() {
        return uploadFileType;
    }

    /**
     * Returns a boxed Boolean that may be null; unboxing it straight into a boolean throws
     * NullPointerException when it is.
     */
    @org.jetbrains.annotations.Nullable
    public final java.lang.Boolean isTriggerChatInvite() {
        return isTriggerChatInvite;
    }

    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
            java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.chat.model.AttachmentExtras)) {
            return false;
        }
        app.chat.model.AttachmentExtras extras = (app.chat.model.AttachmentExtras) other;
        if (!Intrinsics.areEqual(localFilePath, extras.localFilePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(localFileName, extras.localFileName)) {
            return false;
        }
        // Both longs are compared by value.
        if (localFileSize != extras.localFileSize) {
            return false;
        }
        if (mediaDuration != extras.mediaDuration) {
            return false;
        }
        if (!Intrinsics.areEqual(mediaDurationText, extras.mediaDurationText)) {
            return false;
        }
        // Enum constants are singletons, so != is an exact comparison here, and two nulls count as
        // equal.
        if (uploadFileType != extras.uploadFileType) {
            return false;
        }
        if (!Intrinsics.areEqual(isTriggerChatInvite, extras.isTriggerChatInvite)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        int result = localFilePath == null ? 0 : localFilePath.hashCode();
        result = result * 31 + (localFileName == null ? 0 : localFileName.hashCode());
        // Each long is folded into 32 bits by XOR of its halves. The default mediaDuration of -1
        // folds to 0, the same as a duration of 0, so those two values differ in equals but not in
        // the hash.
        result = result * 31 + (int) (localFileSize ^ (localFileSize >>> 32));
        result = result * 31 + (int) (mediaDuration ^ (mediaDuration >>> 32));
        result = result * 31 + (mediaDurationText == null ? 0 : mediaDurationText.hashCode());
        // Enum hashCode is identity-based, so this hash can change between program runs and should
        // not be stored.
        result = result * 31 + (uploadFileType == null ? 0 : uploadFileType.hashCode());
        return result * 31 + (isTriggerChatInvite != null ? isTriggerChatInvite.hashCode() : 0);
    }

    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        // The text starts with the label Extras rather than the class name.
        return "Extras(localFilePath=" + localFilePath + ", localFileName=" + localFileName + ", localFileSize="
                + localFileSize + ", mediaDuration=" + mediaDuration + ", mediaDurationText=" + mediaDurationText
                + ", uploadFileType=" + uploadFileType + ", isTriggerChatInvite=" + isTriggerChatInvite + ")";
    }

    // each set bit in flags replaces the matching argument with its default value
    public AttachmentExtras(@org.jetbrains.annotations.Nullable
            java.lang.String localFilePath, @org.jetbrains.annotations.Nullable
            java.lang.String localFileName, long localFileSize, long mediaDuration, @org.jetbrains.annotations.Nullable
            java.lang.String mediaDurationText, @org.jetbrains.annotations.Nullable
            app.chat.model.MessageContentType uploadFileType, @org.jetbrains.annotations.Nullable
            java.lang.Boolean isTriggerChatInvite, int flags) {
        super();
        // Example: flags 0x0C set localFileSize to 0 and mediaDuration to -1 and keep the other
        // five arguments; flags 0x7F replace all seven with their defaults.
        this.localFilePath = (flags & 1) != 0 ? null : localFilePath;
        this.localFileName = (flags & 2) != 0 ? null : localFileName;
        this.localFileSize = (flags & 4) != 0 ? 0L : localFileSize;
        this.mediaDuration = (flags & 8) != 0 ? -1L : mediaDuration;
        this.mediaDurationText = (flags & 0x10) != 0 ? null : mediaDurationText;
        this.uploadFileType = (flags & 0x20) != 0 ? null : uploadFileType;
        this.isTriggerChatInvite = (flags & 0x40) != 0 ? null : isTriggerChatInvite;
    }
}
