// Stand-in for a Zoho SalesIQ internal (app.chat5.PrefsHelper; Mobilisten, not served): the makers of the
// chat's stores that ChatRefreshNotifier builds lazily. The conversations' draft saver, the session and the
// messages are the chat's own; the typing and config stores are not kept by the stand-in chat.
package app.chat5;

import app.conversation.ConversationDraftSaver;
import app.livechat.session.ConversationManager;
import chat.message.store.MessageRepository;
import com.zoho.salesiqembed.ZohoSalesIQ;
import kotlin.jvm.functions.Function0;
import session.LiveChatSession;

final class PrefsHelper {
    static final Function0<Object> sessionStoreInit = LiveChatSession::getInstance;
    static final Function0<Object> messageStoreInit = MessageRepository::getInstance;
    static final Function0<Object> chatStoreInit = () -> new ConversationDraftSaver(ConversationManager.Companion.getInstance(ZohoSalesIQ.application));
    static final Function0<Object> typingStoreInit = PrefsHelper::notKept;
    static final Function0<Object> configStoreInit = PrefsHelper::notKept;
    static final Function0<Object> discardedStoreInit = PrefsHelper::notKept;

    private static Object notKept() {
        throw new UnsupportedOperationException("The stand-in chat keeps no such store");
    }
}
