/*
 * Coroutine body that writes the chat screen's current chat to ChatRepository and then returns
 * Unit.
 */
package app.chat.ui;

import continuations.Continuation;
import core.Unit;
import coroutinejvm.SuspendLambda;
import coroutines.CoroutineScope;
import functions.Function2;
import repository.ChatRepository;
import suspension.CoroutineSingletons;
import chat.utils.AttributeTypeResolver;

public final class ChatSaveTask extends SuspendLambda implements Function2 {
    public final ChatFragment chatScreen;

    public ChatSaveTask(ChatFragment chatFragment, Continuation continuation) {
        super(2, continuation);
        this.chatScreen = chatFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the fragment reference is carried into the new instance; the chat itself is not
        // captured.
        return new ChatSaveTask(chatScreen, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ChatSaveTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AttributeTypeResolver.throwOnFailure(result);
        // The chat is read from the fragment when the body runs, so whatever was last assigned to
        // it, for example by TempChatLoader, is what gets saved.
        ChatRepository.INSTANCE.saveChat(chatScreen.chat, false);
        return Unit.INSTANCE;
    }
}
