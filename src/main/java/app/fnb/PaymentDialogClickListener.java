/*
 * Handles clicks on buttons in a dialog on the food-and-beverage payment screen, and holds the
 * order response, the screen and the dialog it closes. Action 0 asks the screen's account view
 * model to cancel the order. Any other code saves the order and moves on to
 * FnbConfirmationActivity. Every path dismisses the dialog.
 */
package app.fnb;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zentenia.marcus.theatres.api.ApiModels.cancelFnb.CancelFnbReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderResp;
import com.zentenia.marcus.theatres.foodandbeverage.FnbConfirmationActivity;
import com.zentenia.marcus.theatres.foodandbeverage.PaymentScreen_Fnb;

import app.net.AppHelper;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

public final class PaymentDialogClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final Dialog dialog;
    public final PaymentScreen_Fnb screen;
    public final FoodOrderResp order;

    public PaymentDialogClickListener(FoodOrderResp foodOrderResp, PaymentScreen_Fnb paymentScreen_Fnb, Dialog dialog, int i) {
        this.action = i;
        this.order = foodOrderResp;
        this.screen = paymentScreen_Fnb;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PaymentScreen_Fnb paymentScreen_Fnb = this.screen;
        FoodOrderResp foodOrderResp = this.order;
        Dialog dialog = this.dialog;
        switch (this.action) {
            case 0:
                // The request carries the order id converted to text, two fixed literals, the
                // venue id stored under AppConstants.venueIdKey and the order's aloha customer id.
                CancelFnbReq cancelFnbReq = new CancelFnbReq(String.valueOf(foodOrderResp.getDATA().getOrderId()), "android", "5.29", PrefsHelper.getString(paymentScreen_Fnb.context, AppConstants.venueIdKey), foodOrderResp.getDATA().getAloha_customer_id());
                if (AppHelper.isNetworkAvailable(paymentScreen_Fnb.context)) {
                    AppHelper.showProgressDialog(paymentScreen_Fnb.context);
                    paymentScreen_Fnb.getMyAccountVM().cancelFnbBooking(cancelFnbReq);
                }
                // This runs even without network, so the dialog can close with no cancel request
                // sent.
                dialog.dismiss();
                return;
            default:
                // The order is saved under foodorderresp before the confirmation screen starts,
                // and the payment screen is then finished so it does not stay on the back stack.
                PrefsHelper.saveObject(paymentScreen_Fnb.context, foodOrderResp, "foodorderresp");
                paymentScreen_Fnb.startActivity(new Intent(paymentScreen_Fnb.context, FnbConfirmationActivity.class));
                paymentScreen_Fnb.finish();
                dialog.dismiss();
                return;
        }
    }
}
