/*
 * Runs after a successful cancellation: it shows the response message in a toast, simulates a tap
 * on the fragment's cancel view, and reloads the fragment's order list. create builds a new
 * instance that carries the same fragment and response, and invoke creates one and runs its body
 * at once. The body has no suspension point, so it runs to the end in one call. Any exception from
 * those three steps is printed, and the coroutine still returns Unit.
 */
package app.myaccount.ui;

import android.widget.Toast;

import com.zentenia.marcus.theatres.api.ApiModels.cancelFnb.CancelFnbRes;
import com.zentenia.marcus.theatres.myaccount.FoodOrderHistoryFragment;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class CancelFnbCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FoodOrderHistoryFragment fragment;
    public final CancelFnbRes response;

    public CancelFnbCoroutine(FoodOrderHistoryFragment foodOrderHistoryFragment, CancelFnbRes cancelFnbRes, Continuation continuation) {
        super(2, continuation);
        this.fragment = foodOrderHistoryFragment;
        this.response = cancelFnbRes;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored, and only the fragment and the response move into the new
        // instance bound to the given continuation.
        return new CancelFnbCoroutine(this.fragment, this.response, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CancelFnbCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value this body was resumed with holds a failure, before any UI work
        // starts.
        ResultKt.throwOnFailure(obj);
        FoodOrderHistoryFragment foodOrderHistoryFragment = this.fragment;
        try {
            Toast.makeText(foodOrderHistoryFragment, this.response.getDATA().getMessage(), Toast.LENGTH_SHORT).show();
            // performClick runs whatever click listener the cancel view has, and this happens
            // before the list reload is requested.
            foodOrderHistoryFragment.getTvCancel().performClick();
            foodOrderHistoryFragment.loadFoodOrders();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
