/*
 * Coroutine block that runs with a list of messages. When the list is non-null, it redraws the
 * chat fragment's messages and then starts the fragment's next message load. create makes a new
 * instance for each value and keeps the list in messages, and invoke runs the body once without
 * suspending.
 */
package app.chat.ui;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ChatMessagesLoader extends SuspendLambda implements Function2 {
    public Object messages;
    public final ChatFragment chatFragment;

    public ChatMessagesLoader(ChatFragment chatFragment, Continuation continuation) {
        super(2, continuation);
        this.chatFragment = chatFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ChatMessagesLoader chatMessagesLoader = new ChatMessagesLoader(this.chatFragment, completion);
        chatMessagesLoader.messages = value;
        return chatMessagesLoader;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ChatMessagesLoader chatMessagesLoader = (ChatMessagesLoader) create((List) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        chatMessagesLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List list = (List) this.messages;
        // A null list does nothing at all: both updateMessages and launchLoadMessages are skipped.
        if (list != null) {
            int defaultIndex = ChatFragment.DEFAULT_INDEX;
            ChatFragment chatFragment = this.chatFragment;
            // The list is applied first, and only then is the next load launched.
            chatFragment.updateMessages(list, true);
            ChatFragment.launchLoadMessages(chatFragment);
        }
        return Unit.INSTANCE;
    }
}
