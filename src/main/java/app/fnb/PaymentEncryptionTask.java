/*
 * Sends an encryption request for a LastChanceFragment when run, using the signed-in user's id
 * from preferences and an authorization header built from the fragment's context. Case 0, case 1,
 * case 2 and the default branch run identical steps, so the index does not change the request. The
 * fragment's PaymentVM receives the request; nothing is returned to the caller.
 */
package app.fnb;

import android.content.Context;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionReq;
import com.zentenia.marcus.theatres.payment.PaymentVM;

import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentEncryptionTask implements Runnable {
    /**
     * Chooses the switch branch in run; any int is accepted, and anything other than 0, 1 or 2
     * goes to the default branch.
     */
    public final int index;
    public final LastChanceFragment owner;

    public PaymentEncryptionTask(LastChanceFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
        public final void run() {
            // owner is read once, so all branches act on the fragment passed to the constructor.
            final LastChanceFragment owner = this.owner;
            switch (index) {
                case 0: {
                    // A null owner fails here, before any preference is read.
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    String defaultPref = AppConstants.PREF_DEFAULT;
                    Context mcontext = owner.mcontext;
                    // The fragment's mcontext must be set before run; otherwise an
                    // UninitializedPropertyAccessException is thrown and nothing is sent.
                    if (mcontext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                    }
                    // The user id comes from the preference key "userid", read through the
                    // fragment's context.
                    String userId = PrefsHelper.getPref(mcontext, "userid");
                    // The request pairs the user id with the platform string "android" and the
                    // literal "5.29".
                    EncryptionReq encryptionReq = new EncryptionReq(userId, "android", "5.29");
                    PaymentVM paymentVM = owner.getPaymentVM();
                    ApiInterface api = ApiHolder.apiClient;
                    Context authContext = owner.mcontext;
                    // mcontext is read again for the header, so it is checked a second time.
                    if (authContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                    }
                    // The header and the request both go to the fragment's PaymentVM.
                    paymentVM.getEncryption(LoginNavigator.getAuthorizationHeader(authContext), encryptionReq);
                    break;
                }
                // Same steps as case 0; the request and header are identical.
                case 1: {
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    String defaultPref = AppConstants.PREF_DEFAULT;
                    Context mcontext = owner.mcontext;
                    if (mcontext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                    }
                    String userId = PrefsHelper.getPref(mcontext, "userid");
                    EncryptionReq encryptionReq = new EncryptionReq(userId, "android", "5.29");
                    PaymentVM paymentVM = owner.getPaymentVM();
                    ApiInterface api = ApiHolder.apiClient;
                    Context authContext = owner.mcontext;
                    if (authContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                    }
                    // Sent through PaymentVM exactly as in case 0.
                    paymentVM.getEncryption(LoginNavigator.getAuthorizationHeader(authContext), encryptionReq);
                    break;
                }
                // Same steps as case 0; index 2 does not change the request.
                case 2: {
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    String defaultPref = AppConstants.PREF_DEFAULT;
                    Context mcontext = owner.mcontext;
                    if (mcontext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                    }
                    String userId = PrefsHelper.getPref(mcontext, "userid");
                    EncryptionReq encryptionReq = new EncryptionReq(userId, "android", "5.29");
                    PaymentVM paymentVM = owner.getPaymentVM();
                    ApiInterface api = ApiHolder.apiClient;
                    Context authContext = owner.mcontext;
                    if (authContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                    }
                    // Same header and request as the other branches.
                    paymentVM.getEncryption(LoginNavigator.getAuthorizationHeader(authContext), encryptionReq);
                    break;
                }
                // Any index other than 0, 1 or 2 still sends the same request as case 0.
                default: {
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    String defaultPref = AppConstants.PREF_DEFAULT;
                    Context mcontext = owner.mcontext;
                    if (mcontext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                    }
                    String userId = PrefsHelper.getPref(mcontext, "userid");
                    EncryptionReq encryptionReq = new EncryptionReq(userId, "android", "5.29");
                    PaymentVM paymentVM = owner.getPaymentVM();
                    ApiInterface api = ApiHolder.apiClient;
                    Context authContext = owner.mcontext;
                    if (authContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                    }
                    // Same PaymentVM call as in the numbered cases.
                    paymentVM.getEncryption(LoginNavigator.getAuthorizationHeader(authContext), encryptionReq);
                    break;
                }
            }
        }
}
