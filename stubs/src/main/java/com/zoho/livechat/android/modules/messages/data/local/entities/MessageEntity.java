// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
// (Mobilisten, not served): a stored chat message, by chat id and message id; it also keeps its acknowledgement
// key (a), conversation id (b), sender (k), sender's name (l), bot flag (p), unread flag (r), legacy attachment (s),
// time (t), status, extras and responded message, as the messages repository stores and reads them.
package com.zoho.livechat.android.modules.messages.data.local.entities;

import timing.MessageTime;

public final class MessageEntity {
    public final String chatId;
    public final String messageId;
    public final String a;
    public final String b;
    public final String c;
    public final String h;
    public final String k;
    public final String l;
    public final boolean p;
    /** True while the visitor has not read the message. */
    public final boolean r;
    /** The legacy attachment (JSON), or null. */
    public final String s;
    public final MessageTime t;
    /** The message type and its content ({"text": ...} for text). */
    public final String type;
    public final String content;
    /** The MessageStatus ordinal. */
    public final int status;
    public final String rChatId;
    public final String meta;
    public final String respondedMessage;
    /** The attachment extras (JSON: local file path, size, upload type), or null. */
    public final String extras;

    public MessageEntity(String chatId, String messageId) {
        this(null, null, chatId, null, null, 0, messageId, messageId, null, null, null, null, null, null, false, null, new MessageTime(0L, 0L, -1L));
    }

    public MessageEntity(String acknowledgementKey, String conversationId, String chatId, String rChatId, String type, int status,
                         String messageId, String messageUid, String content, String sender, String displayName, String attachment,
                         String meta, String respondedMessage, boolean isBot, String extras, MessageTime time) {
        this(acknowledgementKey, conversationId, chatId, rChatId, type, status, messageId, messageUid, content, sender, displayName,
                attachment, meta, respondedMessage, isBot, extras, time, false);
    }

    public MessageEntity(String acknowledgementKey, String conversationId, String chatId, String rChatId, String type, int status,
                         String messageId, String messageUid, String content, String sender, String displayName, String attachment,
                         String meta, String respondedMessage, boolean isBot, String extras, MessageTime time, boolean unread) {
        this.a = acknowledgementKey;
        this.b = conversationId;
        this.chatId = this.c = chatId;
        this.rChatId = rChatId;
        this.messageId = this.h = messageId;
        this.type = type;
        this.status = status;
        this.content = content;
        this.k = sender;
        this.l = displayName;
        this.s = attachment;
        this.meta = meta;
        this.respondedMessage = respondedMessage;
        this.p = isBot;
        this.extras = extras;
        this.t = time;
        this.r = unread;
    }

    /** The message id (the library's field h). */
    public String getH() {
        return messageId;
    }
}
