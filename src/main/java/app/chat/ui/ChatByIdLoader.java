/*
 * Coroutine body that fetches a chat by chat id with LiveChatUtil.getChat and hands that object
 * back as the coroutine result. It keeps only the id and no reference to the screen.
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

public final class ChatByIdLoader extends SuspendLambda implements Function2 {
    public final String chatId;

    public ChatByIdLoader(String chatId, Continuation continuation) {
        super(2, continuation);
        this.chatId = chatId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh instance with the same chat id for the given continuation; the value
        // argument is not used.
        return new ChatByIdLoader(chatId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ChatByIdLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AttributeTypeResolver.throwOnFailure(result);
        // The looked-up chat is the coroutine's result, unlike the screen tasks that return Unit.
        return LiveChatUtil.getChat(chatId);
    }
}
