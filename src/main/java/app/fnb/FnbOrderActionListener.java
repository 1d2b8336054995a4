/*
 * Handles the two buttons of a dialog on the food order review screen, chosen by type. Type 0 asks
 * the account view model to cancel the order. Any other type saves the order response and moves on
 * to the confirmation screen. Both paths dismiss the dialog at the end.
 */
package app.fnb;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zentenia.marcus.theatres.api.ApiModels.cancelFnb.CancelFnbReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderResp;
import com.zentenia.marcus.theatres.foodandbeverage.FnbConfirmationActivity;
import com.zentenia.marcus.theatres.foodandbeverage.FnbReviewActivity;
import com.zentenia.marcus.theatres.myaccount.MyAccountVM;

import app.net.AppHelper;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

public final class FnbOrderActionListener implements View.OnClickListener {
    public final int type;
    public final FoodOrderResp foodOrderResp;
    public final FnbReviewActivity activity;
    public final Dialog dialog;

    public FnbOrderActionListener(FoodOrderResp foodOrderResp, FnbReviewActivity fnbReviewActivity, Dialog dialog, int i) {
        this.type = i;
        this.foodOrderResp = foodOrderResp;
        this.activity = fnbReviewActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FoodOrderResp foodOrderResp = this.foodOrderResp;
                FnbReviewActivity fnbReviewActivity = this.activity;
                Dialog dialog = this.dialog;
                FnbReviewActivity.Companion fnbReviewCompanion = FnbReviewActivity.Companion;
                String valueOf = String.valueOf(foodOrderResp.getDATA().getOrderId());
                // The cancel request carries the order id as text, the fixed "android" and "5.29"
                // strings, the string stored under the preference key and the customer id from the
                // order data.
                CancelFnbReq cancelFnbReq = new CancelFnbReq(valueOf, "android", "5.29", PrefsHelper.getString(fnbReviewActivity.getMcontext(), AppConstants.PREFERENCE_KEY), foodOrderResp.getDATA().getAloha_customer_id());
                // Without a network the request is never sent, yet the dialog below still closes.
                if (AppHelper.isNetworkAvailable(fnbReviewActivity.getMcontext())) {
                    AppHelper.showProgressDialog(fnbReviewActivity.getMcontext());
                    MyAccountVM myAccountVM = fnbReviewActivity.getMyAccountVM();
                    myAccountVM.cancelFnbBooking(cancelFnbReq);
                }
                dialog.dismiss();
                return;
            default:
                foodOrderResp = this.foodOrderResp;
                fnbReviewActivity = this.activity;
                dialog = this.dialog;
                fnbReviewCompanion = FnbReviewActivity.Companion;
                // The order is saved under "foodorderresp" before the confirmation screen starts.
                // The review screen is then finished, so back navigation does not return to it.
                PrefsHelper.putObject(fnbReviewActivity.getMcontext(), foodOrderResp, "foodorderresp");
                fnbReviewActivity.startActivity(new Intent(fnbReviewActivity.getMcontext(), FnbConfirmationActivity.class));
                fnbReviewActivity.finish();
                dialog.dismiss();
                return;
        }
    }
}
