/*
 * Completes a zero-amount food order once a session refresh succeeds. successRefresh builds a
 * FnbConfirmationZerodollarReq from stored user details and the order id, then serialises it with
 * Gson. It encrypts that JSON using the data key and IV from the host's getEncyptData response.
 * The Base64 ciphertext, the encrypted data key and the IV are sent together as a CompleteSaleReq.
 * The host's fnbOrderResp, mcontext and encrypted data must be set before the call, and its
 * activity must be an FnbReviewActivity or the cast fails.
 */
package app.fnb;

import android.content.Context;
import android.util.Base64;

import com.google.gson.Gson;
import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FnbConfirmationZerodollarReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderResp;
import com.zentenia.marcus.theatres.api.ApiModels.payment.CompleteSaleReq;
import com.zentenia.marcus.theatres.foodandbeverage.FoodVM;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import app.ui4.RefreshCallback;
import app.ui4.SecurePrefs;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import javax.crypto.spec.SecretKeySpec;

public final class SaleRefreshListener implements RefreshCallback {

    public final LastChanceFragment host;

    public SaleRefreshListener(LastChanceFragment host) {
        this.host = host;
    }

    @Override
    public final void successRefresh() {
        String data_key_encrypted = "";

        // Flag 0 is Base64.DEFAULT. The plain-text data key and the IV arrive Base64-encoded and
        // are decoded to raw bytes here.
        byte[] bytes = Base64.decode(host.getEncyptData().getDATA().getData_key_plain_text(), 0);
        byte[] bytes2 = Base64.decode(host.getEncyptData().getDATA().getIv(), 0);

        // The whole decoded key array becomes the AES key, so its length sets the key size; for
        // example, 32 bytes gives a 256-bit key.
        SecretKeySpec secretKey = new SecretKeySpec(bytes, 0, bytes.length, "AES");

        String email = host.getPrefernceHelper().get(SecurePrefs.emailKey).toString();
        String firstname = host.getPrefernceHelper().get(SecurePrefs.firstNameKey).toString();
        String lastname = host.getPrefernceHelper().get(SecurePrefs.lastNameKey).toString();

        FoodOrderResp foodOrderResp = host.fnbOrderResp;
        // This and the later checks on mcontext and foodVM throw
        // UninitializedPropertyAccessException naming the missing field.
        if (foodOrderResp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fnbOrderResp");
            throw null;
        }

        String orderId = String.valueOf(foodOrderResp.getDATA().getOrderId());

        String deviceKey = AppConstants.deviceKey;

        Context context = host.mcontext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mcontext");
            throw null;
        }

        String valueinString = PrefsHelper.getString(context, deviceKey);

        Context context3 = host.mcontext;
        if (context3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mcontext");
            throw null;
        }

        String unique = PrefsHelper.getString(context3, "userid");

        FnbConfirmationZerodollarReq zeroDollarReq = new FnbConfirmationZerodollarReq("android", "5.29", "", "", "", "", email, "", "", firstname, lastname, orderId, "0", valueinString, unique, "", "", "1");

        Objects.requireNonNull(bytes2);

        String json = new Gson().toJson(zeroDollarReq);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");

        byte[] utf8Bytes = json.getBytes(kotlin.text.Charsets.UTF_8);

        // The host's encryptAes does the encryption with the key and IV decoded at the top.
        byte[] encryptedBytes = host.encryptAes(secretKey, bytes2, utf8Bytes);

        // With flag 0, the encoded text includes line breaks every 76 characters.
        String encoded = Base64.encodeToString(encryptedBytes, 0);

        // The plain-text key field of the shared response is overwritten only after its bytes were
        // decoded, so this request still uses the original key.
        host.getEncyptData().getDATA().setData_key_plain_text(data_key_encrypted);

        Objects.requireNonNull(encoded);

        // The encrypted data key and the IV are sent exactly as read from the response.
        String data_key_encrypted2 = host.getEncyptData().getDATA().getData_key_encrypted();
        String iv = host.getEncyptData().getDATA().getIv();

        Context context4 = host.mcontext;
        if (context4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mcontext");
            throw null;
        }

        String userid = PrefsHelper.getString(context4, "userid");

        CompleteSaleReq completeSaleReq = new CompleteSaleReq(encoded, data_key_encrypted2, iv, "android", "5.29", userid);

        FoodVM foodVM = host.foodVM;
        if (foodVM == null) {
            Intrinsics.throwUninitializedPropertyAccessException("foodVM");
            throw null;
        }

        ApiInterface apiClient = ApiHolder.apiClient;
        Context context2 = host.mcontext;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mcontext");
            throw null;
        }

        // The authorization header comes from LoginNavigator using the host's context, which must
        // be set.
        String authorizationHeader = LoginNavigator.getAuthorizationHeader(context2);

        // through the review screen's view model, whose order observer opens the confirmation
        ((com.zentenia.marcus.theatres.foodandbeverage.FnbReviewActivity) host.requireActivity()).foodVM.submitZeroDollarOrder(authorizationHeader, completeSaleReq);
    }
}
