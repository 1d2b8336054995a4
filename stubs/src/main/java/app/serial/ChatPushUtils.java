// Stand-in for a Zoho SalesIQ / MoEngage helper (renamed here app.serial.ChatPushUtils; neither SDK is
// served): the visitor details and user attributes the app hands to the chat and messaging SDKs,
// kept by key as they are set; a chat push's message goes to the chat's notification manager.
package app.serial;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity;
import com.zoho.livechat.android.utils.LiveChatUtil;

import app.chat.model.Attachment;
import app.chat.model.AttachmentExtras;
import app.chat.model.Message2;
import app.chat.model.RespondedMessage;
import app.chat.model.MessageStatus;
import app.chat.model.MessageType;
import app.chat4.ChatNotificationManager;
import app.chat4.ChatPushHandler;
import app.chat4.MessageNotifier;

import timing.MessageTime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public final class ChatPushUtils {
    public static final Map<String, String> visitorInfo = new HashMap<>();
    public static final Map<String, Object> userAttributes = new HashMap<>();
    public static String visitorName;
    public static String visitorEmail;
    public static String uniqueId;
    public static String alias;
    /** The push payloads whose template timer alarms were cancelled. */
    public static final List<Bundle> cancelledTimerPayloads = new ArrayList<>();

    public static void setVisitorName(String name) {
        visitorName = name;
        chat.utils.ChatUtilsKt.setVisitorName(name);
    }

    public static void setVisitorEmail(String email) {
        visitorEmail = email;
        chat.utils.ChatUtilsKt.setVisitorEmail(email);
    }

    /** A detail shown to the chat operator about the visitor. */
    public static void storeValue(String key, String value) {
        visitorInfo.put(key, value);
    }

    public static void setUserAttribute(String name, Object value) {
        userAttributes.put(name, value);
    }

    public static void setUniqueId(String id) {
        uniqueId = id;
    }

    public static void setAlias(String newAlias) {
        alias = newAlias;
    }

    /**
     * Gives a chat row a ripple over a solid background of the given colour: its corners rounded by
     * the eight radii when given, outlined with strokeColor when bordered. defaultsMask marks which of radius,
     * bordered and strokeColor the caller left at their defaults.
     */
    public static void setRippleBackground(View view, int color, float[] radii, boolean bordered, int strokeColor, int defaultsMask) {
        GradientDrawable content = new GradientDrawable();
        content.setColor(color);
        if (radii != null) {
            content.setCornerRadii(radii);
        }
        if (bordered) {
            content.setStroke(1, strokeColor);
        }
        view.setBackground(new RippleDrawable(ColorStateList.valueOf(0x33000000), content, null));
    }

    /** A solid background of the given colour, its corners rounded by the eight radii or by one radius. */
    public static void setRoundedBackground(View view, float[] radii, Integer radius, int color) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        if (radii != null) {
            background.setCornerRadii(radii);
        } else if (radius != null) {
            background.setCornerRadius(radius);
        }
        view.setBackground(background);
    }

    /**
     * Clips a view (an image) to rounded corners, by the eight radii or by one radius, outlined with
     * strokeColor when one is given; defaultsMask marks the arguments the caller left at their defaults.
     */
    public static void setRoundedCorners(View view, float[] radii, Integer radius, Integer strokeColor, int defaultsMask) {
        GradientDrawable shape = new GradientDrawable();
        if (radii != null) {
            shape.setCornerRadii(radii);
        } else if (radius != null) {
            shape.setCornerRadius(radius);
        }
        if (strokeColor != null) {
            shape.setStroke(1, strokeColor);
            view.setForeground(shape);
        }
        view.setOutlineProvider(new android.view.ViewOutlineProvider() {
            @Override
            public void getOutline(View v, android.graphics.Outline outline) {
                shape.setBounds(0, 0, v.getWidth(), v.getHeight());
                shape.getOutline(outline);
            }
        });
        view.setClipToOutline(true);
    }

    /** The in-app view meta of a campaign; here the campaign payload itself stands for it. */
    public static Object toInAppConfigMeta(Object sdkInstance, Object campaignPayload) {
        return campaignPayload;
    }

    /** Cancels the alarms of a timer push template (the stand-in messaging SDK sets none). */
    public static void cancelTimerAlarms(Context context, Bundle payload, Object sdkInstance) {
        cancelledTimerPayloads.add(payload);
    }

    /** Chat pushes handed to the chat, in the order they came. */
    public static final List<Map<String, String>> chatPushes = new ArrayList<>();

    /** The message types (mtype) of a shared attachment. */
    public static final List<String> ATTACHMENT_TYPES = java.util.Arrays.asList("image", "video", "audio", "file");

    /**
     * A chat push with a message (msg) goes, as the chat's push handler takes it, to the chat's
     * notification manager (app.chat4.ChatNotificationManager), which stores it in its chat and notifies it;
     * a shared attachment (mtype image, video, audio, file) goes to its MessageNotifier, which notifies it as shared.
     * A chat push without a message (a chat opened or queued, by its ack_key) goes to the chat push handler
     * (app.chat4.ChatPushHandler), which updates or saves the chat.
     */
    public static void handleFirebaseNotification(Context context, Map<String, String> payload) {
        chatPushes.add(payload);
        if (payload.get("msg") != null) {
            Hashtable<String, Object> data = new Hashtable<>(payload);
            ChatNotificationManager manager = ChatNotificationManager.getInstance();
            try {
                kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                        ATTACHMENT_TYPES.contains(payload.get("mtype"))
                                ? new MessageNotifier(manager, new Hashtable<Object, Object>(data)).run(continuation)
                                : manager.processProactiveMessage(data, continuation));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } else if (payload.get("ack_key") != null) {
            Hashtable<String, Object> data = new Hashtable<>(payload);
            try {
                kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                        new ChatPushHandler(ChatNotificationManager.getInstance(), data).invoke(continuation));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * A stored message as the chat shows it: its type, text (a text message's "text"), state, sender and time, its
     * conversation, attachment, responded message and attachment extras.
     */
    public static Message2 toMessage(MessageEntity entity, Context context, Gson gson, boolean isSameUser, boolean isSameQueue) {
        MessageType type = MessageType.Text;
        for (MessageType candidate : MessageType.values()) {
            if (candidate.apiValue.equals(entity.type)) {
                type = candidate;
            }
        }
        JsonObject content = entity.content == null ? null : gson.fromJson(entity.content, JsonObject.class);
        String text = content != null && content.has("text") ? content.get("text").getAsString() : entity.content;
        MessageStatus status = entity.status >= 0 && entity.status < MessageStatus.values().length ? MessageStatus.values()[entity.status] : MessageStatus.Sent;
        return new Message2(entity.a, entity.b, entity.c, type, status, entity.h, entity.h, text, null, entity.t.a, entity.t.b,
                entity.k, entity.l, entity.l, null, entity.rChatId, entity.s == null ? null : gson.fromJson(entity.s, Attachment.class),
                entity.respondedMessage == null ? null : gson.fromJson(entity.respondedMessage, RespondedMessage.class), entity.p, null, null, null,
                entity.extras == null ? null : gson.fromJson(entity.extras, AttachmentExtras.class), entity.t.c, false, false);
    }

    /** Stored messages as the chat shows them (toMessage), in their order. */
    public static List<Message2> toChatMessages(List<MessageEntity> entities, Context context, Gson gson) {
        List<Message2> messages = new ArrayList<>();
        for (MessageEntity entity : entities) {
            messages.add(toMessage(entity, context, gson, false, false));
        }
        return messages;
    }

    /**
     * The chat service's messages of a chat as rows to store: the visitor's shown under the visitor's name, the
     * operator's under their sender's.
     */
    public static List<MessageEntity> toMessageEntities(List<model.Message> messages, Context context, String visitorName, String chatId, Gson gson) {
        List<MessageEntity> entities = new ArrayList<>();
        SalesIQChat chat = LiveChatUtil.getChat(chatId);
        for (model.Message message : messages) {
            JsonObject content = new JsonObject();
            content.addProperty("text", message.getContent());
            boolean fromVisitor = "visitor".equals(message.getSender());
            entities.add(new MessageEntity(null, chat == null ? null : chat.getConvID(), chatId, null, MessageType.Text.apiValue,
                    MessageStatus.Sent.ordinal(), message.getMessageId(), message.getMessageId(), content.toString(), message.getSender(),
                    fromVisitor && visitorName != null ? visitorName : message.getSender(), null, null, null, false, null,
                    new MessageTime(message.getTime(), message.getTime(), -1L)));
        }
        return entities;
    }

    /** The unread messages of all stored chats. */
    public static int getTotalUnreadCount() {
        int total = 0;
        for (SalesIQChat chat : LiveChatUtil.chats.values()) {
            total += chat.getUnreadCount();
        }
        return total;
    }
}
