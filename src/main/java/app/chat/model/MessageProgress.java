/*
 * Pairs a required message id with an integer progress value; equals, hashCode and toString all
 * use both fields.
 */
package app.chat.model;

import kotlin.jvm.internal.Intrinsics;

public final class MessageProgress {
    public final String messageId;
    public final int progress;

    public MessageProgress(String messageId, int progress) {
        // A null id fails here, which lets hashCode call messageId.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.messageId = messageId;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageProgress)) {
            return false;
        }
        MessageProgress other = (MessageProgress) obj;
        if (!Intrinsics.areEqual(this.messageId, other.messageId)) {
            return false;
        }
        if (this.progress == other.progress) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: id "a" (hash 97) with progress 5 gives 97 * 31 + 5 = 3012.
        return this.messageId.hashCode() * 31 + this.progress;
    }

    @Override
    public final String toString() {
        return "MessageProgress(messageId=" + this.messageId + ", progress=" + this.progress + ")";
    }
}
