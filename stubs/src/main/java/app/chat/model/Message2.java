// Stand-in for Zoho SalesIQ internal app.chat.model.Message2: the first-commit copy
// (src/main/java/app/chat/model/Message2.java) needs a chain of library internals that exist nowhere;
// this carries the members the app calls. Delete it when the copy comes in.
package app.chat.model;

/** A chat message: its chat, id, comment, server time and attachment. */
public final class Message2 {
    private final String chatId;
    private final String messageId;
    private final String comment;
    private final long serverTime;
    private final Attachment attachment;

    public Message2(String chatId, String messageId, String comment, long serverTime, Attachment attachment) {
        this.chatId = chatId;
        this.messageId = messageId;
        this.comment = comment;
        this.serverTime = serverTime;
        this.attachment = attachment;
    }

    public final String getChatId() {
        return chatId;
    }

    public final String getMessageId() {
        return messageId;
    }

    public final String getComment() {
        return comment;
    }

    public final long getServerTime() {
        return serverTime;
    }

    public final Attachment getAttachment() {
        return attachment;
    }
}
