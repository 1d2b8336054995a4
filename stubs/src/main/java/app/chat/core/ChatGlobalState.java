// Stand-in for a Zoho SalesIQ chat internal (renamed here app.chat.core.ChatGlobalState; Mobilisten,
// not served): the chat configuration once loaded (null before), the default bot card items and the
// conversation being opened (null when none is), the pre-chat form it sent, and the running uploads of attachments, by chat id and
// message id joined by "_".
package app.chat.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ChatGlobalState {
    public static Object config;
    public static List<Object> defaultItems = new ArrayList<>();
    public static String openingChatId;
    public static HashMap<String, kotlinx.coroutines.Job> uploadJobs = new HashMap<>();
    /** The bot form the open chat is filling, null when none is. */
    public static bot.ChatBotInfo chatBotInfo;
    /** The pre-chat form the chat service sent (dorveno.form.FormFetchTask): none (an empty form), the
     * conversation form's bot field, or the visitor form. */
    public static boolean noForm;
    public static chatform.ChatBotInfo conversationBot;
    public static chatform.ChatVisitorInfo visitorInfo;
}
