/*
 * Coroutine block launched in a CoroutineScope that calls the chat fragment's showFileSizeError.
 * It hands that method a ConnectionDialogClick built from the number 4 and the fragment. create
 * does not keep the scope argument, and invoke builds a fresh instance and runs the body once
 * without suspending.
 */
package app.chat.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChatStartCoroutine extends SuspendLambda implements Function2 {
    public final ChatFragment chatFragment;

    public ChatStartCoroutine(ChatFragment chatFragment, Continuation continuation) {
        super(2, continuation);
        this.chatFragment = chatFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ChatStartCoroutine(this.chatFragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ChatStartCoroutine coroutine = (ChatStartCoroutine) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows when the resume value carries a failure; otherwise the body runs
        // once and returns Unit.
        ResultKt.throwOnFailure(result);
        ChatFragment chatFragment = this.chatFragment;
        int defaultIndex = ChatFragment.DEFAULT_INDEX;
        chatFragment.showFileSizeError(new ConnectionDialogClick(4, chatFragment));
        return Unit.INSTANCE;
    }
}
