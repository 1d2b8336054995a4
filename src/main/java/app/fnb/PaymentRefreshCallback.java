/*
 * Runs the step that was waiting on a token refresh, once the refresh succeeds, for the
 * food-and-beverage payment screen. successRefresh reads the screen's fields and preferences and
 * builds a request for the screen's MyAccountVM or PaymentVM, or posts a PaymentEncryptionRunnable
 * on the main looper. The screen's context is late-initialized, and every branch that reads it
 * throws if it is unset. The network-dependent steps do nothing when AppHelper reports no network.
 * retryCount lives on the screen, so the retry delays keep growing across repeated refreshes.
 */
package app.fnb;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;

import app.net.AppHelper;
import app.ui4.AppConstants;
import app.ui4.ApiHolder;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import app.ui4.RefreshCallback;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.enrollgiftcard.EnrollGiftCardReq;
import com.zentenia.marcus.theatres.api.ApiModels.giftdelete.GiftDeleteReq;
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionReq;
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionRes;
import com.zentenia.marcus.theatres.foodandbeverage.PaymentScreen_Fnb;
import com.zentenia.marcus.theatres.myaccount.MyAccountVM;
import com.zentenia.marcus.theatres.payment.PaymentVM;

/**
 * action picks the step run after a successful refresh. 0 deletes the card in errorMessage, 1 enrolls the
 * entered gift card, 2 sends the encrypted sale, 3 requests encryption, 4 reloads the payment
 * list, 6 schedules a growing retry. Any other value sets REFRESH_PENDING and schedules mode 3
 * once.
 */
public final class PaymentRefreshCallback implements RefreshCallback {
    /**
     * Fixed for the life of the callback, so one instance always repeats the same step on every
     * successful refresh.
     */
    public final int action;
    /**
     * The screen whose fields, view models and preferences context every step reads.
     */
    public final PaymentScreen_Fnb screen;

    public PaymentRefreshCallback(final PaymentScreen_Fnb screen, final int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void successRefresh() {
        final int action = this.action;
        final PaymentScreen_Fnb $screen = this.screen;
        switch (action) {
            case 0: {
                final String app_KEY = AppConstants.APP_KEY;
                final PaymentScreen_Fnb context = $screen.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                final String string = PrefsHelper.getString(context, "userid");
                // The card to remove is taken from errorMessage, not from the gift card input
                // fields.
                final String giftCardToDelete = $screen.errorMessage;
                final GiftDeleteReq giftDeleteReq = new GiftDeleteReq("android", "5.29", giftCardToDelete, string);
                final PaymentScreen_Fnb context2 = $screen.context;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                // With no network, neither the progress dialog nor the request happens, and the
                // case just breaks.
                if (AppHelper.isNetworkAvailable(context2)) {
                    final PaymentScreen_Fnb context3 = $screen.context;
                    if (context3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    // Shown only when a request is actually about to be handed to the view model.
                    AppHelper.showProgressDialog(context3);
                    final MyAccountVM myAccountVM = $screen.getMyAccountVM();
                    final ApiInterface apiClient = ApiHolder.apiClient;
                    final PaymentScreen_Fnb context4 = $screen.context;
                    if (context4 != null) {
                        // Returns right after the hand-off, so nothing else in successRefresh runs
                        // for this action.
                        myAccountVM.removeGiftCard(LoginNavigator.getAuthorizationHeader(context4), giftDeleteReq);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                break;
            }
            case 6: {
                // retryCount is incremented before the delay is computed, so the n-th retry waits
                // n times the base delay. With a base of 2000 ms, the third retry waits 6000 ms.
                ++$screen.retryCount;
                final PaymentEncryptionRunnable retryRunnable = new PaymentEncryptionRunnable($screen, 2);
                final String app_KEY4 = AppConstants.APP_KEY;
                new Handler(Looper.getMainLooper()).postDelayed(retryRunnable, PrefsHelper.getRetryDelay() * $screen.retryCount);
                break;
            }
            default: {
                // The static flag is set before the task is posted, so it is already true while
                // the delayed task waits.
                AppConstants.REFRESH_PENDING = true;
                // Unlike action 6, this waits only the base delay and leaves retryCount unchanged.
                new Handler(Looper.getMainLooper()).postDelayed(new PaymentEncryptionRunnable($screen, 3), PrefsHelper.getRetryDelay());
                break;
            }
            case 4: {
                final int defaultIndex = PaymentScreen_Fnb.DEFAULT_PAYMENT_CODE;
                // No network check is made here before the list is reloaded.
                $screen.fetchPaymentList();
                break;
            }
            case 3: {
                final PaymentScreen_Fnb context5 = $screen.context;
                if (context5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                // Without a network the encryption request is not sent and no progress dialog
                // appears.
                if (AppHelper.isNetworkAvailable(context5)) {
                    final String app_KEY2 = AppConstants.APP_KEY;
                    final PaymentScreen_Fnb context6 = $screen.context;
                    if (context6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    final String string2 = PrefsHelper.getString(context6, "userid");
                    // The encryption request carries only the stored userid plus the platform and
                    // version literals.
                    final EncryptionReq encryptionReq = new EncryptionReq(string2, "android", "5.29");
                    final PaymentScreen_Fnb context7 = $screen.context;
                    if (context7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    AppHelper.showProgressDialog(context7);
                    final PaymentVM paymentVM = $screen.getPaymentVM();
                    final ApiInterface apiClient2 = ApiHolder.apiClient;
                    final PaymentScreen_Fnb context8 = $screen.context;
                    if (context8 != null) {
                        paymentVM.getEncryption(LoginNavigator.getAuthorizationHeader(context8), encryptionReq);
                        break;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                break;
            }
            case 2: {
                final EncryptionRes encyptData = $screen.encryptionResponse;
                // encryptionResponse must be set before a refresh with action 2. If it is null, the step
                // ends in an exception.
                if (encyptData != null) {
                    // The static helper is given the screen explicitly together with the stored
                    // encryption response.
                    PaymentScreen_Fnb.sendEncryptedSale($screen, encyptData);
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("encryptionResponse");
                throw null;
            }
            case 1: {
                String s;
                // The card comes from the saved-card preference when useStoredCard is set,
                // otherwise from orderId.
                if ($screen.useStoredCard) {
                    final String pref_SAVED_CARD = AppConstants.PREF_SAVED_CARD;
                    final PaymentScreen_Fnb context9 = $screen.context;
                    if (context9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    s = PrefsHelper.getString(context9, pref_SAVED_CARD);
                }
                else {
                    s = $screen.orderId;
                }
                // The gift card number and PIN are taken from the input fields as typed, with no
                // trimming or emptiness check here.
                final String string3 = $screen.getBinding().etGiftcard.getText().toString();
                final String string4 = $screen.getBinding().editPin.getText().toString();
                final String app_KEY3 = AppConstants.APP_KEY;
                final PaymentScreen_Fnb context10 = $screen.context;
                if (context10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                // The argument order is card, PIN, userid, the card or order value chosen above,
                // and then the version and platform literals.
                final EnrollGiftCardReq enrollGiftCardReq = new EnrollGiftCardReq(string3, string4, PrefsHelper.getString(context10, "userid"), s, "5.29", "android");
                final PaymentScreen_Fnb context11 = $screen.context;
                if (context11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                // With no network this case leaves the switch without sending anything.
                if (AppHelper.isNetworkAvailable(context11)) {
                    final PaymentScreen_Fnb context12 = $screen.context;
                    if (context12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    AppHelper.showProgressDialog(context12);
                    final MyAccountVM myAccountVM2 = $screen.getMyAccountVM();
                    final ApiInterface apiClient3 = ApiHolder.apiClient;
                    final PaymentScreen_Fnb context13 = $screen.context;
                    if (context13 != null) {
                        myAccountVM2.enrollGiftCard(LoginNavigator.getAuthorizationHeader(context13), enrollGiftCardReq);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            }
        }
    }
}
