/*
 * After a successful refresh, builds a zero-dollar food order confirmation from the signed-in
 * user's stored first name, last name and email, plus the activity's current order id and stored
 * ids. It serialises the request to JSON, encrypts it with AES using the key and IV held in the
 * activity's encryption data, and submits it through the food view model. The encryption data must
 * already hold a Base64 plain-text data key, an encrypted key and an IV. The activity's order
 * response, context and view model must be set before successRefresh runs, or an
 * uninitialized-property exception is thrown.
 */
package app.fnb;

import android.util.Base64;

import com.google.gson.Gson;
import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FnbConfirmationZerodollarReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderResp;
import com.zentenia.marcus.theatres.api.ApiModels.payment.CompleteSaleReq;
import com.zentenia.marcus.theatres.foodandbeverage.FnbReviewActivity;
import com.zentenia.marcus.theatres.foodandbeverage.FoodVM;

import javax.crypto.spec.SecretKeySpec;

import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import app.ui4.RefreshCallback;
import app.ui4.SecurePrefs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * Reads and writes state on the review activity it is given, including its shared encryption data,
 * and calls its encrypt method and view model.
 */
public final class CompleteSaleRefreshCallback implements RefreshCallback {
    public final FnbReviewActivity activity;

    public CompleteSaleRefreshCallback(FnbReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void successRefresh() {
        FnbConfirmationZerodollarReq confirmationReq;
        FnbReviewActivity activity = this.activity;
        // Both the key and the IV are stored Base64-encoded; flag 0 decodes with Base64.DEFAULT.
        byte[] decode = Base64.decode(activity.getEncyptData().getDATA().getData_key_plain_text(), 0);
        byte[] decode2 = Base64.decode(activity.getEncyptData().getDATA().getIv(), 0);
        // The whole decoded buffer becomes the AES key, so the key size equals the decoded length;
        // for example, 32 decoded bytes give an AES-256 key.
        SecretKeySpec secretKeySpec = new SecretKeySpec(decode, 0, decode.length, "AES");
        String firstName = activity.getPreferencesHelper().getString(SecurePrefs.firstNameKey);
        // If first name, last name or email is missing from secure prefs, confirmationReq stays
        // null, and no order is submitted.
        if (firstName == null) {
            confirmationReq = null;
        } else {
            String lastName = activity.getPreferencesHelper().getString(SecurePrefs.lastNameKey);
            if (lastName == null) {
                confirmationReq = null;
            } else {
                String emailId = activity.getPreferencesHelper().getString(SecurePrefs.emailKey);
                if (emailId == null) {
                    confirmationReq = null;
                } else {
                    FoodOrderResp fnbOrderResp = activity.fnbOrderResp;
                    if (fnbOrderResp == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fnbOrderResp");
                        throw null;
                    }
                    // The numeric order id is sent as text, so an id of 1234 becomes "1234".
                    String orderId = String.valueOf(fnbOrderResp.getDATA().getOrderId());
                    String prefKey = AppConstants.orderPrefKey;
                    FnbReviewActivity context = activity.mcontext;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                        throw null;
                    }
                    String prefValue = PrefsHelper.getPrefString(context, prefKey);
                    FnbReviewActivity context2 = activity.mcontext;
                    if (context2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                        throw null;
                    }
                    String userId = PrefsHelper.getPrefString(context2, "userid");
                    // Arguments must follow the constructor's order. Apart from email, names,
                    // order id, the stored order pref value and the user id, every argument is a
                    // fixed literal, including the platform and version strings.
                    confirmationReq = new FnbConfirmationZerodollarReq("android", "5.29", "", "", "", "", emailId, "", "", firstName, lastName, orderId, "0", prefValue, userId, "", "", "1");
                }
            }
        }
        if (confirmationReq == null) {
            return;
        }
        // decode2 is the IV passed to encrypt below, next to the key built from decode.
        Intrinsics.checkNotNull(decode2);
        String json = new Gson().toJson(confirmationReq);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        byte[] bytes = json.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // The UTF-8 JSON bytes are encrypted with the key and IV. The cipher output is
        // Base64-encoded with DEFAULT flags, which can insert line breaks into the string.
        String encodeToString = Base64.encodeToString(activity.encrypt(secretKeySpec, decode2, bytes), 0);
        // The plain-text key is cleared from the shared encryption data only after the payload is
        // encrypted. The encrypted key and IV read next stay in place and go out with the request.
        activity.getEncyptData().getDATA().setData_key_plain_text("");
        Intrinsics.checkNotNull(encodeToString);
        String data_key_encrypted = activity.getEncyptData().getDATA().getData_key_encrypted();
        String iv = activity.getEncyptData().getDATA().getIv();
        FnbReviewActivity context3 = activity.mcontext;
        if (context3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mcontext");
            throw null;
        }
        // The request pairs the ciphertext with the encrypted data key and the same Base64 IV
        // string that was decoded for encryption, plus the platform, version and user id.
        CompleteSaleReq completeSaleReq = new CompleteSaleReq(encodeToString, data_key_encrypted, iv, "android", "5.29", PrefsHelper.getPrefString(context3, "userid"));
        FoodVM foodVM = activity.foodVM;
        if (foodVM == null) {
            Intrinsics.throwUninitializedPropertyAccessException("foodVM");
            throw null;
        }
        ApiInterface apiInterface = ApiHolder.apiClient;
        FnbReviewActivity fnbReviewActivity = activity.mcontext;
        if (fnbReviewActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mcontext");
            throw null;
        }
        // The authorization header is built from the activity context and sent with the request
        // through the food view model.
        foodVM.submitZeroDollarOrder(LoginNavigator.getAuthorizationHeader(fnbReviewActivity), completeSaleReq);
    }
}
