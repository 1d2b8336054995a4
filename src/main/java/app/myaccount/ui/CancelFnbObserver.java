/*
 * Reacts to each cancellation response: it first dismisses the static progress dialog if it is
 * showing, then records a tracking event with the outcome and the fragment's order ID. On success
 * it also sets the global event type and name, then launches CancelFnbCoroutine to show the
 * message and refresh the list. On failure it shows an alert that holds the response message. The
 * response must not be null, and the dialog dismissal must not stop the rest of the handling.
 */
package app.myaccount.ui;

import android.app.Dialog;

import com.moengage.core.Properties;
import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.api.ApiModels.cancelFnb.CancelFnbRes;
import com.zentenia.marcus.theatres.myaccount.FoodOrderHistoryFragment;

import java.util.LinkedHashMap;

import dialogs.DialogBuilder;
import app.ui4.AppConstants;
import app.ui4.MoEngageTracker;
import progress.ProgressDialogHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class CancelFnbObserver implements Observer<CancelFnbRes> {
    public final FoodOrderHistoryFragment fragment;


    public CancelFnbObserver(FoodOrderHistoryFragment foodOrderHistoryFragment) {
        this.fragment = foodOrderHistoryFragment;
    }

    @Override
    public final void onChanged(final CancelFnbRes cancelFnbRes) {
        try {
            // The dialog is read from a static holder, and any error while dismissing it is
            // caught, so the response is still handled.
            if (ProgressDialogHolder.dialog != null) {
                Dialog dialog = ProgressDialogHolder.dialog;
                if (dialog.isShowing()) {
                    Dialog dialog2 = ProgressDialogHolder.dialog;
                    Intrinsics.checkNotNull(dialog2);
                    dialog2.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A null response throws here, after the dialog is handled but before any event is
        // tracked.
        Intrinsics.checkNotNull(cancelFnbRes);
        if (cancelFnbRes.getSTATUS()) {
            // Only the success path sets these global event fields, and the failure branch leaves
            // them as they were.
            AppConstants.eventType = "cancel";
            AppConstants.eventName = "myticketcancel";

            Properties eventAttribs = new Properties();
            eventAttribs.a(Boolean.TRUE, "Cancellation status");
            eventAttribs.a(fragment.orderId, "Order ID");
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            LinkedHashMap linkedHashMap3 = new LinkedHashMap();
            // Both branches send the same event name, and only the status attribute differs, true
            // here and false below.
            MoEngageTracker.trackEvent(eventAttribs, "FnB order cancellation");

            FoodOrderHistoryFragment foodOrderHistoryFragment = fragment;
            // The unconfined dispatcher starts the body on the calling thread. Because the body
            // never suspends, it finishes before launch returns. GlobalScope means the job is not
            // tied to the fragment's lifecycle.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT, new CancelFnbCoroutine(foodOrderHistoryFragment, cancelFnbRes, null));
        } else {
            Properties eventAttribs = new Properties();
            eventAttribs.a(Boolean.FALSE, "Cancellation status");
            eventAttribs.a(fragment.orderId, "Order ID");
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            LinkedHashMap linkedHashMap3 = new LinkedHashMap();
            MoEngageTracker.trackEvent(eventAttribs, "FnB order cancellation");
            // The alert uses the response message, a null second argument and the alertOk17
            // action, and it is shown at once.
            DialogBuilder.showAlert(fragment, cancelFnbRes.getDATA().getMessage(), null, DialogActionLambda.alertOk17).show();

        }
    }
}
