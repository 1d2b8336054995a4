/*
 * Holds one chat message whose fields Gson maps from the snake_case JSON keys in the
 * @SerializedName annotations, with chatId, messageType, status, messageId and messageUid required
 * non-null by both constructors and by copy. The class has no setters; the only field writable
 * from outside is the public cachedText, which getFormattedClientTime prefers over formatting
 * clientTime. Changes go through the static copy, which takes a bitmask choosing per field whether
 * to keep the source's value; withBot and withStatus are copy calls that clear a single bit.
 * equals, hashCode and toString walk the fields in declaration order and leave cachedText out.
 */
package app.chat.model;

import com.google.gson.annotations.SerializedName;
import app.clicks2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import chat.utils.AttributeTypeResolver;

public final class Message2 {

    /**
     * Returns the cached text when set, otherwise the formatted client time,
     * or an empty string when that cannot be formatted.
     */
    public String getFormattedClientTime() {
        // cachedText is read once into a local, so the null check and the return see the same
        // value. The formatted result is not stored back, so formatting repeats on every call
        // while cachedText is null. copy never carries cachedText over, so a copied message starts
        // with it null.
        String cached = cachedText;
        if (cached == null) {
            // A null from formatTime becomes an empty string, so this method never returns null.
            cached = AttributeTypeResolver.formatTime(clientTime);
            if (cached == null) cached = "";
        }
        return cached;
    }

    /**
     * Nullable; it is the first field equals compares and the seed of the hashCode chain.
     */
    @SerializedName("acknowledgement_key")
    private final String acknowledgementKey;

    @SerializedName("conversation_id")
    private final String conversationId;

    /**
     * One of the five required fields: both the constructor and copy reject null. copy has no
     * argument for it, so clearing mask bit 4 leaves it null and the copy fails.
     */
    @SerializedName("chat_id")
    private final String chatId;

    /**
     * Required non-null and compared with == in equals, so two messages match here only when they
     * hold the same instance.
     */
    @SerializedName("message_type")
    private final MessageType messageType;

    /**
     * Required non-null. The masked constructor substitutes MessageStatus.Sending when mask bit 16
     * is set, and withStatus replaces only this field.
     */
    @SerializedName("status")
    private final MessageStatus status;

    /**
     * Required non-null; its null check and toString both use the label id.
     */
    @SerializedName("message_id")
    private final String messageId;

    /**
     * Required non-null; its null check and toString both use the label uniqueID.
     */
    @SerializedName("message_uid")
    private final String messageUid;

    @SerializedName("message")
    private final String message;

    /**
     * copy has no argument for comment, so it survives only when mask bit 256 is set and is
     * otherwise null; the same holds for senderName, sequenceId, rChatId, readStatus, mode and
     * extras under their own bits.
     */
    @SerializedName("comment")
    private final String comment;

    @SerializedName("server_time")
    private final long serverTime;

    /**
     * Source for getFormattedClientTime. The masked constructor sets it to -1 when mask bit 1024
     * is set, as it does serverTime under bit 512.
     */
    @SerializedName("client_time")
    private final long clientTime;

    @SerializedName("sender")
    private final String sender;

    @SerializedName("sender_name")
    private final String senderName;

    @SerializedName("display_name")
    private final String displayName;

    /**
     * Boxed, so an absent value stays null rather than 0; read through getSequenceIdValue.
     */
    @SerializedName("sequence_id")
    private final Long sequenceId;

    @SerializedName("r_chat_id")
    private final String rChatId;

    @SerializedName("attachment")
    private final Attachment attachment;

    @SerializedName("meta")
    private FormMessage meta;

    @SerializedName("responded_message")
    private final RespondedMessage respondedMessage;

    @SerializedName("is_bot")
    private final boolean isBot;

    /**
     * Three states: null, true or false. toString prints it under the label isRead.
     */
    @SerializedName("read_status")
    private final Boolean readStatus;

    /**
     * Also three-state; null means no value was given.
     */
    @SerializedName("is_typing")
    private final Boolean isTyping;

    /**
     * Compared with == in equals, like messageType and status.
     */
    @SerializedName("mode")
    private final TriggerKind mode;

    @SerializedName("info_message")
    private GeofenceController infoMessage;

    @SerializedName("extras")
    private final AttachmentExtras extras;

    /**
     * The masked constructor never takes this from an argument: it is -2 when mask bit 33554432 is
     * set and 0 otherwise.
     */
    @SerializedName("previous_message_time")
    private final long previousMessageTime;

    /**
     * Text shown instead of the formatted client time when set.
     */
    public String cachedText;
    /**
     * Set only by the constructor. copy keeps it when mask bit 67108864 is set and otherwise makes
     * it false, as bit 134217728 does for isLastMessage.
     */
    public final boolean isFirstMessage;
    public final boolean isLastMessage;

    /**
     * Stores every argument as given, with no defaults. Only the five checked references are
     * guaranteed non-null, so the other getters can return null.
     */
    public Message2(String acknowledgementKey, String conversationId, String chatId, MessageType messageType, MessageStatus status, String messageId, String messageUid, String message, String comment, long serverTime, long clientTime, String sender, String senderName, String displayName, Long sequenceId, String rChatId, Attachment attachment, RespondedMessage respondedMessage, boolean isBot, Boolean readStatus, Boolean isTyping, TriggerKind mode, AttachmentExtras extras, long previousMessageTime, boolean isFirstMessage, boolean isLastMessage) {
        // The checks run before any field is set. The label in each check is the name used in the
        // error message, such as id for messageId and uniqueID for messageUid.
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(messageType, "messageType");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(messageId, "id");
        Intrinsics.checkNotNullParameter(messageUid, "uniqueID");
        this.acknowledgementKey = acknowledgementKey;
        this.conversationId = conversationId;
        this.chatId = chatId;
        this.messageType = messageType;
        this.status = status;
        this.messageId = messageId;
        this.messageUid = messageUid;
        this.message = message;
        this.comment = comment;
        this.serverTime = serverTime;
        this.clientTime = clientTime;
        this.sender = sender;
        this.senderName = senderName;
        this.displayName = displayName;
        this.sequenceId = sequenceId;
        this.rChatId = rChatId;
        this.attachment = attachment;
        this.respondedMessage = respondedMessage;
        this.isBot = isBot;
        this.readStatus = readStatus;
        this.isTyping = isTyping;
        this.mode = mode;
        this.extras = extras;
        this.previousMessageTime = previousMessageTime;
        this.isFirstMessage = isFirstMessage;
        this.isLastMessage = isLastMessage;
    }

    /**
     * 267911167 is 268435455 (bits 0 to 27 all set) minus 524288, the isBot bit. Every field is
     * kept, including those copy has no argument for, and only isBot takes the new value; the null
     * and zero arguments are ignored. cachedText is not carried over.
     */
    public static final Message2 withBot(Message2 source, boolean isBot) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return copy(source, null, null, null, null, null, 0L, 0L, null, null, null, null, isBot, null, 0L, 267911167);
    }

    /**
     * 268435439 is 268435455 minus 16, clearing only the status bit. The result differs from
     * source in status alone, apart from cachedText, which copy never carries.
     */
    public static final Message2 withStatus(Message2 source, MessageStatus status) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(status, "status");
        return copy(source, null, status, null, null, null, 0L, 0L, null, null, null, null, false, null, 0L, 268435439);
    }

    /**
     * Each set bit in mask keeps the source's value for that field; a cleared bit
     * takes the argument, or null/false where there is no argument for the field.
     */
    public static Message2 copy(Message2 source, MessageType messageType, MessageStatus status, String messageId, String messageUid, String message, long serverTime, long clientTime, String sender, String displayName, Attachment attachment, RespondedMessage respondedMessage, boolean isBot, Boolean isTyping, long previousMessageTime, int mask) {
        // Bit n of mask matches the n-th field in declaration order, from acknowledgementKey at
        // bit 0 (1) to isLastMessage at bit 27 (134217728). Example: mask 268435455 with bit 7
        // (128) cleared copies everything except message, which comes from the message argument.
        MessageType newMessageType;
        MessageStatus newStatus;
        String newMessageId;
        String newMessageUid;
        String newMessage;
        String newComment;
        long newServerTime;
        long newClientTime;
        String newSender;
        String newSenderName;
        String newDisplayName;
        Long newSequenceId;
        String newRChatId;
        Attachment newAttachment;
        RespondedMessage newRespondedMessage;
        boolean newIsBot;
        Boolean newReadStatus;
        Boolean newIsTyping;
        TriggerKind newMode;
        AttachmentExtras newExtras;
        long newPreviousMessageTime;
        boolean newIsFirstMessage;
        boolean newIsLastMessage;
        // These three fields have no argument, so with their bit clear the copy gets null; for
        // chatId that null is caught by the check below.
        String newAcknowledgementKey = (mask & 1) != 0 ? source.acknowledgementKey : null;
        String newConversationId = (mask & 2) != 0 ? source.conversationId : null;
        String newChatId = (mask & 4) != 0 ? source.chatId : null;
        if ((mask & 8) != 0) {
            newMessageType = source.messageType;
        } else {
            newMessageType = messageType;
        }
        if ((mask & 16) != 0) {
            newStatus = source.status;
        } else {
            newStatus = status;
        }
        if ((mask & 32) != 0) {
            newMessageId = source.messageId;
        } else {
            newMessageId = messageId;
        }
        if ((mask & 64) != 0) {
            newMessageUid = source.messageUid;
        } else {
            newMessageUid = messageUid;
        }
        if ((mask & 128) != 0) {
            newMessage = source.message;
        } else {
            newMessage = message;
        }
        if ((mask & 256) != 0) {
            newComment = source.comment;
        } else {
            newComment = null;
        }
        if ((mask & 512) != 0) {
            newServerTime = source.serverTime;
        } else {
            newServerTime = serverTime;
        }
        if ((mask & 1024) != 0) {
            newClientTime = source.clientTime;
        } else {
            newClientTime = clientTime;
        }
        if ((mask & 2048) != 0) {
            newSender = source.sender;
        } else {
            newSender = sender;
        }
        if ((mask & 4096) != 0) {
            newSenderName = source.senderName;
        } else {
            newSenderName = null;
        }
        if ((mask & 8192) != 0) {
            newDisplayName = source.displayName;
        } else {
            newDisplayName = displayName;
        }
        if ((mask & 16384) != 0) {
            newSequenceId = source.sequenceId;
        } else {
            newSequenceId = null;
        }
        if ((mask & 32768) != 0) {
            newRChatId = source.rChatId;
        } else {
            newRChatId = null;
        }
        if ((65536 & mask) != 0) {
            newAttachment = source.attachment;
        } else {
            newAttachment = attachment;
        }
        if ((131072 & mask) != 0) {
            source.getClass();
        }
        if ((262144 & mask) != 0) {
            newRespondedMessage = source.respondedMessage;
        } else {
            newRespondedMessage = respondedMessage;
        }
        if ((524288 & mask) != 0) {
            newIsBot = source.isBot;
        } else {
            newIsBot = isBot;
        }
        if ((1048576 & mask) != 0) {
            newReadStatus = source.readStatus;
        } else {
            newReadStatus = null;
        }
        if ((2097152 & mask) != 0) {
            newIsTyping = source.isTyping;
        } else {
            newIsTyping = isTyping;
        }
        if ((4194304 & mask) != 0) {
            newMode = source.mode;
        } else {
            newMode = null;
        }
        if ((8388608 & mask) != 0) {
            source.getClass();
        }
        if ((mask & 16777216) != 0) {
            newExtras = source.extras;
        } else {
            newExtras = null;
        }
        if ((33554432 & mask) != 0) {
            newPreviousMessageTime = source.previousMessageTime;
        } else {
            newPreviousMessageTime = previousMessageTime;
        }
        if ((67108864 & mask) != 0) {
            newIsFirstMessage = source.isFirstMessage;
        } else {
            newIsFirstMessage = false;
        }
        if ((mask & 134217728) != 0) {
            newIsLastMessage = source.isLastMessage;
        } else {
            newIsLastMessage = false;
        }
        // With a mask of 0 no earlier line reads source, so this getClass call throws
        // NullPointerException for a null source even then.
        source.getClass();
        // These repeat the constructor's checks before it runs. A null produced by a cleared bit,
        // such as chatId with bit 4 clear, fails here. So does a null passed in for messageType,
        // status, messageId or messageUid when its bit is clear.
        Intrinsics.checkNotNullParameter(newChatId, "chatId");
        Intrinsics.checkNotNullParameter(newMessageType, "messageType");
        Intrinsics.checkNotNullParameter(newStatus, "status");
        Intrinsics.checkNotNullParameter(newMessageId, "id");
        Intrinsics.checkNotNullParameter(newMessageUid, "uniqueID");
        return new Message2(newAcknowledgementKey, newConversationId, newChatId, newMessageType, newStatus, newMessageId, newMessageUid, newMessage, newComment, newServerTime, newClientTime, newSender, newSenderName, newDisplayName, newSequenceId, newRChatId, newAttachment, newRespondedMessage, newIsBot, newReadStatus, newIsTyping, newMode, newExtras, newPreviousMessageTime, newIsFirstMessage, newIsLastMessage);
    }

    public final Boolean getIsTyping() {
        return this.isTyping;
    }

    public final String getAcknowledgementKey() {
        return this.acknowledgementKey;
    }

    public final Attachment getAttachment() {
        return this.attachment;
    }

    public final String getChatId() {
        return this.chatId;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares fields in declaration order and returns false at the first mismatch. References
        // use the null-safe Intrinsics.areEqual; primitives and the messageType, status and mode
        // fields use ==. cachedText is not compared, so two messages that differ only there are
        // equal, which keeps equals in step with hashCode.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof Message2)) {
            return false;
        }
        Message2 other = (Message2) obj;
        if (!Intrinsics.areEqual(this.acknowledgementKey, other.acknowledgementKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversationId, other.conversationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chatId, other.chatId)) {
            return false;
        }
        if (!(this.messageType == other.messageType)) {
            return false;
        }
        if (!(this.status == other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageId, other.messageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageUid, other.messageUid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, other.comment)) {
            return false;
        }
        // The three long timestamps are compared exactly.
        if (!(this.serverTime == other.serverTime)) {
            return false;
        }
        if (!(this.clientTime == other.clientTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sender, other.sender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderName, other.senderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, other.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sequenceId, other.sequenceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rChatId, other.rChatId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachment, other.attachment)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.respondedMessage, other.respondedMessage)) {
            return false;
        }
        if (!(this.isBot == other.isBot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.readStatus, other.readStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isTyping, other.isTyping)) {
            return false;
        }
        if (!(this.mode == other.mode)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extras, other.extras)) {
            return false;
        }
        if (!(this.previousMessageTime == other.previousMessageTime)) {
            return false;
        }
        if (!(this.isFirstMessage == other.isFirstMessage)) {
            return false;
        }
        return this.isLastMessage == other.isLastMessage;
    }

    public final long getClientTime() {
        return this.clientTime;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getConversationId() {
        return this.conversationId;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain over the fields equals compares, in the same order,
        // with 0 for each null; int overflow simply wraps. Because the hash reads only fields that
        // equals compares, equal messages get equal hash codes.
        int acknowledgementKeyHash;
        String acknowledgementKey = this.acknowledgementKey;
        int conversationIdHash = 0;
        if (acknowledgementKey == null) {
            acknowledgementKeyHash = 0;
        } else {
            acknowledgementKeyHash = acknowledgementKey.hashCode();
        }
        int afterAcknowledgementKey = acknowledgementKeyHash * 31;
        String conversationId = this.conversationId;
        if (conversationId != null) {
            conversationIdHash = conversationId.hashCode();
        }
        // Nests CommonUtils.combineStringHash calls for chatId, messageId and messageUid, with the
        // messageType and status hash codes folded in between. Those five fields are required
        // non-null, so they need no null guard.
        int afterMessageUid = CommonUtils.combineStringHash(this.messageUid, CommonUtils.combineStringHash(this.messageId, (this.status.hashCode() + ((this.messageType.hashCode() + CommonUtils.combineStringHash(this.chatId, (afterAcknowledgementKey + conversationIdHash) * 31, 31)) * 31)) * 31, 31), 31);
        String message = this.message;
        int afterMessage = (afterMessageUid + (message == null ? 0 : message.hashCode())) * 31;
        String comment = this.comment;
        int afterComment = (afterMessage + (comment == null ? 0 : comment.hashCode())) * 31;
        long serverTime = this.serverTime;
        // A long is folded to an int by xoring its high and low 32-bit halves, as Long.hashCode
        // does: for 4294967301 (2^32 + 5) that gives 1 ^ 5 = 4.
        int afterServerTime = (afterComment + ((int) (serverTime ^ (serverTime >>> 32)))) * 31;
        long clientTime = this.clientTime;
        int afterClientTime = (afterServerTime + ((int) (clientTime ^ (clientTime >>> 32)))) * 31;
        String sender = this.sender;
        int afterSender = (afterClientTime + (sender == null ? 0 : sender.hashCode())) * 31;
        String senderName = this.senderName;
        int afterSenderName = (afterSender + (senderName == null ? 0 : senderName.hashCode())) * 31;
        String displayName = this.displayName;
        int afterDisplayName = (afterSenderName + (displayName == null ? 0 : displayName.hashCode())) * 31;
        Long sequenceId = this.sequenceId;
        int afterSequenceId = (afterDisplayName + (sequenceId == null ? 0 : sequenceId.hashCode())) * 31;
        String rChatId = this.rChatId;
        int afterRChatId = (afterSequenceId + (rChatId == null ? 0 : rChatId.hashCode())) * 31;
        Attachment attachment = this.attachment;
        // 961 is 31 x 31, one extra step with a zero contribution, matching the null-against-null
        // comparison equals makes after attachment; the same happens after mode.
        int afterAttachment = (afterRChatId + (attachment == null ? 0 : attachment.hashCode())) * 961;
        RespondedMessage respondedMessage = this.respondedMessage;
        int afterRespondedMessage = (afterAttachment + (respondedMessage == null ? 0 : respondedMessage.hashCode())) * 31;
        // A primitive boolean adds 1 or 0 here. The Boolean fields below use Boolean.hashCode,
        // which gives 1231 for true and 1237 for false.
        int isBotHash = this.isBot ? 1 : 0;
        int afterIsBot = (afterRespondedMessage + isBotHash) * 31;
        Boolean readStatus = this.readStatus;
        int afterReadStatus = (afterIsBot + (readStatus == null ? 0 : readStatus.hashCode())) * 31;
        Boolean isTyping = this.isTyping;
        int afterIsTyping = (afterReadStatus + (isTyping == null ? 0 : isTyping.hashCode())) * 31;
        TriggerKind mode = this.mode;
        int afterMode = (afterIsTyping + (mode == null ? 0 : mode.hashCode())) * 961;
        AttachmentExtras extras = this.extras;
        int extrasHash = 0;
        if (extras != null) {
            extrasHash = extras.hashCode();
        }
        int afterExtras = (afterMode + extrasHash) * 31;
        long previousMessageTime = this.previousMessageTime;
        int afterPreviousMessageTime = (afterExtras + ((int) (previousMessageTime ^ (previousMessageTime >>> 32)))) * 31;
        int isFirstMessageHash = this.isFirstMessage ? 1 : 0;
        int afterIsFirstMessage = (afterPreviousMessageTime + isFirstMessageHash) * 31;
        int isLastMessageHash = this.isLastMessage ? 1 : 0;
        return afterIsFirstMessage + isLastMessageHash;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final AttachmentExtras getExtras() {
        return this.extras;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public final String getMessage() {
        return this.message;
    }

    public final MessageType getMessageType() {
        return this.messageType;
    }

    public final TriggerKind getMode() {
        return this.mode;
    }

    public final long getPreviousMessageTime() {
        return this.previousMessageTime;
    }

    public final String getRChatId() {
        return this.rChatId;
    }

    public final RespondedMessage getRespondedMessage() {
        return this.respondedMessage;
    }

    public final String getSender() {
        return this.sender;
    }

    public final String getSenderName() {
        return this.senderName;
    }

    public final long getServerTime() {
        return this.serverTime;
    }

    public final MessageStatus getStatus() {
        return this.status;
    }

    public final String getMessageUid() {
        return this.messageUid;
    }

    public final boolean isBot() {
        return this.isBot;
    }

    public final Boolean getReadStatus() {
        return this.readStatus;
    }

    @Override
    public final String toString() {
        String acknowledgementKey = this.acknowledgementKey;
        String conversationId = this.conversationId;
        String chatId = this.chatId;
        MessageType messageType = this.messageType;
        MessageStatus status = this.status;
        String messageId = this.messageId;
        String messageUid = this.messageUid;
        String message = this.message;
        String comment = this.comment;
        long serverTime = this.serverTime;
        long clientTime = this.clientTime;
        String sender = this.sender;
        String senderName = this.senderName;
        String displayName = this.displayName;
        Long sequenceId = this.sequenceId;
        String rChatId = this.rChatId;
        Attachment attachment = this.attachment;
        RespondedMessage respondedMessage = this.respondedMessage;
        boolean isBot = this.isBot;
        Boolean readStatus = this.readStatus;
        Boolean isTyping = this.isTyping;
        TriggerKind mode = this.mode;
        AttachmentExtras extras = this.extras;
        long previousMessageTime = this.previousMessageTime;
        boolean isFirstMessage = this.isFirstMessage;
        boolean isLastMessage = this.isLastMessage;
        // Prints every field in declaration order except cachedText. Three labels differ from the
        // field names: id for messageId, uniqueID for messageUid and isRead for readStatus.
        StringBuilder sb = new StringBuilder("Message(acknowledgementKey=");
        sb.append(acknowledgementKey);
        sb.append(", conversationId=");
        sb.append(conversationId);
        sb.append(", chatId=");
        sb.append(chatId);
        sb.append(", messageType=");
        sb.append(messageType);
        sb.append(", status=");
        sb.append(status);
        sb.append(", id=");
        sb.append(messageId);
        sb.append(", uniqueID=");
        sb.append(messageUid);
        sb.append(", message=");
        sb.append(message);
        sb.append(", comment=");
        sb.append(comment);
        sb.append(", serverTime=");
        sb.append(serverTime);
        sb.append(", clientTime=");
        sb.append(clientTime);
        sb.append(", sender=");
        sb.append(sender);
        sb.append(", senderName=");
        sb.append(senderName);
        sb.append(", displayName=");
        sb.append(displayName);
        sb.append(", sequenceId=");
        sb.append(sequenceId);
        sb.append(", rChatId=");
        sb.append(rChatId);
        sb.append(", attachment=");
        sb.append(attachment);
        sb.append(", meta=");
        sb.append((Object) null);
        sb.append(", respondedMessage=");
        sb.append(respondedMessage);
        sb.append(", isBot=");
        sb.append(isBot);
        sb.append(", isRead=");
        sb.append(readStatus);
        sb.append(", isTyping=");
        sb.append(isTyping);
        sb.append(", mode=");
        sb.append(mode);
        sb.append(", infoMessage=");
        sb.append((Object) null);
        sb.append(", extras=");
        sb.append(extras);
        sb.append(", previousMessageTime=");
        sb.append(previousMessageTime);
        sb.append(", isFirstMessage=");
        sb.append(isFirstMessage);
        sb.append(", isLastMessage=");
        sb.append(isLastMessage);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Null when the message has no sequence id; the boxed type keeps that apart from 0.
     */
    public final Long getSequenceIdValue() {
        return this.sequenceId;
    }

    /**
     * Set bits in mask select the default value for the corresponding argument.
     */
    public Message2(String acknowledgementKey, String conversationId, String chatId, MessageType messageType, MessageStatus status, String messageId, String messageUid, String message, String comment, long serverTime, long clientTime, String sender, String senderName, String displayName, String rChatId, RespondedMessage respondedMessage, boolean isBot, int mask) {
        // Bits follow copy's layout: 16 status, 64 messageUid, 128 message, 256 comment, 512
        // serverTime, 1024 clientTime, 2048 sender, 4096 senderName, 8192 displayName, 32768
        // rChatId, 262144 respondedMessage, 524288 isBot and 33554432 previousMessageTime.
        // acknowledgementKey, conversationId, chatId, messageType and messageId are always taken
        // as given. sequenceId, attachment, readStatus, isTyping, mode and extras are always null,
        // and both position flags are false. Example: mask 1040 (16 + 1024) gives status Sending,
        // clientTime -1 and previousMessageTime 0.
        this(acknowledgementKey, conversationId, chatId, messageType, (mask & 16) != 0 ? MessageStatus.Sending : status, messageId, (mask & 64) != 0 ? "" : messageUid, (mask & 128) != 0 ? null : message, (mask & 256) != 0 ? null : comment, (mask & 512) != 0 ? -1L : serverTime, (mask & 1024) != 0 ? -1L : clientTime, (mask & 2048) != 0 ? null : sender, (mask & 4096) != 0 ? null : senderName, (mask & 8192) != 0 ? null : displayName, null, (32768 & mask) != 0 ? null : rChatId, null, (mask & 262144) != 0 ? null : respondedMessage, (mask & 524288) != 0 ? false : isBot, null, null, null, null, (33554432 & mask) != 0 ? -2L : 0L, false, false);
    }
}
