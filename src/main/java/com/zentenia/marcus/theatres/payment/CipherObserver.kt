/*
 * Reacts to each encryption-key response from the payment view model by either sending an
 * encrypted sale request or scheduling another key request. On success the base64 key and IV are
 * decoded, and the sale payload is turned into JSON, encrypted through screen.encrypt,
 * base64-encoded and sent with the server's encrypted key and IV through getCompleteSale. A
 * voucher-covered order sends a short voucher payload, and any other order sends the card details.
 * Checks through LoginNavigator.isTokenExpired choose between sending, refreshing the token with a
 * path-specific listener, or signing out. On failure, the screen's countthree and powerof counters
 * and the global AppConstants.useRetryBackoff flag set how long to wait before the next key
 * request and when to give up with an error alert.
 */
package com.zentenia.marcus.theatres.payment

import android.os.Handler
import android.os.Looper
import android.util.Base64

import androidx.lifecycle.Observer

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.payment.CompletePaymentReq
import com.zentenia.marcus.theatres.api.ApiModels.payment.CompleteSaleReq
import com.zentenia.marcus.theatres.api.ApiModels.payment.CompleteSaleWithVoucherReq
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionReq
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionRes
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest

import java.security.GeneralSecurityException

import javax.crypto.spec.SecretKeySpec

import app.ui4.AppConstants
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import app.ui4.SecurePrefs
import progress.ProgressDialogHolder
import dialogs.DialogBuilder

/**
 * Observes the encryption key response: encrypts the payment request and completes the sale,
 * or retries the key request on failure.
 */
class CipherObserver(private val screen: PaymentScreen_Vista) : Observer<EncryptionRes?> {

    /**
     * Both helpers build the same EncryptionReq from the stored user id and send it with the
     * current authorization header; they differ only in which retry branch of onChanged schedules
     * them.
     */
    companion object {

        /**
         * Scheduled by the backoff branch; it keeps no counter of its own, so all delay growth
         * lives in screen.powerof.
         */
        fun requestEncryption(screen: PaymentScreen_Vista) {
            //Request the Encryption Key
            val encryptionReq =
                EncryptionReq(PrefsHelper.getPref(screen.context, "userid"), "android", "5.29")
            screen.paymentVM.getEncryption(LoginNavigator.getAuthorizationHeader(screen.context), encryptionReq)
        }

        /**
         * Scheduled by the fixed-delay branch; it sends exactly the same request as
         * requestEncryption.
         */
        fun requestEncryptionRetry(screen: PaymentScreen_Vista) {
            //Request the Encryption Key
            val encryptionReq =
                EncryptionReq(PrefsHelper.getPref(screen.context, "userid"), "android", "5.29")
            screen.paymentVM.getEncryption(LoginNavigator.getAuthorizationHeader(screen.context), encryptionReq)
        }
    }

    override fun onChanged(encryptionRes: EncryptionRes?) {

        // A null response throws here, so every emission must be non-null; STATUS alone picks
        // between the sale path and the retry path.
        if (encryptionRes!!.STATUS) {

            // Decoding and the SecretKeySpec constructor run before the try, so a malformed base64
            // string surfaces as an IllegalArgumentException instead of being caught below.
            val decryptedKey = Base64.decode(encryptionRes.DATA.data_key_plain_text, Base64.DEFAULT)
            // The decoded IV bytes are used only for local encryption; the base64 text in
            // encryptionRes.DATA.iv is what goes to the server.
            val iv           = Base64.decode(encryptionRes.DATA.iv, Base64.DEFAULT)
            // The whole decoded array (offset 0, full size) becomes the key, tagged for the AES
            // algorithm.
            val keySpec      = SecretKeySpec(decryptedKey, 0, decryptedKey.size, "AES")

            // Only GeneralSecurityException is caught here; other exceptions propagate out of
            // onChanged.
            try {

                // The displayed label text is read as-is, so the voucher test below is an exact
                // string match against its formatting.
                val tvpayamount = screen.binding.tvPayAmount.text.toString()

                // Both conditions must hold: a visible voucher with "$0.00" sends the voucher
                // payload, while a visible voucher with "$4.50", or a label of "0.00" without the
                // dollar sign, falls through to the card payload.
                if (screen.isVoucherVisible() && (tvpayamount == "$0.00")) {

                    // check the access token, else refresh it or sign out

                    if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(screen.context, AppConstants.tokenKey))) {

                        // A missing email, first name or last name is sent as an empty string, so
                        // the request itself is never null.
                        val completeSaleWithVoucherReq =
                            (screen.preferencesHelper.readString(SecurePrefs.emailKey) ?: "").let { email ->
                                (screen.preferencesHelper.readString(SecurePrefs.firstNameKey) ?: "").let { firstname ->
                                    (screen.preferencesHelper.readString(SecurePrefs.lastNameKey) ?: "").let { lastname ->
                                        CompleteSaleWithVoucherReq(
                                            email,
                                            firstname,
                                            lastname,
                                            screen.orderid, "0",
                                            PrefsHelper.getPref(screen.context, "userid"), "android",
                                            "5.29"
                                        )
                                    }
                                }
                            }


                        // A fresh Gson instance turns the request into UTF-8 JSON bytes; these
                        // bytes, not the request object, are what the key and IV protect.
                        val data = com.google.gson.Gson().toJson(completeSaleWithVoucherReq).toByteArray(Charsets.UTF_8)
                        // Base64.DEFAULT inserts line breaks into longer output, and that text is
                        // sent as the first field of CompleteSaleReq.
                        val encrypted = Base64.encodeToString(screen.encrypt(keySpec, iv, data), Base64.DEFAULT)

                        //store encryption response for further use
                        screen.encryptionData = encryptionRes

                        //clear the plain text key
                        encryptionRes.DATA.data_key_plain_text = ""

                        //Request complete payment with the encrypted data
                        val completeSaleReq = CompleteSaleReq(
                            encrypted, encryptionRes.DATA.data_key_encrypted, encryptionRes.DATA.iv, "android",
                            "5.29", PrefsHelper.getPref(screen.context, "userid")
                        )
                        // screen.encryptionData now refers to the same object whose plain-text key
                        // was just blanked, so only the encrypted key and IV remain readable
                        // through it.
                        screen.paymentVM.getCompleteSale(
                            LoginNavigator.getAuthorizationHeader(screen.context),
                            completeSaleReq
                        )

                    } else {
                        // Reached when isTokenExpired returns false for the access token; the
                        // refresh token is then tested the same way, and only a true result leads
                        // to a refresh, otherwise the user is signed out.
                        if (LoginNavigator.isTokenExpired(
                                PrefsHelper.getPref(
                                    screen.context,
                                    AppConstants.refreshTokenKey
                                )
                            )
                        ) {
                            // Nothing is sent from this observer on this path; the refresh result
                            // goes to screen.listernerCompleteSaleWithVoucher.
                            val request =
                                RefreshTokenRequest(PrefsHelper.getPref(screen.context, AppConstants.refreshTokenKey))
                            LoginNavigator.refreshToken(
                                screen.context,
                                request,
                                screen.listernerCompleteSaleWithVoucher
                            )
                        } else
                            LoginNavigator.signOut(screen.context)
                    }

                } else {

                    // check the access token, else refresh it or sign out
                    if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(screen.context, AppConstants.tokenKey))) {
                        // Card payload: save and paymentMethodId are sent as strings, and a
                        // missing email becomes the text "null" through toString(), unlike the
                        // voucher path's empty string.
                        val completeSaleReq = CompletePaymentReq(
                            "android", "5.29",
                            screen.save.toString(),
                            screen.cardno,
                            screen.cardtype,
                            screen.cvv,
                            screen.zipcode,
                            screen.preferencesHelper.readString(SecurePrefs.emailKey).toString(),
                            screen.month,
                            screen.year,
                            screen.fname,
                            screen.lname,
                            screen.orderid,
                            screen.paymentMethodId.toString(),
                            PrefsHelper.getPref(screen.context, "userid"),
                            screen.amount,
                            screen.transaction_id,
                            screen.transaction_status,
                            screen.transaction_tag
                        )

                        // Same steps as the voucher path (JSON, encrypt, base64), with the card
                        // payload as the plaintext.
                        val data = com.google.gson.Gson().toJson(completeSaleReq).toByteArray(Charsets.UTF_8)
                        val encrypted = Base64.encodeToString(screen.encrypt(keySpec, iv, data), Base64.DEFAULT)

                        //store encryption response for further use
                        screen.encryptionData = encryptionRes

                        //clear the plain text key
                        encryptionRes.DATA.data_key_plain_text = ""

                        //Request complete payment with the encrypted data
                        val completeSaleReq2 = CompleteSaleReq(
                            encrypted, encryptionRes.DATA.data_key_encrypted,
                            encryptionRes.DATA.iv, "android", "5.29",
                            PrefsHelper.getPref(screen.context, "userid")
                        )
                        // Both paths send the same CompleteSaleReq shape; only the encrypted
                        // payload inside differs.
                        screen.paymentVM.getCompleteSale(
                            LoginNavigator.getAuthorizationHeader(screen.context),
                            completeSaleReq2
                        )
                    } else {
                        // Same refresh-or-sign-out choice as the voucher path, but with
                        // listernerCompleteSale receiving the refresh result.
                        if (LoginNavigator.isTokenExpired(
                                PrefsHelper.getPref(
                                    screen.context,
                                    AppConstants.refreshTokenKey
                                )
                            )
                        ) {
                            val request =
                                RefreshTokenRequest(PrefsHelper.getPref(screen.context, AppConstants.refreshTokenKey))
                            LoginNavigator.refreshToken(screen.context, request, screen.listernerCompleteSale)
                        } else
                            LoginNavigator.signOut(screen.context)
                    }
                }
            } catch (e: GeneralSecurityException) {
                // After a caught error no sale request and no retry is made for this response, and
                // the retry counters stay unchanged.
                e.printStackTrace()
            }

        } else {

            // Counts failed key responses on the screen; it goes back to 0 once the limit below is
            // passed.
            screen.countthree = screen.countthree + 1

            when {

                // Values 1, 2 and 3 retry, so the first three failures each get another try and
                // the fourth shows the error.
                screen.countthree <= 3 -> {

                    // Read on each failure: with backoff the delay grows with powerof, without it
                    // every wait is a single retryDelay().
                    if (AppConstants.useRetryBackoff) {

                        when {

                            // A true result for the access token schedules a new key request;
                            // otherwise the refresh token decides between refresh and sign-out.
                            LoginNavigator.isTokenExpired(
                                PrefsHelper.getPref(
                                    screen.context,
                                    AppConstants.tokenKey
                                )
                            )  -> {

                                // Raised before use, so after a reset to 1 the three retries wait
                                // 2, 3 and 4 times retryDelay(); with a 1000 ms delay that is
                                // 2000, 3000 and 4000 ms.
                                screen.powerof = screen.powerof + 1
                                // onChanged returns at once; the delayed request runs later on the
                                // main thread, and its response re-enters this method.
                                Handler(Looper.getMainLooper()).postDelayed(
                                        Runnable { requestEncryption(screen) },
                                        PrefsHelper.retryDelay() * screen.powerof
                                )
                            }

                            LoginNavigator.isTokenExpired(
                                PrefsHelper.getPref(
                                    screen.context,
                                    AppConstants.refreshTokenKey
                                )
                            ) -> {
                                val request =
                                    RefreshTokenRequest(PrefsHelper.getPref(screen.context, AppConstants.refreshTokenKey))
                                // powerof is not raised on this branch; the refresh result goes to
                                // the increase listener instead of a direct re-request.
                                LoginNavigator.refreshToken(
                                    screen.context,
                                    request,
                                    screen.listernerRefreshtokenEncryptionkeyIncrease
                                )
                            }

                            else -> LoginNavigator.signOut(screen.context)
                        }
                    } else {

                        when {

                            LoginNavigator.isTokenExpired(
                                PrefsHelper.getPref(
                                    screen.context,
                                    AppConstants.tokenKey
                                )
                            ) -> {
                                // Fixed delay: each retry on this path waits one retryDelay() and
                                // leaves powerof untouched.
                                Handler(Looper.getMainLooper()).postDelayed(
                                        Runnable { requestEncryptionRetry(screen) },
                                        PrefsHelper.retryDelay()
                                )
                            }

                            LoginNavigator.isTokenExpired(
                                PrefsHelper.getPref(
                                    screen.context,
                                    AppConstants.refreshTokenKey
                                )
                            ) -> {
                                val request =
                                    RefreshTokenRequest(PrefsHelper.getPref(screen.context, AppConstants.refreshTokenKey))
                                // The separate ...Increase2 listener keeps the fixed-delay mode
                                // apart from the backoff mode after a refresh.
                                LoginNavigator.refreshToken(
                                    screen.context,
                                    request,
                                    screen.listernerRefreshtokenEncryptionkeyIncrease2
                                )
                            }

                            else -> LoginNavigator.signOut(screen.context)
                        }
                    }
                }

                else                                          -> {

                    // Any exception from checking or dismissing the shared progress dialog is
                    // printed, so the reset and alert below still run.
                    try {
                        if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog!!.isShowing)
                            ProgressDialogHolder.dialog!!.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // The reset comes before the alert: the next run of failures starts from a
                    // count of 0 with powerof at 1, and backoff stays off until the flag is set
                    // true again.
                    AppConstants.useRetryBackoff = false
                    screen.countthree = 0
                    screen.powerof = 1

                    // The screen stays open after the retries run out; only this alert is shown.
                    DialogBuilder.alert(
                        screen,
                        screen.getString(R.string.unexpected_error),
                        null,
                        UnexpectedErrorAction
                    ).show()
                }
            }
        }
    }
}
