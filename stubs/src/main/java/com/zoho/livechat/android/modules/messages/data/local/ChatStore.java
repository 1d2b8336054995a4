// Stand-in for Zoho SalesIQ's local chat store (Mobilisten, not served): the visitor's
// conversations (LiveChatUtil's stored chats) and their messages in the order they came.
package com.zoho.livechat.android.modules.messages.data.local;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChatStore {
    /** One message: who sent it, its text and its state (sending, sent, failed; operator messages are received). */
    public static final class Message {
        public final String sender;
        public final String text;
        public String id;
        public String status;
        /** The address of the image an image message carries, or null. */
        public String image;
        /** The size of that image in bytes (0: not known). */
        public long imageSize;
        /** The visitor's answer to a card this message asked (the responded message, as JSON), or null. */
        public String respondedMessage;
        /** When the message was made. */
        public final long time = System.currentTimeMillis();
        /** The whole stored row, when the messages repository stored it (null for the screens' own). */
        public Object entity;

        public Message(String id, String sender, String text, String status) {
            this.id = id;
            this.sender = sender;
            this.text = text;
            this.status = status;
        }
    }

    private static final Map<String, List<Message>> messages = new LinkedHashMap<>();

    public static List<Message> messages(String chatId) {
        List<Message> list = messages.get(chatId);
        return list == null ? new ArrayList<Message>() : new ArrayList<Message>(list);
    }

    /** Adds a message to a chat, storing the chat when it is new (its question is its first message). */
    public static void add(String chatId, Message message) {
        if (LiveChatUtil.getChat(chatId) == null) {
            LiveChatUtil.storeChat(new SalesIQChat(chatId, chatId, null, null, message.text, null, 0, 0));
        }
        List<Message> list = messages.get(chatId);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(chatId, list);
        }
        list.add(message);
    }

    /** Removes one message of a chat. */
    public static void remove(String chatId, String messageId) {
        List<Message> list = messages.get(chatId);
        if (list != null) {
            list.removeIf(message -> messageId != null && messageId.equals(message.id));
        }
    }

    /** Removes a chat's messages. */
    public static void delete(String chatId) {
        messages.remove(chatId);
    }

    /** The addresses of a chat's images, in the order they came. */
    public static List<String> images(String chatId) {
        List<String> out = new ArrayList<>();
        for (Message message : messages(chatId)) {
            if (message.image != null) {
                out.add(message.image);
            }
        }
        return out;
    }

    /** The chats stored, oldest first. */
    public static List<SalesIQChat> chats() {
        return new ArrayList<>(LiveChatUtil.chats.values());
    }

    /** The last message of a chat, or null. */
    public static Message last(String chatId) {
        List<Message> list = messages.get(chatId);
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
