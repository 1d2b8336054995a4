/*
 * Models one chat attachment read from JSON by Gson, with each field bound to a JSON key, and
 * exposes some fields through getters. The single constructor sets content, size, file name, URL,
 * dimensions and type, uses a bit mask to reset any of those six to null or 0, and leaves every
 * other field null. equals and hashCode walk the same fields in the same order and both leave out
 * the operation user, so objects that compare equal always have equal hash codes. toString lists
 * every field in that order as well.
 */
package app.chat.model;

import app.clicks2.CommonUtils;

public final class Attachment {
    /**
     * Several JSON keys differ from the field names: "name" fills fileName, "content" is what
     * getCaption returns, and "msg_time" fills messageTime. Renaming a Java field keeps the JSON
     * mapping as long as its SerializedName is unchanged.
     */
    @com.google.gson.annotations.SerializedName("mode")
    @org.jetbrains.annotations.Nullable
    private final java.lang.String mode;
    @com.google.gson.annotations.SerializedName("fileId")
    @org.jetbrains.annotations.Nullable
    private final java.lang.String fileId;
    @com.google.gson.annotations.SerializedName("id")
    @org.jetbrains.annotations.Nullable
    private final java.lang.String id;
    @com.google.gson.annotations.SerializedName("attachment_id")
    @org.jetbrains.annotations.Nullable
    private final java.lang.String attachmentId;
    @com.google.gson.annotations.SerializedName("content")
    @org.jetbrains.annotations.Nullable
    private final java.lang.String content;
    @com.google.gson.annotations.SerializedName("blur_image")
    @org.jetbrains.annotations.Nullable
    private final java.lang.String blurImage;
    /**
     * A primitive long, so it can never be null: a file of zero bytes and a size that was never
     * given both read back as 0.
     */
    @com.google.gson.annotations.SerializedName("size")
    private final long size;
    @com.google.gson.annotations.SerializedName("name")
    @org.jetbrains.annotations.Nullable
    private final java.lang.String fileName;
    @com.google.gson.annotations.SerializedName("url")
    @org.jetbrains.annotations.Nullable
    private final java.lang.String url;
    @com.google.gson.annotations.SerializedName("dimensions")
    @org.jetbrains.annotations.Nullable
    private final app.chat.model.Dimension dimensions;
    /**
     * The only non-final field; toString prints the literal text null for it, whatever it holds.
     */
    @com.google.gson.annotations.SerializedName("operation_user")
    @org.jetbrains.annotations.Nullable
    private app.chat.model.DialogCallbacks2 operationUser;
    /**
     * Kept as raw Gson JsonObject trees rather than model classes, so whatever keys the JSON
     * carries inside them are stored as they came.
     */
    @com.google.gson.annotations.SerializedName("user_list")
    @org.jetbrains.annotations.Nullable
    private final com.google.gson.JsonObject userList;
    @com.google.gson.annotations.SerializedName("transferdetails")
    @org.jetbrains.annotations.Nullable
    private final com.google.gson.JsonObject transferDetails;
    @com.google.gson.annotations.SerializedName("hideemailview")
    @org.jetbrains.annotations.Nullable
    private final java.lang.String hideEmailView;
    @com.google.gson.annotations.SerializedName("ratingmessage")
    @org.jetbrains.annotations.Nullable
    private final java.lang.String ratingMessage;
    /**
     * Boxed Integer and Long types here let a missing rating or time stay null instead of turning
     * into 0.
     */
    @com.google.gson.annotations.SerializedName("rating")
    @org.jetbrains.annotations.Nullable
    private final java.lang.Integer rating;
    @com.google.gson.annotations.SerializedName("msg_time")
    @org.jetbrains.annotations.Nullable
    private final java.lang.Long messageTime;
    @com.google.gson.annotations.SerializedName("time")
    @org.jetbrains.annotations.Nullable
    private final java.lang.Long time;
    @com.google.gson.annotations.SerializedName("userid")
    @org.jetbrains.annotations.Nullable
    private final java.lang.String userId;
    @com.google.gson.annotations.SerializedName("type")
    @org.jetbrains.annotations.Nullable
    private final java.lang.String type;
    @com.google.gson.annotations.SerializedName("rejected_users")
    @org.jetbrains.annotations.Nullable
    private final java.lang.String rejectedUsers;

    @org.jetbrains.annotations.Nullable
    public final java.lang.String getBlurImage() {
        return blurImage;
    }

    public final long getSize() {
        return size;
    }

    @org.jetbrains.annotations.Nullable
    public final java.lang.String getType() {
        return type;
    }

    @org.jetbrains.annotations.Nullable
    public final java.lang.String getUrl() {
        return url;
    }

    @org.jetbrains.annotations.Nullable
    public final app.chat.model.Dimension getDimensions() {
        return dimensions;
    }

    @org.jetbrains.annotations.Nullable
    /** The text sent with the attachment (its content). */
    public final java.lang.String getCaption() {
        return this.content;
    }

    /**
     * Returns the value of the JSON "name" key, or null when none was set, since the field is
     * nullable.
     */
    public final java.lang.String getFileName() {
        return fileName;
    }

    @org.jetbrains.annotations.Nullable
    public final java.lang.Integer getRating() {
        return rating;
    }

    @org.jetbrains.annotations.Nullable
    public final java.lang.String getRatingMessage() {
        return ratingMessage;
    }

    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
            java.lang.Object other) {
        // The same reference is equal without checking any fields.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so both null and other types are rejected here.
        if (!(other instanceof app.chat.model.Attachment)) {
            return false;
        }
        app.chat.model.Attachment attachment = (app.chat.model.Attachment) other;
        // Each reference field uses Intrinsics.areEqual, which counts two nulls as equal and
        // otherwise calls equals on the first value, so null against a non-null value is a
        // mismatch. Checks stop at the first difference.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(mode, attachment.mode)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(fileId, attachment.fileId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(id, attachment.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(attachmentId, attachment.attachmentId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(content, attachment.content)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(blurImage, attachment.blurImage)) {
            return false;
        }
        // size is primitive and is compared by value.
        if (size != attachment.size) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(fileName, attachment.fileName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(url, attachment.url)) {
            return false;
        }
        // Delegates to Dimension.equals, which compares height and width.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(dimensions, attachment.dimensions)) {
            return false;
        }
        // the operation user takes no part in equality
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        // Gson JsonObject equality compares the members, so two separately parsed trees with the
        // same keys and values match.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(userList, attachment.userList)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(transferDetails, attachment.transferDetails)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(hideEmailView, attachment.hideEmailView)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(ratingMessage, attachment.ratingMessage)) {
            return false;
        }
        // Integer and Long compare by numeric value through equals, so a separately boxed 5 and 5
        // match.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(rating, attachment.rating)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(messageTime, attachment.messageTime)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(time, attachment.time)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(userId, attachment.userId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(type, attachment.type)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(rejectedUsers, attachment.rejectedUsers)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        // Starts from mode's hash, or 0 for null, and for each later field multiplies by 31 and
        // adds that field's hash. With every field null and size 0, the result is 0.
        int result = mode == null ? 0 : mode.hashCode();
        result = result * 31 + (fileId == null ? 0 : fileId.hashCode());
        result = result * 31 + (id == null ? 0 : id.hashCode());
        result = result * 31 + (attachmentId == null ? 0 : attachmentId.hashCode());
        result = result * 31 + (content == null ? 0 : content.hashCode());
        result = result * 31 + (blurImage == null ? 0 : blurImage.hashCode());
        // Folds the 64-bit size into 32 bits by XOR of its halves. For example, size 4294967297
        // (high word 1, low word 1) contributes 0.
        result = result * 31 + (int) (size ^ (size >>> 32));
        result = result * 31 + (fileName == null ? 0 : fileName.hashCode());
        result = result * 31 + (url == null ? 0 : url.hashCode());
        result = result * 31 + (dimensions == null ? 0 : dimensions.hashCode());
        // the operation user always hashes as 0
        result = result * 31;
        result = result * 31 + (userList == null ? 0 : userList.hashCode());
        result = result * 31 + (transferDetails == null ? 0 : transferDetails.hashCode());
        result = result * 31 + (hideEmailView == null ? 0 : hideEmailView.hashCode());
        result = result * 31 + (ratingMessage == null ? 0 : ratingMessage.hashCode());
        result = result * 31 + (rating == null ? 0 : rating.hashCode());
        result = result * 31 + (messageTime == null ? 0 : messageTime.hashCode());
        result = result * 31 + (time == null ? 0 : time.hashCode());
        result = result * 31 + (userId == null ? 0 : userId.hashCode());
        result = result * 31 + (type == null ? 0 : type.hashCode());
        // A new field needs a step here and a matching check in equals, so that equal objects keep
        // hashing alike.
        return result * 31 + (rejectedUsers != null ? rejectedUsers.hashCode() : 0);
    }

    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        // Builds "Attachment(mode=..., ..., rejectedUsers=" and hands the builder, rejectedUsers
        // and ')' to CommonUtils.appendStringAndChar, returning its result. Null fields print as
        // null through StringBuilder.append.
        return CommonUtils.appendStringAndChar(new StringBuilder("Attachment(mode=").append(mode).append(", fileId=")
                .append(fileId).append(", id=").append(id).append(", attachmentId=").append(attachmentId)
                .append(", content=").append(content).append(", blurImage=").append(blurImage).append(", size=")
                .append(size).append(", fileName=").append(fileName).append(", url=").append(url)
                .append(", dimensions=").append(dimensions).append(", operationUser=null, userList=").append(userList)
                .append(", transferDetails=").append(transferDetails).append(", hideEmailView=").append(hideEmailView)
                .append(", ratingMessage=").append(ratingMessage).append(", rating=").append(rating)
                .append(", messageTime=").append(messageTime).append(", time=").append(time).append(", userId=")
                .append(userId).append(", type=").append(type).append(", rejectedUsers="), rejectedUsers, ')');
    }

    // each set bit in flags replaces the matching argument with its default value
    public Attachment(@org.jetbrains.annotations.Nullable java.lang.String content, long size, @org.jetbrains.annotations.Nullable
            java.lang.String fileName, @org.jetbrains.annotations.Nullable
            java.lang.String url, @org.jetbrains.annotations.Nullable
            app.chat.model.Dimension dimensions, @org.jetbrains.annotations.Nullable java.lang.String type, int flags) {
        super();
        // The final fields without a parameter are always null after construction; being private
        // and final, they can hold other values only when set by reflection, such as Gson
        // deserialization.
        this.mode = null;
        this.fileId = null;
        this.id = null;
        this.attachmentId = null;
        // Bit 0x10 drops content, so flags 0x10 with content "hi" stores null.
        this.content = (flags & 0x10) != 0 ? null : content;
        this.blurImage = null;
        // Bit 0x40 forces size to 0; for example, size 500 with flags 0x40 stores 0.
        this.size = (flags & 0x40) != 0 ? 0L : size;
        // Bits 0x80, 0x100 and 0x200 reset fileName, url and dimensions in the same way.
        this.fileName = (flags & 0x80) != 0 ? null : fileName;
        this.url = (flags & 0x100) != 0 ? null : url;
        this.dimensions = (flags & 0x200) != 0 ? null : dimensions;
        this.userList = null;
        this.transferDetails = null;
        this.hideEmailView = null;
        this.ratingMessage = null;
        this.rating = null;
        this.messageTime = null;
        this.time = null;
        this.userId = null;
        // Bit 0x80000 resets type. Flags 0x80210 null out type, dimensions and content and keep
        // size, fileName and url as passed. Bits outside these six have no effect.
        this.type = (flags & 0x80000) != 0 ? null : type;
        this.rejectedUsers = null;
    }
}
