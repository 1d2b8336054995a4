// Stand-in for a Zoho SalesIQ chat internal (renamed here app.chat.core.ChatGlobalState; Mobilisten,
// not served): the chat configuration once loaded (null before), the default bot card items and the
// conversation being opened (null when none is).
package app.chat.core;

import java.util.ArrayList;
import java.util.List;

public final class ChatGlobalState {
    public static Object config;
    public static List<Object> defaultItems = new ArrayList<>();
    public static String openingChatId;
    /** The bot form the open chat is filling, null when none is. */
    public static bot.ChatBotInfo chatBotInfo;
}
