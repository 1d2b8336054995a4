package app.context;

import dialogs.DialogBuilder;
import continuation.Continuation;
import coroutines.CoroutineDispatchers;
import app.chat.model.Message2;
import stdlib.LazyValue;
import support.RuntimeHelpers;

/**
 * The resolver and Gson are created on first use.
 */
public final class ConversationRepository {
    public static ConversationRepository instance = null;
    public static final Object lock = new Object();
    public final LazyValue contentProviderLazy = DialogBuilder.lazy(ContentResolverProvider.RESOLVER_PROVIDER);
    public final LazyValue gsonLazy = DialogBuilder.lazy(ContentResolverProvider.FALLBACK_PROVIDER);

    // Bits of defaultMask mark arguments that fall back to null.
    public static Object updateConversation(ConversationRepository conversationRepository, String chatId, Long lmTime, Boolean isBotAttender, Integer unreadCount, Message2 lastMessage, Long timerStartTime, Long timerEndTime, Continuation continuation, int defaultMask) {
        Long lmTimeValue;
        Boolean isBotAttenderValue;
        Integer unreadCountValue;
        Message2 lastMessageValue;
        Long timerStartTimeValue;
        Long timerEndTimeValue;
        // The bits map to arguments as follows: 2 lmTime, 4 isBotAttender, 8 unreadCount, 256
        // lastMessage, 512 timerStartTime, 1024 timerEndTime. For example, a mask of 6 nulls
        // lmTime and isBotAttender.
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

        // Throws if conversationRepository is null, before any dispatcher switch.
        conversationRepository.getClass();
        // Runs on the io dispatcher. The attender fields are always null here, so this path never
        // changes them.
        return RuntimeHelpers.withContext(continuation, CoroutineDispatchers.io, new ConversationUpdateCoroutine(conversationRepository, chatId, lmTimeValue, isBotAttenderValue, unreadCountValue, null, null, null, null, lastMessageValue, timerStartTimeValue, timerEndTimeValue, null));
    }
}
