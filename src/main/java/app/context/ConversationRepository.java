/*
 * Process-wide holder of two lazily created helpers, a content resolver and a Gson instance, and
 * the entry point for partial conversation updates. updateConversation decides which optional
 * fields are dropped, then runs a ConversationUpdateCoroutine on the IO dispatcher, where the row
 * is written. The coroutine reads both lazy helpers back from the repository it is given.
 */
package app.context;

import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.chat.model.Message2;
import kotlin.Lazy;

public final class ConversationRepository {
    public static ConversationRepository instance = null;
    public static final Object lock = new Object();

    /**
     * Creates the single instance on the first call; locking on lock keeps two threads from each
     * building one.
     */
    public static ConversationRepository getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new ConversationRepository();
            }
            return instance;
        }
    }
    /**
     * Resolved on the first getValue(); the update coroutines cast it to ContentResolver and skip
     * the write when it is null.
     */
    public final Lazy contentProviderLazy = LazyKt.lazy(ContentResolverProvider.RESOLVER_PROVIDER);
    /**
     * Cast to Gson by ConversationUpdateCoroutine to serialize the last message.
     */
    public final Lazy gsonLazy = LazyKt.lazy(ContentResolverProvider.FALLBACK_PROVIDER);

    // Bits of defaultMask mark arguments that fall back to null.
    public static Object updateConversation(ConversationRepository conversationRepository, String chatId, Long lmTime, Boolean isBotAttender, Integer unreadCount, Message2 lastMessage, Long timerStartTime, Long timerEndTime, Continuation continuation, int defaultMask) {
        Long lmTimeValue;
        Boolean isBotAttenderValue;
        Integer unreadCountValue;
        Message2 lastMessageValue;
        Long timerStartTimeValue;
        Long timerEndTimeValue;
        // Only bits 2, 4, 8, 256, 512 and 1024 are tested; for example a mask of 6 nulls lmTime
        // and isBotAttender but keeps unreadCount, and chatId is always passed through.
        if ((defaultMask & 2) != 0) {
            lmTimeValue = null;
        } else {
            lmTimeValue = lmTime;
        }
        if ((defaultMask & 4) != 0) {
            isBotAttenderValue = null;
        } else {
            isBotAttenderValue = isBotAttender;
        }

        if ((defaultMask & 8) != 0) {
            unreadCountValue = null;
        } else {
            unreadCountValue = unreadCount;
        }
        if ((defaultMask & 256) != 0) {
            lastMessageValue = null;
        } else {
            lastMessageValue = lastMessage;
        }

        if ((defaultMask & 512) != 0) {
            timerStartTimeValue = null;
        } else {
            timerStartTimeValue = timerStartTime;
        }

        if ((defaultMask & 1024) != 0) {
            timerEndTimeValue = null;
        } else {
            timerEndTimeValue = timerEndTime;
        }

        // getClass() throws NullPointerException when the repository is null, before any work is
        // scheduled.
        conversationRepository.getClass();
        // The four attender arguments are always null here, so this path never changes the
        // attender columns; the coroutine's response is returned as the result.
        return BuildersKt.withContext(Dispatchers.getIO(), new ConversationUpdateCoroutine(conversationRepository, chatId, lmTimeValue, isBotAttenderValue, unreadCountValue, null, null, null, null, lastMessageValue, timerStartTimeValue, timerEndTimeValue, null), continuation);
    }
}
