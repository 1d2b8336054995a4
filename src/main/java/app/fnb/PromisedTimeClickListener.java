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

/**
 * The buttons of the changed promised time popup after an F&B payment (PaymentFnbObserver 7), as
 * FnbOrderActionListener does it on the review screen: 0 (No) cancels the order, whose result
 * CancelFnbObserver2 handles; 1 (Yes) saves the order and opens its confirmation.
 */
public final class PromisedTimeClickListener implements View.OnClickListener {
    public final FoodOrderResp foodOrderResp;
    public final PaymentScreen_Fnb screen;
    public final Dialog dialog;
    public final int type;

    public PromisedTimeClickListener(FoodOrderResp foodOrderResp, PaymentScreen_Fnb screen, Dialog dialog, int type) {
        this.foodOrderResp = foodOrderResp;
        this.screen = screen;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CancelFnbReq cancelFnbReq = new CancelFnbReq(String.valueOf(foodOrderResp.getDATA().getOrderId()), "android", "5.29", PrefsHelper.getString(screen.context, AppConstants.PREFERENCE_KEY), foodOrderResp.getDATA().getAloha_customer_id());
                if (AppHelper.isNetworkAvailable(screen.context)) {
                    AppHelper.showProgressDialog(screen.context);
                    screen.myAccountVM.cancelFnbBooking(cancelFnbReq);
                }
                dialog.dismiss();
                return;
            default:
                PrefsHelper.putObject(screen.context, foodOrderResp, "foodorderresp");
                screen.startActivity(new Intent(screen.context, FnbConfirmationActivity.class));
                screen.finish();
                dialog.dismiss();
                return;
        }
    }
}
