/*
 * Coroutine body that calls showFileSizeError(null) on the captured fragment and returns Unit.
 * create builds a new instance bound to the same fragment, and invoke runs it at once; the body
 * has no suspension point, so it finishes within that single call.
 */
package app.chat.ui;

import coroutines.CoroutineScope;
import lp.Continuation;
import mp.CoroutineSingletons;
import gp.Unit;
import np.SuspendLambda;
import chat.utils.ResultKt;
import tp.Function2;

public final class ClearInputLambda extends SuspendLambda implements Function2 {
    public final ChatFragment fragment;

    public ClearInputLambda(ChatFragment chatFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = chatFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new ClearInputLambda(this.fragment, continuation);
    }

    @Override // tp.Function2
    public final Object invoke(Object obj, Object obj2) {
        ClearInputLambda clearInputLambda = (ClearInputLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearInputLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = ChatFragment.DEFAULT_INDEX;
        // null is the only argument this body ever passes.
        this.fragment.showFileSizeError(null);
        return Unit.INSTANCE;
    }
}
