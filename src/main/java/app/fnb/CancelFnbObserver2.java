/*
 * Handles the response to a cancel-order request on the payment screen. It first closes the shared
 * progress dialog. On success it clears the session token and returns to the theatre list;
 * otherwise it shows the server's message in an alert.
 */
package app.fnb;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.api.ApiModels.cancelFnb.CancelFnbRes;
import com.zentenia.marcus.theatres.foodandbeverage.FnbTheatres;
import com.zentenia.marcus.theatres.foodandbeverage.PaymentScreen_Fnb;

import dialogs.DialogBuilder;
import progress.ProgressDialogHolder;
import app.ui4.AppConstants;

public final class CancelFnbObserver2 implements Observer {
    /**
     * Screen that owns this observer; it serves as the context for navigation and as the host of
     * the alert.
     */
    public final PaymentScreen_Fnb activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CancelFnbRes cancelFnbRes2 = (CancelFnbRes) obj;
        try {
            // The progress dialog is a static shared across screens; a failure while dismissing it
            // is only logged, so the response is still handled.
            Dialog dialog = ProgressDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = ProgressDialogHolder.dialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null response throws here, before any status is read.
        Intrinsics.checkNotNull(cancelFnbRes2);
        if (cancelFnbRes2.getSTATUS()) {
            // The shared session token is cleared only on success; a failed cancel leaves it as it
            // was.
            AppConstants.sessionToken = "";
            Intent intent = new Intent(this.activity.context, FnbTheatres.class);
            // Activities above FnbTheatres are removed from the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.activity.startActivity(intent);
            // Finishing also drops the payment screen itself, so it is not left behind the new
            // one.
            this.activity.finish();
        } else {
            DialogBuilder.alert(this.activity, cancelFnbRes2.getDATA().getMessage(), null, AlertButtonAction.ALERT_ACTION_21).show();
        }
    }

    public CancelFnbObserver2(PaymentScreen_Fnb paymentScreen_Fnb) {
        this.activity = paymentScreen_Fnb;
    }
}
