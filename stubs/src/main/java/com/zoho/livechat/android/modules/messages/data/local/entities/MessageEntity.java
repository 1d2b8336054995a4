// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
// (Mobilisten, not served): a stored chat message, by chat id and message id; a message taken from a push
// also keeps its acknowledgement key (a), sender (k), sender's name (l), bot flag (p) and time (t).
package com.zoho.livechat.android.modules.messages.data.local.entities;

import timing.MessageTime;

public final class MessageEntity {
    public final String chatId;
    public final String messageId;
    public final String a;
    public final String c;
    public final String h;
    public final String k;
    public final String l;
    public final boolean p;
    public final MessageTime t;
    /** The message type and its content ({"text": ...} for text). */
    public final String type;
    public final String content;

    public MessageEntity(String chatId, String messageId) {
        this(null, null, chatId, null, null, 0, messageId, messageId, null, null, null, null, null, null, false, null, new MessageTime(0L, 0L, -1L));
    }

    public MessageEntity(String acknowledgementKey, String conversationId, String chatId, String rChatId, String type, int status,
                         String messageId, String messageUid, String content, String sender, String displayName, String attachment,
                         String meta, String respondedMessage, boolean isBot, String extras, MessageTime time) {
        this.a = acknowledgementKey;
        this.chatId = this.c = chatId;
        this.messageId = this.h = messageId;
        this.type = type;
        this.content = content;
        this.k = sender;
        this.l = displayName;
        this.p = isBot;
        this.t = time;
    }

    /** The message id (the library's field h). */
    public String getH() {
        return messageId;
    }
}
