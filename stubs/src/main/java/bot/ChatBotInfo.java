// Stand-in for a Zoho SalesIQ internal (bot.ChatBotInfo; Mobilisten, not served): the bot form a chat is
// filling, whose query's e is the form's current field (query.QueryParams).
package bot;

import com.moengage.core.Properties;

public final class ChatBotInfo {
    public Properties query;
}
