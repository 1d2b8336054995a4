/*
 * Holds two independent boolean flags set once in the constructor; equals, hashCode and toString
 * all cover both.
 */
package app.chat.model;

public final class MessageSyncData {
    public final boolean moreDataAvailable;
    public final boolean isAllMessagesReceivedFromBottom;

    public MessageSyncData(boolean moreDataAvailable, boolean isAllMessagesReceivedFromBottom) {
        this.moreDataAvailable = moreDataAvailable;
        this.isAllMessagesReceivedFromBottom = isAllMessagesReceivedFromBottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageSyncData)) {
            return false;
        }
        MessageSyncData other = (MessageSyncData) obj;
        // Both flags must match for equality; the first mismatch returns false.
        if (this.moreDataAvailable != other.moreDataAvailable) {
            return false;
        }
        if (this.isAllMessagesReceivedFromBottom == other.isAllMessagesReceivedFromBottom) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The first flag counts 31 and the second counts 1, so the four combinations hash to 0, 1,
        // 31 and 32, all distinct.
        int moreDataHash = this.moreDataAvailable ? 1 : 0;
        int result = moreDataHash * 31;
        int receivedFromBottomHash = this.isAllMessagesReceivedFromBottom ? 1 : 0;
        return result + receivedFromBottomHash;
    }

    @Override
    public final String toString() {
        // Prints both flags under their field names, in declaration order.
        return "MessageSyncData(moreDataAvailable=" + this.moreDataAvailable + ", isAllMessagesReceivedFromBottom=" + this.isAllMessagesReceivedFromBottom + ")";
    }
}
