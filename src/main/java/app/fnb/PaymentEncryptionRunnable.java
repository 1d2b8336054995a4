/*
 * Asks the payment view model of the food payment screen for encryption data. It builds an
 * EncryptionReq from the stored user id and sends it with an authorization header. Every type
 * value (0, 1, 2 and the default) runs the same steps, so the type changes nothing about the
 * request sent. It only reads the activity when run() is called, so it can be posted to run later.
 */
package app.fnb;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionReq;
import com.zentenia.marcus.theatres.foodandbeverage.PaymentScreen_Fnb;
import com.zentenia.marcus.theatres.payment.PaymentVM;

import app.ui4.AppConstants;
import app.ui4.ApiHolder;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;

public final class PaymentEncryptionRunnable implements Runnable {
    /**
     * Selects a switch branch in run(); the branches are identical.
     */
    public final int type;
    public final PaymentScreen_Fnb activity;

    public PaymentEncryptionRunnable(PaymentScreen_Fnb paymentScreen_Fnb, int i) {
        this.type = i;
        this.activity = paymentScreen_Fnb;
    }

    /**
     * Reads the user id and header at run time, so the values sent are those saved by then, not at
     * construction.
     */
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                PaymentScreen_Fnb paymentScreen_Fnb = this.activity;
                String str = AppConstants.TAG;
                PaymentVM paymentVM = paymentScreen_Fnb.getPaymentVM();
                ApiInterface api = ApiHolder.apiClient;
                // The user id comes from preferences under "userid"; the request pairs it with the
                // fixed "android" and "5.29" strings.
                String userId = PrefsHelper.getString(paymentScreen_Fnb.getContext(), "userid");
                str = "android";
                // The authorization header is built from the same screen context that supplied the
                // user id.
                paymentVM.getEncryption(LoginNavigator.getAuthorizationHeader(paymentScreen_Fnb.getContext()), new EncryptionReq(userId, str, "5.29"));
                return;
            case 1:
                paymentScreen_Fnb = this.activity;
                str = AppConstants.TAG;
                paymentVM = paymentScreen_Fnb.getPaymentVM();
                api = ApiHolder.apiClient;
                userId = PrefsHelper.getString(paymentScreen_Fnb.getContext(), "userid");
                str = "android";
                paymentVM.getEncryption(LoginNavigator.getAuthorizationHeader(paymentScreen_Fnb.getContext()), new EncryptionReq(userId, str, "5.29"));
                return;
            case 2:
                paymentScreen_Fnb = this.activity;
                str = AppConstants.TAG;
                paymentVM = paymentScreen_Fnb.getPaymentVM();
                api = ApiHolder.apiClient;
                userId = PrefsHelper.getString(paymentScreen_Fnb.getContext(), "userid");
                str = "android";
                paymentVM.getEncryption(LoginNavigator.getAuthorizationHeader(paymentScreen_Fnb.getContext()), new EncryptionReq(userId, str, "5.29"));
                return;
            // Any type outside 0 to 2 lands here and still sends the same request.
            default:
                paymentScreen_Fnb = this.activity;
                str = AppConstants.TAG;
                paymentVM = paymentScreen_Fnb.getPaymentVM();
                api = ApiHolder.apiClient;
                userId = PrefsHelper.getString(paymentScreen_Fnb.getContext(), "userid");
                str = "android";
                paymentVM.getEncryption(LoginNavigator.getAuthorizationHeader(paymentScreen_Fnb.getContext()), new EncryptionReq(userId, str, "5.29"));
                return;
        }
    }
}
