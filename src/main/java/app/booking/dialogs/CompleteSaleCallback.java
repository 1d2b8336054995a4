/*
 * Completes a voucher sale after a session refresh. It builds a sale request from the stored
 * email, first name and last name, serialises it to JSON, and encrypts it with the data key and IV
 * held in the booking screen's encryption response. It then sends the ciphertext, the encrypted
 * data key and the IV to the payment view model. The plain data key is blanked as soon as it has
 * been used.
 */
package app.booking.dialogs;

import android.util.Base64;

import com.google.gson.Gson;
import com.zentenia.marcus.theatres.api.ApiModels.payment.CompleteSaleReq;
import com.zentenia.marcus.theatres.api.ApiModels.payment.CompleteSaleWithVoucherReq;
import com.zentenia.marcus.theatres.bookingreview.BookingReview;
import com.zentenia.marcus.theatres.payment.PaymentVM;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import app.ui4.RefreshCallback;
import app.ui4.SecurePrefs;

public final class CompleteSaleCallback implements RefreshCallback {
    public final BookingReview bookingReview;

    public CompleteSaleCallback(BookingReview bookingReview) {
        this.bookingReview = bookingReview;
    }

    @Override
    public final void successRefresh() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        BookingReview bookingReview = this.bookingReview;
        // Both the key and the IV arrive Base64-encoded; flag 0 is Base64.DEFAULT, which is also
        // used to encode the ciphertext below.
        byte[] keyBytes = Base64.decode(bookingReview.getEncryptionResponse().getDATA().getData_key_plain_text(), 0);
        byte[] iv = Base64.decode(bookingReview.getEncryptionResponse().getDATA().getIv(), 0);
        // The key spec spans all decoded bytes, so the AES key size follows whatever length the
        // server sent.
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, 0, keyBytes.length, "AES");
        String email = bookingReview.getPreferencesHelper().readString(SecurePrefs.emailKey);
        CompleteSaleWithVoucherReq completeSaleWithVoucherReq = null;
        // The request exists only if email, first name and last name are all non-null; a null at
        // any level leaves it null.
        if (email != null) {
            String firstName = bookingReview.getPreferencesHelper().readString(SecurePrefs.firstNameKey);
            if (firstName != null) {
                String lastName = bookingReview.getPreferencesHelper().readString(SecurePrefs.lastNameKey);
                if (lastName != null) {
                    // The names come from the secure store, but the user id is read through
                    // PrefsHelper.getPref.
                    completeSaleWithVoucherReq = new CompleteSaleWithVoucherReq(email, firstName, lastName, bookingReview.voucherCode, "0", PrefsHelper.getPref(bookingReview.getActivityContext(), "userid"), "android", "5.29");
                }
            }
        }
        // Without a request nothing is encrypted or sent, and the data key is kept.
        if (completeSaleWithVoucherReq == null) {
            return;
        }
        // Gson serialises the whole request object, and its UTF-8 bytes become the plaintext for
        // encryption.
        String json = new Gson().toJson(completeSaleWithVoucherReq);
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        // the sale payload is encrypted with the one-time data key, which is cleared right after use
        String encryptedData = Base64.encodeToString(bookingReview.encrypt(keySpec, iv, bytes), 0);
        bookingReview.getEncryptionResponse().getDATA().setData_key_plain_text("");
        // The outer request carries the ciphertext together with the encrypted form of the data
        // key and the same Base64 IV string that was decoded for encryption.
        CompleteSaleReq completeSaleReq = new CompleteSaleReq(encryptedData, bookingReview.getEncryptionResponse().getDATA().getData_key_encrypted(), bookingReview.getEncryptionResponse().getDATA().getIv(), "android", "5.29", PrefsHelper.getPref(bookingReview.getActivityContext(), "userid"));
        PaymentVM paymentVM = bookingReview.getPaymentVM();
        // The authorization header is read at send time, after the refresh that triggered this
        // callback has finished.
        String authorizationHeader = LoginNavigator.getAuthorizationHeader(bookingReview.getActivityContext());
        paymentVM.getCompleteSale(authorizationHeader, completeSaleReq);
    }
}
