/*
 * Dispatches clicks inside a dialog to static handlers spread over PaymentScreen,
 * PaymentScreen_Vista and Payment_NewScreen, picked by the stored action number. The handlers get
 * the dialog and view rather than a screen. Action 0 goes to PaymentScreen, 1 to 3 go to
 * PaymentScreen_Vista, and 4 and 5 go to Payment_NewScreen.
 */
package com.zentenia.marcus.theatres.payment;

import android.app.Dialog;
import android.view.View;

public final class PaymentDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public PaymentDialogClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        switch (action) {
            case 0:
                PaymentScreen.onDialogClickAction0(dialog, view);
                return;
            case 1:
                PaymentScreen_Vista.onDialogClickAction1(dialog, view);
                return;
            case 2:
                PaymentScreen_Vista.onDialogClickAction2(dialog, view);
                return;
            case 3:
                PaymentScreen_Vista.onDialogClickAction3(dialog, view);
                return;
            case 4:
                Payment_NewScreen.onDialogClickAction4(dialog, view);
                return;
            case 5:
                Payment_NewScreen.onDialogClickAction5(dialog, view);
                return;
            // Action 6 and any unlisted value only dismiss the dialog and call no screen handler.
            case 6:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
