/*
 * Runs the step that was cut short by an expired token once a token refresh for LastChanceFragment
 * succeeds. The action number fixed at construction picks the step. The choices are resubmitting
 * the food order, resending the modifier request, sending a new encryption request, or scheduling
 * PaymentEncryptionTask on the main thread after a delay.
 */
package app.fnb;

import android.os.Handler;
import android.os.Looper;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionReq;
import com.zentenia.marcus.theatres.payment.PaymentVM;

import app.net.AppHelper;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import app.ui4.RefreshCallback;

public final class RefreshSuccessHandler implements RefreshCallback {

    /**
     * Values 0 to 3 select a case below; any other value takes the default branch.
     */
    public final int action;
    public final LastChanceFragment target;

    public RefreshSuccessHandler(LastChanceFragment lastChanceFragment, int i) {
        this.action = i;
        this.target = lastChanceFragment;
    }

    @Override
    public final void successRefresh() {
        int i = this.action;
        LastChanceFragment lastChanceFragment = this.target;
        switch (i) {
            case 0:
                final int i2 = LastChanceFragment.defaultRequestCode;
                lastChanceFragment.submitFoodOrder();
                break;
            case 1:
                lastChanceFragment.sendModifierRequest();
                break;
            case 2:
                final String userId = PrefsHelper.getString(lastChanceFragment.mcontext, "userid");
                final EncryptionReq encryptionReq = new EncryptionReq(userId, "android", "5.29");
                AppHelper.showProgressDialog(lastChanceFragment.mcontext);
                PaymentVM paymentVM = lastChanceFragment.getPaymentVM();
                ApiInterface apiInterface = ApiHolder.apiClient;
                paymentVM.getEncryption(LoginNavigator.getAuthorizationHeader(lastChanceFragment.mcontext), encryptionReq);
                break;
            case 3:
                // The counter grows on each call and the delay is multiplied by it. With a delay
                // of d, a counter going from 1 to 2 makes the task wait 2d.
                lastChanceFragment.initialQuantity++;
                new Handler(Looper.getMainLooper()).postDelayed(new PaymentEncryptionTask(lastChanceFragment, 2), PrefsHelper.getDelay() * lastChanceFragment.initialQuantity);
                break;
            default:
                // Sets the global retry flag, then posts the task with action 3 after a single
                // delay.
                AppConstants.isRetrying = true;
                new Handler(Looper.getMainLooper()).postDelayed(new PaymentEncryptionTask(lastChanceFragment, 3), PrefsHelper.getDelay());
                break;
        }
    }
}
