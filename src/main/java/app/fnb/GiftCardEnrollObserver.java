/*
 * Reacts to a gift-card enrollment response on the food payment screen. It first closes the shared
 * progress dialog if that is showing. Then it shows either a non-cancelable success alert, whose
 * action is a DoAsyncLambda given the screen and the response, or a plain alert with the failure
 * message.
 */
package app.fnb;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import app.binding2.DoAsyncLambda;
import com.zentenia.marcus.theatres.api.ApiModels.enrollgiftcard.AlohaEnrollGiftCardResp;
import com.zentenia.marcus.theatres.foodandbeverage.PaymentScreen_Fnb;
import dialogs.DialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import progress.ProgressDialogHolder;

public final class GiftCardEnrollObserver implements Observer {
    public final PaymentScreen_Fnb screen;

    public GiftCardEnrollObserver(PaymentScreen_Fnb screen) {
        this.screen = screen;
    }

    @Override
    public final void onChanged(Object obj) {
        AlohaEnrollGiftCardResp alohaEnrollGiftCardResp = (AlohaEnrollGiftCardResp) obj;
        PaymentScreen_Fnb paymentScreen_Fnb = this.screen;
        // Closing the progress dialog sits in its own try, so a failure there is only printed and
        // the alert still appears.
        try {
            Dialog dialog = ProgressDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = ProgressDialogHolder.dialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A null response makes this check throw, and the catch below only prints it, so no
            // alert is shown.
            Intrinsics.checkNotNull(alohaEnrollGiftCardResp);
            if (alohaEnrollGiftCardResp.getSTATUS()) {
                DialogBuilder.buildAlert(paymentScreen_Fnb, alohaEnrollGiftCardResp.getDATA().getSuccessMessage(), null, new DoAsyncLambda(5, paymentScreen_Fnb, alohaEnrollGiftCardResp)).show().setCancelable(false);
            } else {
                DialogBuilder.buildAlert(paymentScreen_Fnb, alohaEnrollGiftCardResp.getDATA().getMessage(), null, DialogClickHandler.OK_ALERT_11).show();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
