// Stand-in for a Zoho SalesIQ chat internal (the chat screen's view model, reached through
// ChatFragment.getChatViewModel(); Mobilisten, not served): keeps each chat's draft message and the
// requests for older messages; it fetches nothing.
package app.chat.ui;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatViewModel extends ViewModel {
    public final Map<String, String> drafts = new HashMap<>();
    public final List<Object[]> olderMessageRequests = new ArrayList<>();

    /** The draft message of a chat (null with none). */
    public String j(String chid) {
        return drafts.get(chid);
    }

    /** Asks for the messages of a chat older than the given server time. */
    public void p(String chatId, String visitorId, String chid, String rchatId, Long before, boolean isClosed, boolean refresh) {
        olderMessageRequests.add(new Object[]{chatId, visitorId, chid, rchatId, before, isClosed, refresh});
    }
}
