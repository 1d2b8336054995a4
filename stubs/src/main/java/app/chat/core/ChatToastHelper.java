// Stand-in for a Zoho SalesIQ chat internal (renamed here app.chat.core.ChatToastHelper; Mobilisten,
// not served): the tabs the chat screen shows, in pager order.
package app.chat.core;

import app.chat.tabs.ChatTab;

import java.util.ArrayList;
import java.util.List;

public final class ChatToastHelper {
    public static final List<ChatTab> tabs = new ArrayList<>();

    public static List<ChatTab> getTabs() {
        return tabs;
    }
}
