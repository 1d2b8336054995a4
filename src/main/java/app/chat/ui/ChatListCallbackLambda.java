/*
 * Coroutine body that passes a list of items to the view model's cardListener when one is set.
 * create copies the captured view model and list into a new instance for each run, and invoke runs
 * that copy's invokeSuspend at once and returns Unit.
 */
package app.chat.ui;

import java.util.List;

import com.zoho.livechat.android.modules.messages.ui.ChatViewModel;
import coroutines.CoroutineScope;
import lp.Continuation;
import mp.CoroutineSingletons;
import gp.Unit;
import np.SuspendLambda;
import chat.utils.ResultKt;
import tp.CardListener;
import tp.Function2;

public final class ChatListCallbackLambda extends SuspendLambda implements Function2 {
    public final List $items;
    public final ChatViewModel $viewModel;

    public ChatListCallbackLambda(ChatViewModel chatViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = chatViewModel;
        this.$items = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new ChatListCallbackLambda(this.$viewModel, this.$items, continuation);
    }

    @Override // tp.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets a fresh instance, and the body has no suspension point, so invoke always
        // returns Unit after a single pass.
        ChatListCallbackLambda chatListCallbackLambda = (ChatListCallbackLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        chatListCallbackLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CardListener cardListener = this.$viewModel.cardListener;
        // A null cardListener turns the run into a no-op; otherwise the captured list is handed
        // over as is.
        if (cardListener != null) {
            cardListener.invoke(this.$items);
        }
        return Unit.INSTANCE;
    }
}
