/*
 * Coroutine block triggered by a SyncedMessageData value, which it ignores. It refreshes the chat
 * fragment from the view model's current messages state instead. create keeps only the fragment,
 * so the incoming value is dropped, and invoke runs the body once without suspending.
 */
package app.chat.ui;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ChatRefreshCoroutine extends SuspendLambda implements Function2 {
    public final ChatFragment chatFragment;

    public ChatRefreshCoroutine(ChatFragment chatFragment, Continuation continuation) {
        super(2, continuation);
        this.chatFragment = chatFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ChatRefreshCoroutine(this.chatFragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ChatRefreshCoroutine chatRefreshCoroutine = (ChatRefreshCoroutine) create((SyncedMessageData) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        chatRefreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ChatFragment chatFragment = this.chatFragment;
        // Reads the current value of the view model's messages state, not the triggering value,
        // and checks it for null before using it.
        List list = (List) chatFragment.getChatViewModel().getMessagesState().getValue();
        if (list != null) {
            chatFragment.updateMessages(list, true);
        }
        // Unlike ChatMessagesLoader, the load is launched even when the state holds no list.
        ChatFragment.launchLoadMessages(chatFragment);
        return Unit.INSTANCE;
    }
}
