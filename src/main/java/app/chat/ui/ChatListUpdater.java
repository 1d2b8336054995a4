/*
 * Coroutine block that takes a list of messages and hands it to the view model's messageStore
 * through submit. create copies the view model into a fresh instance and keeps the incoming value
 * in messages. invoke builds that instance and runs invokeSuspend once, which never suspends, so
 * the call finishes at once and returns Unit.
 */
package app.chat.ui;

import com.zoho.livechat.android.modules.messages.ui.ChatViewModel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ChatListUpdater extends SuspendLambda implements Function2 {
    /**
     * Holds the list given to create; only invokeSuspend reads it, so create must run before the
     * body does.
     */
    public Object messages;
    public final ChatViewModel viewModel;

    public ChatListUpdater(ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ChatListUpdater chatListUpdater = new ChatListUpdater(this.viewModel, completion);
        chatListUpdater.messages = value;
        return chatListUpdater;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ChatListUpdater chatListUpdater = (ChatListUpdater) create((List) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        chatListUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List list = (List) this.messages;
        this.viewModel.messageStore.submit(list);
        return Unit.INSTANCE;
    }
}
