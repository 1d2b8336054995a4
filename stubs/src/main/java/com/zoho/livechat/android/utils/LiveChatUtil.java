// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.utils.LiveChatUtil (Mobilisten, not served):
// the helpers the app's chat code calls. Chats and settings are kept as they are stored; nothing is
// fetched from the chat service.
package com.zoho.livechat.android.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.salesiqembed.ZohoSalesIQ;

import departments.DepartmentRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LiveChatUtil {
    public static final Map<String, SalesIQChat> chats = new LinkedHashMap<>();
    public static final Map<Object, String> feedbackResponses = new HashMap<>();
    public static final List<String> triggeredEvents = new ArrayList<>();
    public static int chatConsentConfig;
    public static long embedWaitingTime;
    public static boolean conversationEnabled = true;
    public static boolean formEnabled;
    public static String conversationTitle;
    public static String customArticleTitle = "";

    public static void storeChat(SalesIQChat chat) {
        chats.put(chat.getChid(), chat);
    }

    public static SalesIQChat getChat(String chid) {
        return chats.get(chid);
    }

    /** The stored chat's id for a chat id or the chat service's id for it (rchatid); null when none is stored. */
    public static String getChatid(String chid) {
        if (chats.containsKey(chid)) {
            return chid;
        }
        for (SalesIQChat chat : chats.values()) {
            if (chid != null && chid.equals(chat.getRchatid())) {
                return chat.getChid();
            }
        }
        return null;
    }

    /** The unread count the launcher's badge shows. */
    public static int badgeCount;

    public static void updateBadgeListener(int count) {
        badgeCount = count;
        triggerSalesIQListener("UNREAD_COUNT_CHANGED", count, null);
    }

    /** Whether the chat's message of that time was notified already (app.database.updateMessageFlag flag 1). */
    public static boolean isNotificationShown(String chid, long time) {
        synchronized (app.database.MessageFlagsKt.getMessageFlags()) {
            Integer flag = app.database.MessageFlagsKt.getMessageFlags().get(chid + ":" + time);
            return flag != null && flag == 1;
        }
    }

    /** Chat messages are notified while the app may post notifications. */
    public static boolean canShowInAppNotification() {
        return ZohoSalesIQ.application != null
                && androidx.core.app.NotificationManagerCompat.from(ZohoSalesIQ.application).areNotificationsEnabled();
    }

    /** The stored chat of a conversation, or null. */
    public static SalesIQChat getChatFromConvID(String convID) {
        for (SalesIQChat chat : chats.values()) {
            if (convID != null && convID.equals(chat.getConvID())) {
                return chat;
            }
        }
        return null;
    }

    /** Only one chat at a time (the singleChatOnly setting). */
    public static boolean isMultipleChatsDisabled() {
        return singleChatOnly;
    }

    /** A chat opened by a trigger is kept under the temporary id trigger_temp_chid until it is opened. */
    public static boolean isTriggerChatAvailable() {
        return chats.containsKey("trigger_temp_chid");
    }

    public static void deleteTriggerChat() {
        chats.remove("trigger_temp_chid");
    }

    /** Forgets the departments a trigger chose; the stand-in keeps none (it has no triggers). */
    public static void clearTriggerDepartments() {
    }

    /** The chat stored last, or null with none. */
    public static SalesIQChat getRecentChat() {
        SalesIQChat recent = null;
        for (SalesIQChat chat : chats.values()) {
            recent = chat;
        }
        return recent;
    }

    /** A stored chat can be shown offline; a new one needs the network. */
    public static boolean canAllowOpenChatActivityInOfflineState(SalesIQChat chat) {
        return chat != null && chats.containsKey(chat.getChid());
    }

    public static int getChatConsentConfig() {
        return chatConsentConfig;
    }

    public static long getEmbedWaitingTime() {
        return embedWaitingTime;
    }

    /** Seconds left of a wait of waitSeconds that started at startTime (milliseconds), 0 once it is over. */
    public static int getTimeRemaining(long startTime, int waitSeconds) {
        return (int) Math.max(0L, waitSeconds - (System.currentTimeMillis() - startTime) / 1000L);
    }

    /** The value's text, or null for null. */
    public static String getString(Object value) {
        return value == null ? null : value.toString();
    }

    public static boolean hasOnlySingleDepartment(Object appConfig) {
        return DepartmentRepository.departments.size() == 1;
    }

    public static boolean isConversationEnabled() {
        return conversationEnabled;
    }

    /** The chat settings the conversation list reads: hide the chat while offline, chat in offline mode, one open chat only. */
    public static boolean hideWhenOffline;
    public static boolean chatInOfflineMode = true;
    public static boolean singleChatOnly;

    public static boolean isHideWhenOffline() {
        return hideWhenOffline;
    }

    public static boolean isChatEnabled() {
        return ZohoSalesIQ.isLiveChatAvailable() && conversationEnabled;
    }

    public static boolean enableChatInOfflineMode() {
        return chatInOfflineMode;
    }

    /** True when only one open chat is allowed and the visitor has one (status not 3 or 4: closed). */
    public static boolean checkMultipleChatRestriction() {
        if (!singleChatOnly) {
            return false;
        }
        for (SalesIQChat chat : chats.values()) {
            if (chat.getStatus() != 3 && chat.getStatus() != 4) {
                return true;
            }
        }
        return false;
    }

    /** The company the chat is for: the app's name. */
    public static String getCompanyName() {
        return ZohoSalesIQ.application == null ? "" : String.valueOf(ZohoSalesIQ.application.getApplicationInfo().loadLabel(ZohoSalesIQ.application.getPackageManager()));
    }

    /** Seconds left on a chat's end-chat timer; the stand-in chat service sets none. */
    public static int getremainingtime(String chid) {
        return 0;
    }

    /** Whether a (proactive) pre-chat form was started by a trigger; the stand-in has no triggers. */
    public static boolean isProActiveFormContextStarted() {
        return false;
    }

    public static boolean isFormContextStarted() {
        return false;
    }

    public static boolean isTriggerOpenChatAvailable() {
        return false;
    }

    public static boolean isFormEnabled() {
        return formEnabled;
    }

    public static String getConversationTitle() {
        return conversationTitle;
    }

    public static String getCustomArticleTitle() {
        return customArticleTitle;
    }

    public static String getFeedbackResponse(Object feedbackItem, Context context) {
        return feedbackResponses.get(feedbackItem);
    }

    /** Puts a message's text on the clipboard (a long press on it). */
    public static void copyText(String text) {
        if (ZohoSalesIQ.application != null) {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) ZohoSalesIQ.application.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText("message", text));
        }
    }

    /** The pool the chat runs its background work on (a conversation row's tap), made on first use. */
    private static java.util.concurrent.ExecutorService executorService;

    public static synchronized java.util.concurrent.ExecutorService getExecutorService() {
        if (executorService == null) {
            executorService = java.util.concurrent.Executors.newCachedThreadPool();
        }
        return executorService;
    }

    /** Whether the visitor must consent to the chat's privacy terms before a chat starts (the chat setting; off unless set). */
    public static boolean chatGDPRConsent;

    public static boolean requireChatGDPRConsent() {
        return chatGDPRConsent;
    }

    /** A view's tag (a card option's number) as an int; 0 when it is no number. */
    public static int getInteger(Object value) {
        try {
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The text a rated chat shows: the rating given, 1 sad, 2 neutral, 3 happy. */
    public static String getRatingResponse(Context context, int rating) {
        String[] ratings = context.getResources().getStringArray(com.zentenia.marcus.theatres.R.array.livechat_ratings);
        return context.getString(com.zentenia.marcus.theatres.R.string.livechat_rating_response, ratings[Math.max(0, Math.min(rating, ratings.length) - 1)]);
    }

    /** The text an ended chat that the visitor has not rated yet shows. */
    public static String getThankingResponse(SalesIQChat chat, Context context) {
        return context.getString(com.zentenia.marcus.theatres.R.string.livechat_thanking_response);
    }

    /** Asks the visitor to rate the chat; the rating picked becomes the chat's feedback response (getFeedbackResponse). */
    public static void showFeedbackDialog(Context context, SalesIQChat chat) {
        new androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle(com.zentenia.marcus.theatres.R.string.livechat_feedback_title)
                .setItems(com.zentenia.marcus.theatres.R.array.livechat_ratings,
                        (dialog, which) -> feedbackResponses.put(chat, getRatingResponse(context, which + 1)))
                .show();
    }

    /** A chat event (CHATVIEW_CLOSE ...) for the app's chat listener, with the chat's id. */
    public static void triggerChatListener(String event, SalesIQChat chat) {
        triggerSalesIQListener(event, chat == null ? null : chat.getChid(), null);
    }

    public static void triggerSalesIQListener(String event, Object first, Object second) {
        triggeredEvents.add(event);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void handleUri(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens the chat home (conversations and help articles) from the given activity. */
    public static void openChat(android.app.Activity activity, boolean fromNotification, boolean fromLauncher, boolean waitForTrigger) {
        activity.startActivity(new Intent(activity, com.zoho.livechat.android.ui.activities.SalesIQActivity.class));
    }

    public static void openUrl(String url) {
        if (ZohoSalesIQ.application != null) {
            handleUri(ZohoSalesIQ.application, url);
        }
    }

    /** A message id is its time in milliseconds; a non-numeric one reads as 0. */
    public static long getLong(String value) {
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            return 0L;
        }
    }

    public static Drawable changeDrawableColor(Context context, int drawableRes, int color) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) {
            return null;
        }
        Drawable tinted = drawable.mutate();
        tinted.setTint(color);
        return tinted;
    }

    public static String unescapeHtml(String text) {
        if (text == null) {
            return null;
        }
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString();
    }

    /** The chat runs on Android 5 and later. */
    public static boolean isSupportedVersion() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    }

    /** Whether the app has embedded the chat (ZohoSalesIQ.init was called). */
    public static boolean isEmbedAllowed() {
        return com.zoho.salesiqembed.ZohoSalesIQ.application != null;
    }

    public static boolean isAppEnabled() {
        return com.zoho.salesiqembed.ZohoSalesIQ.isLiveChatAvailable();
    }

    /** Whether an activity can still be drawn on: neither finishing nor destroyed. */
    public static boolean isActivityLive(android.app.Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static void log(Throwable throwable) {
        Log.e("LiveChatUtil", String.valueOf(throwable.getMessage()), throwable);
    }

    public static void log(String message) {
        Log.d("LiveChatUtil", message);
    }

    public static String getAppkey() {
        return com.zoho.salesiqembed.ZohoSalesIQ.appKey;
    }

    public static String getAccesskey() {
        return com.zoho.salesiqembed.ZohoSalesIQ.accessKey;
    }

    private static String chatPreference(String key) {
        return app.chat.state.UiUtils.getSharedPreferences() == null ? null
                : app.chat.state.UiUtils.getSharedPreferences().getString(key, null);
    }

    public static String getFCMId() {
        return chatPreference("fcmid");
    }

    public static boolean isTestDevice() {
        return app.chat.state.UiUtils.getSharedPreferences() != null
                && app.chat.state.UiUtils.getSharedPreferences().getBoolean("istestdevice", false);
    }

    public static String getInsID() {
        return chatPreference("insid");
    }

    public static String getZLDP() {
        return chatPreference("zldp");
    }

    /** A value as text (a message's time as its unique id); null stays null. */
    public static String getString(Long value) {
        return value == null ? null : value.toString();
    }

    public static String getAnnonID() {
        return chatPreference("annonid");
    }

    public static String getScreenName() {
        return chatPreference("screenname");
    }

    /** A visitor who gave no name goes by the chat's anonymous id. */
    public static boolean isAnnonVisitorbyName(String name) {
        return name == null || name.trim().isEmpty() || name.equals(getAnnonID());
    }

    public static String getVisitorName() {
        return app.serial.ChatPushUtils.visitorName;
    }

    /** The chat's display settings (the stand-in chat service sends none, so these keep their defaults). */
    public static boolean operatorImageInChat = true;
    public static boolean visitorNameShown = true;
    public static boolean readReceiptEnabled = true;

    public static boolean canShowOperatorImageInChat() {
        return operatorImageInChat;
    }

    /** Whether the launcher shows the operator's image while one chat is connected (the chat service sends no setting). */
    public static boolean operatorImageInLauncher = true;

    public static boolean canShowOperatorImageInLauncher() {
        return operatorImageInLauncher;
    }

    /** The small icon the app set for chat notifications, 0 for the chat's default. */
    public static int notificationIcon;

    public static int getNotificationIcon() {
        return notificationIcon;
    }

    /** A chat service call's common headers (dorveno.form.FormFetchTask): the User-Agent names the app and the device. */
    public static java.net.HttpURLConnection getCommonHeaders(java.net.HttpURLConnection connection) {
        Context context = app.chat.ui.AppContextProvider.getContext();
        String app = context != null ? context.getPackageName() + " " : "";
        connection.setRequestProperty("User-Agent", app + "(Android " + android.os.Build.VERSION.RELEASE + ", " + android.os.Build.MODEL + ")");
        return connection;
    }

    /** The ids of the stored chats that are connected to an operator (status 2). */
    public static ArrayList<String> getConnectedChatIds() {
        ArrayList<String> ids = new ArrayList<>();
        synchronized (chats) {
            for (SalesIQChat chat : chats.values()) {
                if (chat.getStatus() == 2) {
                    ids.add(chat.getChid());
                }
            }
        }
        return ids;
    }

    public static boolean showVisitorName() {
        return visitorNameShown;
    }

    public static boolean isReadReceiptEnabled() {
        return readReceiptEnabled;
    }

    /** The day of a message time: "Today", "Yesterday", or its date. */
    public static String getDateDiff(Context context, long time) {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.setTimeInMillis(time);
        java.util.Calendar today = java.util.Calendar.getInstance();
        if (sameDay(day, today)) {
            return context.getString(com.zentenia.marcus.theatres.R.string.livechat_day_today);
        }
        today.add(java.util.Calendar.DAY_OF_YEAR, -1);
        if (sameDay(day, today)) {
            return context.getString(com.zentenia.marcus.theatres.R.string.livechat_day_yesterday);
        }
        return android.text.format.DateFormat.getMediumDateFormat(context).format(day.getTime());
    }

    private static boolean sameDay(java.util.Calendar a, java.util.Calendar b) {
        return a.get(java.util.Calendar.YEAR) == b.get(java.util.Calendar.YEAR)
                && a.get(java.util.Calendar.DAY_OF_YEAR) == b.get(java.util.Calendar.DAY_OF_YEAR);
    }

    /** A size in bytes, given as text, for display, e.g. "2048" gives "2.0 kB". */
    public static String getDisplayFileSize(Context context, String bytes) {
        return android.text.format.Formatter.formatShortFileSize(context, getLong(bytes));
    }

    /** The visitor's name; with anonymous allowed, the anonymous id when no name is given. */
    public static String getVisitorName(boolean anonymousAllowed) {
        String name = getVisitorName();
        return name == null && anonymousAllowed ? getAnnonID() : name;
    }

    /** Whether a message's sender is a chat bot: the stand-in chat service answers through its operator
     * (sender "Support") and has no bot. */
    public static boolean isBotSender(String sender) {
        return false;
    }
}
