/*
 * Coroutine body whose result is the chat that LiveChatUtil.getChatFromConvID finds for its
 * conversation id. A caller awaiting the coroutine receives that object directly, since the body
 * returns it instead of Unit.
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

public final class ChatByConvIdLoader extends SuspendLambda implements Function2 {
    public final String convId;

    /**
     * The id is captured once, and create copies it into each new instance, so every run queries
     * the same conversation.
     */
    public ChatByConvIdLoader(String convId, Continuation continuation) {
        super(2, continuation);
        this.convId = convId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ChatByConvIdLoader(convId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ChatByConvIdLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the lookup runs.
        AttributeTypeResolver.throwOnFailure(result);
        return LiveChatUtil.getChatFromConvID(convId);
    }
}
