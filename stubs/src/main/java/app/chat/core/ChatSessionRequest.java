// Stand-in for a Zoho SalesIQ internal (renamed here app.chat.core.ChatSessionRequest; Mobilisten, not
// served): registers the device for chat pushes. There is no chat service here: the registration is
// kept as sent.
package app.chat.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ChatSessionRequest {
    public static final List<Map<String, Object>> registrations = new ArrayList<>();
    private final Map<String, Object> options;

    public ChatSessionRequest(String annonId, String screenName, Map<String, Object> options, boolean register, Object listener) {
        this.options = options;
    }

    public void execute() {
        registrations.add(options);
    }
}
