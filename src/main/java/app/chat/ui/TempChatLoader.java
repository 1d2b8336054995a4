/*
 * Coroutine body that replaces the chat screen's chat field with the stored chat under the fixed
 * id trigger_temp_chid, then returns Unit.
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

// Loads the temporary trigger chat into the chat screen.
public final class TempChatLoader extends SuspendLambda implements Function2 {
    public final ChatFragment chatScreen;

    public TempChatLoader(ChatFragment chatFragment, Continuation continuation) {
        super(2, continuation);
        this.chatScreen = chatFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TempChatLoader(chatScreen, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TempChatLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AttributeTypeResolver.throwOnFailure(result);
        // The field is overwritten even when the lookup finds nothing, which leaves chat null for
        // later readers such as ChatSaveTask and ChatResolver's fallback.
        chatScreen.chat = LiveChatUtil.getChat("trigger_temp_chid");
        return Unit.INSTANCE;
    }
}
