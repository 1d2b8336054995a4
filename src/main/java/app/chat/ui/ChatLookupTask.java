/*
 * Coroutine body that returns LiveChatUtil.getChat for its chat id as the result. It does the same
 * lookup as ChatByIdLoader.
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

public final class ChatLookupTask extends SuspendLambda implements Function2 {
    public final String chatId;

    /**
     * super(2, ...) gives the arity of the two-argument lambda this object stands for.
     */
    public ChatLookupTask(String chatId, Continuation continuation) {
        super(2, continuation);
        this.chatId = chatId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ChatLookupTask(chatId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs a newly created copy right away, so the caller gets either the chat or a suspension
        // marker from this call.
        return ((ChatLookupTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AttributeTypeResolver.throwOnFailure(result);
        return LiveChatUtil.getChat(chatId);
    }
}
