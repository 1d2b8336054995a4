// Stand-in for a Zoho SalesIQ / MoEngage helper (renamed here app.serial.ChatPushUtils; neither SDK is
// served): the visitor details and user attributes the app hands to the chat and messaging SDKs,
// kept by key as they are set; a chat push's message is added to its chat and notified.
package app.serial;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NotificationCompat;

import com.zoho.livechat.android.modules.messages.data.local.ChatStore;
import com.zoho.livechat.android.ui.activities.ChatActivity;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.util.ArrayList;
import java.util.HashMap;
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
    }

    public static void setVisitorEmail(String email) {
        visitorEmail = email;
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
     * Gives a chat row a ripple over a solid background of the given colour: rounded when a radius
     * is given, outlined with strokeColor when bordered. defaultsMask marks which of radius,
     * bordered and strokeColor the caller left at their defaults.
     */
    public static void setRippleBackground(View view, int color, Float radius, boolean bordered, int strokeColor, int defaultsMask) {
        GradientDrawable content = new GradientDrawable();
        content.setColor(color);
        if (radius != null) {
            content.setCornerRadius(radius);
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

    public static final String CHAT_CHANNEL = "siq_chat_messages";

    /**
     * A chat push with a message for a stored chat (chid, msg, sender, msgid) adds it to that chat and is notified:
     * the sender as title, the message as text; a tap opens the chat.
     */
    public static void handleFirebaseNotification(Context context, Map<String, String> payload) {
        chatPushes.add(payload);
        String chatId = payload.get("chid");
        if (chatId != null && payload.get("msg") != null && LiveChatUtil.getChat(chatId) != null) {
            ChatStore.add(chatId, new ChatStore.Message(payload.get("msgid"), payload.get("sender"), payload.get("msg"), "received"));
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHAT_CHANNEL, "Chat", NotificationManager.IMPORTANCE_HIGH));
            Intent open = new Intent(context, ChatActivity.class).putExtra("chid", chatId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            manager.notify(chatId.hashCode(), new NotificationCompat.Builder(context, CHAT_CHANNEL)
                    .setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setContentTitle(payload.get("sender"))
                    .setContentText(payload.get("msg"))
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getActivity(context, chatId.hashCode(), open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                    .build());
        }
    }
}
