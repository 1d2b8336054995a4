// Stand-in for a Zoho SalesIQ chat internal (renamed here app.chat.core.ChatCache; Mobilisten, not
// served): the id of the voice message playing now and the ids already played through.
package app.chat.core;

import java.util.HashSet;
import java.util.Set;

public final class ChatCache {
    public static String activeChatId;
    public static final Set<String> cachedIds = new HashSet<>();

    public static boolean isCached(String id) {
        return cachedIds.contains(id);
    }
}
