// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
// (Mobilisten, not served): a stored chat message, by chat id and message id.
package com.zoho.livechat.android.modules.messages.data.local.entities;

public final class MessageEntity {
    public final String chatId;
    public final String messageId;

    public MessageEntity(String chatId, String messageId) {
        this.chatId = chatId;
        this.messageId = messageId;
    }

    /** The message id (the library's field h). */
    public String getH() {
        return messageId;
    }
}
