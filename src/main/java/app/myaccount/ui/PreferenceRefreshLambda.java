/*
 * Wraps one call to Accts_Preference.refreshPreferences as a Kotlin suspend lambda so that
 * runBlocking can run it. create binds a fresh copy to a continuation, and invoke builds that copy
 * and runs it. invokeSuspend does the work without suspending.
 */
package app.myaccount.ui;

import com.zentenia.marcus.theatres.myaccount.Accts_Preference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PreferenceRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Accts_Preference this$0;

    public PreferenceRefreshLambda(Accts_Preference accts_Preference, Continuation continuation) {
        super(2, continuation);
        this.this$0 = accts_Preference;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreferenceRefreshLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope argument is only cast, never used, and invoke returns Unit itself rather than
        // the value from invokeSuspend.
        PreferenceRefreshLambda lambda = (PreferenceRefreshLambda) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, so refreshPreferences runs only on
        // success.
        ResultKt.throwOnFailure(obj);
        Accts_Preference activity = this.this$0;
        // Dereferences activity, so a null owner fails here with NullPointerException.
        activity.getClass();
        Accts_Preference.refreshPreferences(activity);
        return Unit.INSTANCE;
    }
}
