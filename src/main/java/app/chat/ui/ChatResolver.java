/*
 * Coroutine body for the chat screen that produces a chat object as its result. It prefers a fresh
 * read from storage by the fragment's chatId and falls back to the fragment's in-memory chat
 * field. Both fields are read when the body runs, not when the task is created.
 */
package app.chat.ui;

import com.zoho.livechat.android.utils.LiveChatUtil;

import continuations.Continuation;
import core.Unit;
import coroutinejvm.SuspendLambda;
import coroutines.CoroutineScope;
import functions.Function2;
import suspension.CoroutineSingletons;
import chat.utils.AttributeTypeResolver;

// Returns the stored chat for the screen's chat id, or the screen's current chat if none is stored.
public final class ChatResolver extends SuspendLambda implements Function2 {
    public final ChatFragment chatScreen;

    public ChatResolver(ChatFragment chatFragment, Continuation continuation) {
        super(2, continuation);
        this.chatScreen = chatFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ChatResolver(chatScreen, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ChatResolver) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AttributeTypeResolver.throwOnFailure(result);
        ChatFragment chatFragment = chatScreen;
        // chatId is read at run time, so a change made on the fragment before the task runs is
        // seen.
        com.zoho.livechat.android.models.SalesIQChat loadedChat = LiveChatUtil.getChat(chatFragment.chatId);
        // The result is null only if both the lookup and the fragment's own chat are null.
        return loadedChat == null ? chatFragment.chat : loadedChat;
    }
}
