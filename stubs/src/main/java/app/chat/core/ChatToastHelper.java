// Stand-in for a Zoho SalesIQ chat internal (renamed here app.chat.core.ChatToastHelper; Mobilisten,
// not served): the tabs the chat screen shows, in pager order, the chat's short messages (toasts), and whether
// the language is written right to left.
package app.chat.core;

import app.chat.tabs.ChatTab;

import java.util.ArrayList;
import java.util.List;

public final class ChatToastHelper extends initializers.LogInitializer {
    public static final ChatToastHelper INSTANCE = new ChatToastHelper();
    public static final initializers.Logger2 logger = INSTANCE;

    /** Shows text as a toast (duration as Toast's LENGTH_SHORT 0 or LENGTH_LONG 1) over the app. */
    public static void showToast(int duration, String text) {
        android.widget.Toast.makeText(com.zoho.salesiqembed.ZohoSalesIQ.application, text, duration).show();
    }

    public static final List<ChatTab> tabs = new ArrayList<>();

    public static List<ChatTab> getTabs() {
        return tabs;
    }

    /** Whether the device's language is written right to left. */
    public static boolean isRtl() {
        return android.text.TextUtils.getLayoutDirectionFromLocale(java.util.Locale.getDefault()) == android.view.View.LAYOUT_DIRECTION_RTL;
    }

    /** A queue push: the chat's place in the operators' queue (current_position ...) is kept on the chat. */
    public static void handleQueueUpdate(java.util.Hashtable<String, Object> data, String chid) {
        com.zoho.livechat.android.models.SalesIQChat chat = com.zoho.livechat.android.utils.LiveChatUtil.getChat(chid);
        if (chat != null) {
            chat.setQueueData(data);
        }
    }
}
