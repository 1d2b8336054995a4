// Stand-in for a Zoho SalesIQ chat internal (renamed here app.chat.core.ChatRegistry; Mobilisten, not
// served): per voice message, its progress updater and its last play position.
package app.chat.core;

import java.util.HashMap;
import java.util.Map;

public final class ChatRegistry {
    public static final Map<String, Object> progressUpdaters = new HashMap<>();
    public static final Map<String, Integer> positions = new HashMap<>();

    /** The stored position, 0 for a message never played. */
    public static int positionOf(String id) {
        Integer position = positions.get(id);
        return position != null ? position : 0;
    }
}
