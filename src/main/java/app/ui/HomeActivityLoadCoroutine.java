/*
 * Coroutine body that runs HomeActivity.runLoadData for the held activity and completes with Unit
 * without ever suspending.
 */
package app.ui;

import com.zentenia.marcus.theatres.homepage.HomeActivity;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HomeActivityLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        // Each invocation builds a fresh instance through create with the given continuation and
        // runs it at once; the scope argument is only cast, never used.
        return ((HomeActivityLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public HomeActivityLoadCoroutine(final HomeActivity activity, final Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke takes.
        super(2, continuation);
        this.activity = activity;
    }
    public final HomeActivity activity;

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new HomeActivityLoadCoroutine(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, so runLoadData is skipped in
        // that case.
        ResultKt.throwOnFailure($result);
        HomeActivity.runLoadData(activity);
        return Unit.INSTANCE;
    }
}
