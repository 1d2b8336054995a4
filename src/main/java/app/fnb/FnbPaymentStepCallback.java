/*
 * Resumes the food payment flow after a successful refresh, choosing what to do from the step
 * number fixed at construction. Steps 0 and 1 submit the food order or the user's food order. Step
 * 2 shows a progress dialog and requests encryption data through the payment view model. Step 3
 * and any other value schedule a RetryRunnable on the main looper. The delay for step 3 grows with
 * the activity's shared retryCount.
 */
package app.fnb;

import android.os.Handler;
import android.os.Looper;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionReq;
import com.zentenia.marcus.theatres.foodandbeverage.FnbReviewActivity;
import com.zentenia.marcus.theatres.payment.PaymentVM;

import app.net.AppHelper;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import app.ui4.RefreshCallback;
import kotlin.jvm.internal.Intrinsics;

public final class FnbPaymentStepCallback implements RefreshCallback {
    /**
     * Values 0 to 3 each have their own case in successRefresh; any other value falls to the
     * default branch.
     */
    public final int step;
    public final FnbReviewActivity activity;

    public FnbPaymentStepCallback(FnbReviewActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void successRefresh() {
        int i = this.step;
        FnbReviewActivity activity = this.activity;
        switch (i) {
            case 0:
                FnbReviewActivity.Companion companion = FnbReviewActivity.Companion;
                activity.submitFoodOrder();
                return;
            case 1:
                activity.submitUserFoodOrder();
                return;
            case 2: {
                FnbReviewActivity context = activity.mcontext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                    throw null;
                }
                // The encryption request carries the stored user id and fixed platform and version
                // literals.
                EncryptionReq encryptionReq = new EncryptionReq(PrefsHelper.getPrefString(context, "userid"), "android", "5.29");
                FnbReviewActivity context2 = activity.mcontext;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                    throw null;
                }
                // The progress dialog is shown before the encryption request is made.
                AppHelper.showProgressDialog(context2);
                PaymentVM paymentVM = activity.getPaymentVM();
                ApiInterface apiInterface = ApiHolder.apiClient;
                FnbReviewActivity context3 = activity.mcontext;
                if (context3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                    throw null;
                }
                paymentVM.getEncryption(LoginNavigator.getAuthorizationHeader(context3), encryptionReq);
                return;
            }
            case 3: {
                // retryCount is incremented before the delay is computed, so the first retry waits
                // one delay unit. With a 1000 ms delay, successive retries wait 1000, 2000 and
                // 3000 ms.
                activity.retryCount++;
                Handler handler = new Handler(Looper.getMainLooper());
                // RetryRunnable is handed the activity and code 2, the same number as the
                // encryption step in this switch.
                RetryRunnable retryRunnable = new RetryRunnable(activity, 2);
                // back off longer with every retry
                handler.postDelayed(retryRunnable, PrefsHelper.getRetryDelayMs() * activity.retryCount);
                return;
            }
            default:
                // The default branch sets the global retry-limit flag and schedules RetryRunnable
                // with code 3 after one plain delay that is not multiplied by retryCount.
                AppConstants.retryLimitReached = true;
                new Handler(Looper.getMainLooper()).postDelayed(new RetryRunnable(activity, 3), PrefsHelper.getRetryDelayMs());
                return;
        }
    }
}
