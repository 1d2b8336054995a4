/*
 * Immutable value type pairing a chat id with two flags, started and missed. It compares all three
 * fields in equals, builds its hash from the same three fields, and prints them in toString.
 */
package app.chat.model2;

import kotlin.jvm.internal.Intrinsics;

public final class LeaveMessageResponse {
    public final String chatId;
    public final boolean isConversationStarted;
    public final boolean isConversationMissed;

    public LeaveMessageResponse(String chatId, boolean isConversationStarted, boolean isConversationMissed) {
        this.chatId = chatId;
        this.isConversationStarted = isConversationStarted;
        this.isConversationMissed = isConversationMissed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeaveMessageResponse)) {
            return false;
        }
        LeaveMessageResponse other = (LeaveMessageResponse) obj;
        String otherChatId = other.chatId;
        // Intrinsics.areEqual treats two null ids as equal, so a null chatId is allowed and still
        // compares correctly.
        if (!Intrinsics.areEqual(chatId, otherChatId)) {
            return false;
        }
        if (isConversationStarted != other.isConversationStarted) {
            return false;
        }
        return isConversationMissed == other.isConversationMissed;
    }

    @Override
    public final int hashCode() {
        String id = chatId;
        // The hash folds each field in with multiplier 31, and a null id counts as 0; for example,
        // id null, started true and missed false gives (0 + 1) * 31 + 0 = 31.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        int started = this.isConversationStarted ? 1 : 0;
        int result2 = (result + (started != 0 ? 1 : started)) * 31;
        int missed = this.isConversationMissed ? 1 : 0;
        return result2 + (missed == 0 ? missed : 1);
    }

    @Override
    public final String toString() {
        return "LeaveMessageResponse(chatId=" + this.chatId + ", isConversationStarted=" + this.isConversationStarted + ", isConversationMissed=" + this.isConversationMissed + ')';
    }
}
