/*
 * Handles the result of a food-and-beverage cancel request for the review screen: it first closes
 * the shared progress dialog, then either returns to the theatre list or shows the server's
 * message. On success it clears the pending order id before leaving the screen, so the cancelled
 * order is not treated as pending later.
 */
package app.fnb;

import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.api.ApiModels.cancelFnb.CancelFnbRes;
import com.zentenia.marcus.theatres.foodandbeverage.FnbReviewActivity;

import dialogs.DialogBuilder;
import app.ui4.AppConstants;
import progress.ProgressDialogHolder;
import kotlin.jvm.internal.Intrinsics;

public final class CancelFnbObserver implements Observer {
    public final FnbReviewActivity activity;

    public CancelFnbObserver(FnbReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        CancelFnbRes res = (CancelFnbRes) obj;
        try {
            // Closing the dialog is wrapped in its own try so that a failure here is only logged
            // and the response below is still handled.
            Dialog progressDialog = ProgressDialogHolder.dialog;
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog = ProgressDialogHolder.dialog;
                Intrinsics.checkNotNull(progressDialog);
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A null response throws here, before STATUS is read, so an empty result never reaches
        // either branch.
        Intrinsics.checkNotNull(res);
        if (res.getSTATUS()) {
                // The pending order id is cleared only when the server reports success; on failure
                // it keeps its value.
                AppConstants.PENDING_ORDER_ID = "";
                FnbReviewActivity mcontext = this.activity.mcontext;
                // An uninitialised mcontext throws here instead of building an Intent with no
                // context.
                if (mcontext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                }

                Intent cancelIntent = new Intent(mcontext, com.zentenia.marcus.theatres.foodandbeverage.FnbTheatres.class);
                // Activities above FnbTheatres
                // are cleared, and this screen also finishes.
                cancelIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                this.activity.startActivity(cancelIntent);
                this.activity.finish();
            } else {
                // On failure the user stays on this screen and sees the message the server
                // returned inside DATA; dismissing the alert runs AlertDismissAction.action7.
                String alerMessage = res.getDATA()
                        .getMessage();
                DialogBuilder.showAlert(
                        this.activity, alerMessage, null, AlertDismissAction.action7).show();
            }

    }
}
