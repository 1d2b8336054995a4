// Stand-in for a Zoho SalesIQ chat internal (the chat screen's view model, reached through
// ChatFragment.getChatViewModel(); Mobilisten, not served): keeps each chat's draft message and the
// requests for older messages, and writes a message's state to the messages repository, itself or
// through the status updater (torratec.MessageStatusUpdater); it fetches nothing.
package app.chat.ui;

import androidx.lifecycle.ViewModel;

import app.chat.model.MessageStatus;
import chat.message.store.MessageRepository;
import kotlin.Lazy;
import kotlin.LazyKt;
import torratec.MessageStatusUpdater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatViewModel extends ViewModel {
    public final Map<String, String> drafts = new HashMap<>();
    public final List<Object[]> olderMessageRequests = new ArrayList<>();
    public final Lazy<MessageStatusUpdater> statusUpdater = LazyKt.lazy(() -> new MessageStatusUpdater(repository.MessageRepository.Companion.getInstance(com.zoho.salesiqembed.ZohoSalesIQ.application)));

    /** Writes a message's state (sent, failed, sending) to the messages repository. */
    public void updateMessageStatus(String chatId, String messageId, MessageStatus status) {
        MessageRepository.getInstance().updateMessageStatus(chatId, messageId, status);
    }

    /** The draft message of a chat (null with none). */
    public String j(String chid) {
        return drafts.get(chid);
    }

    /** Asks for the messages of a chat older than the given server time. */
    public void p(String chatId, String visitorId, String chid, String rchatId, Long before, boolean isClosed, boolean refresh) {
        olderMessageRequests.add(new Object[]{chatId, visitorId, chid, rchatId, before, isClosed, refresh});
    }
}
