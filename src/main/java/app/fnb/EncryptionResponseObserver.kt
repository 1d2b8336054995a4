/*
 * A successful key response becomes an AES-encrypted, Base64-wrapped JSON order that the host
 * FnbReviewActivity's foodVM submits. A failed response starts a bounded retry loop through
 * callEncryptionResponseObserver, which asks paymentVM for a fresh key after a delay. The retry
 * state lives on the fragment (encryptionRetryIndex, retryQuantity) and in the global
 * AppConstants.isTokenRefreshing flag, so successive failures build on each other's values.
 * Progress and error feedback go through ProgressDialogHolder and DialogBuilder, while token
 * renewal and sign-out are handed to LoginNavigator.
 */
package app.fnb

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.util.Base64
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FnbConfirmationZerodollarReq
import com.zentenia.marcus.theatres.api.ApiModels.payment.CompleteSaleReq
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionReq
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionRes
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.foodandbeverage.FnbReviewActivity
import com.zentenia.marcus.theatres.utils.NoInternetActivity
import dialogs.DialogBuilder
import app.net.AppHelper
import app.ui4.AppConstants
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import app.ui4.SecurePrefs
import progress.ProgressDialogHolder
import java.security.GeneralSecurityException
import javax.crypto.spec.SecretKeySpec

/**
 * Handles the encryption key response for the last-chance F&B order. On success it encrypts and
 * submits a zero-dollar order. On failure it retries with a growing delay, refreshes tokens or
 * signs out. The zero-dollar order goes through the review screen's view model, whose order
 * observer opens the confirmation; the sheet's own order observer only refreshes the offers.
 */
class EncryptionResponseObserver(val fragment: LastChanceFragment) : Observer<EncryptionRes> {

    /**
     * Each delivery is handled on its own. The only memory between calls is the fragment's two
     * counters and the shared refresh flag, and they are reset only when the retries run out.
     */
    override fun onChanged(encryptionRes: EncryptionRes) {
        encryptionRes!!
        if (encryptionRes.STATUS) {
            // The same object is kept on the fragment, so blanking data_key_plain_text below also
            // clears it in the stored copy.
            fragment.encyptData = encryptionRes

            //decode key and iv from base64
            val plainTextKey = Base64.decode(encryptionRes.DATA.data_key_plain_text, 0)
            // Both values are decoded with DEFAULT flags. A malformed string makes Base64.decode
            // throw IllegalArgumentException, and that happens before the try below, so the catch
            // does not handle it.
            val encryptedIV = Base64.decode(encryptionRes.DATA.iv, 0)
            //create secret key using aes
            val originalKey = SecretKeySpec(plainTextKey, 0, plainTextKey.size, "AES")

            // Only GeneralSecurityException is caught. On that failure the stack trace is logged,
            // nothing is submitted, the progress dialog is dismissed and the error dialog is shown.
            try {
                // Without an active, connected network nothing is encrypted or sent, and the user
                // is sent to NoInternetActivity instead.
                val connectivityManager = fragment.mcontext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetworkInfo
                if (activeNetwork != null && activeNetwork.isConnected) {
                    // A blank userid skips the session and token checks and goes to the last
                    // branch, which still submits the order.
                    if (!PrefsHelper.getPref(fragment.mcontext, "userid").isBlank() && PrefsHelper.getPref(fragment.mcontext, "userid").isNotEmpty()) {
                        // An empty stored session value leads to the token checks; any non-empty
                        // session value submits at once.
                        if (PrefsHelper.getPref(fragment.mcontext, AppConstants.sessionKey) == "") {
                            // The order is built here only when isTokenExpired reports true for
                            // the access token. Otherwise the refresh token is checked, and if
                            // that is not reported expired either, the user is signed out and
                            // nothing is submitted.
                            if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(fragment.mcontext, AppConstants.accessTokenKey))) {
                                val email = fragment.prefernceHelper.readString(SecurePrefs.emailKey).toString()
                                val firstName = fragment.prefernceHelper.readString(SecurePrefs.firstNameKey).toString()
                                val lastName = fragment.prefernceHelper.readString(SecurePrefs.lastNameKey).toString()
                                /*Type Zero Dollar in request*/
                                val completeReq = FnbConfirmationZerodollarReq("android",
                                        "5.29", "", "", "",
                                        "", email, "", "", firstName, lastName,
                                        fragment.fnbOrderResp.DATA.orderId.toString(), "0", PrefsHelper.getPref(fragment.mcontext, AppConstants.orderKey), PrefsHelper.getPref(fragment.mcontext, "userid"),
                                        "", "",
                                        "1")
                                // All three submitting branches build this same request from the
                                // same stored values. The JSON text, turned into UTF-8 bytes by
                                // toByteArray, is what gets encrypted.
                                val init = Gson().toJson(completeReq)

                                //encrypt data using json string
                                val encryptData = fragment.encryptAes(originalKey, encryptedIV, init.toByteArray())
                                // DEFAULT flags wrap the output every 76 characters, so the
                                // ciphertext string can contain line breaks.
                                val encEncryptData = Base64.encodeToString(encryptData, 0)
                                //make plain text a blank string
                                encryptionRes.DATA.data_key_plain_text = ""
                                // Clearing the plain key does not affect originalKey, because
                                // SecretKeySpec holds its own copy of the bytes.
                                val encryptedDataKey = encryptionRes.DATA.data_key_encrypted
                                // The request carries the IV as the Base64 string from the
                                // response, not the decoded bytes, next to the still-encrypted
                                // data key. The next line needs the fragment to be hosted by
                                // FnbReviewActivity; any other host makes the cast throw
                                // ClassCastException, which the catch does not handle.
                                val request = CompleteSaleReq(encEncryptData, encryptedDataKey, encryptionRes.DATA.iv, "android", "5.29", PrefsHelper.getPref(fragment.mcontext, "userid"))
                                (fragment.requireActivity() as FnbReviewActivity).foodVM.submitZeroDollarOrder(LoginNavigator.getAuthorizationHeader(fragment.mcontext), request)
                            } else if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(fragment.mcontext, AppConstants.refreshTokenKey))) {
                                // The refresh result is reported to fragment.checkoutListener.
                                // This path does not submit the order itself.
                                val refreshToken = PrefsHelper.getPref(fragment.mcontext, AppConstants.refreshTokenKey)
                                val refreshTokenRequest = RefreshTokenRequest(refreshToken)
                                LoginNavigator.refreshToken(fragment.mcontext, refreshTokenRequest, fragment.checkoutListener)
                            } else {
                                LoginNavigator.signOut(fragment.mcontext)
                            }
                        } else {
                            /*If Session exist*/
                            val email = fragment.prefernceHelper.readString(SecurePrefs.emailKey).toString()
                            val firstName = fragment.prefernceHelper.readString(SecurePrefs.firstNameKey).toString()
                            val lastName = fragment.prefernceHelper.readString(SecurePrefs.lastNameKey).toString()
                            /*Type Zero Dollar in request*/
                            val completeReq = FnbConfirmationZerodollarReq("android",
                                    "5.29", "", "", "",
                                    "", email, "", "", firstName, lastName,
                                    fragment.fnbOrderResp.DATA.orderId.toString(), "0", PrefsHelper.getPref(fragment.mcontext, AppConstants.orderKey), PrefsHelper.getPref(fragment.mcontext, "userid"),
                                    "", "",
                                    "1")
                            // This is the same request as in the token branch, reached when a
                            // session value is stored.
                            val init = Gson().toJson(completeReq)

                            //encrypt data using json string
                            val encryptData = fragment.encryptAes(originalKey, encryptedIV, init.toByteArray())
                            val encEncryptData = Base64.encodeToString(encryptData, 0)
                            //make plain text a blank string
                            encryptionRes.DATA.data_key_plain_text = ""
                            val encryptedDataKey = encryptionRes.DATA.data_key_encrypted
                            val request = CompleteSaleReq(encEncryptData, encryptedDataKey, encryptionRes.DATA.iv, "android", "5.29", PrefsHelper.getPref(fragment.mcontext, "userid"))
                            (fragment.requireActivity() as FnbReviewActivity).foodVM.submitZeroDollarOrder(LoginNavigator.getAuthorizationHeader(fragment.mcontext), request)
                        }
                    } else {
                        /*If user id is empty*/
                        val email = fragment.prefernceHelper.readString(SecurePrefs.emailKey).toString()
                        // The userid pref is blank here, so both the order and CompleteSaleReq
                        // carry that blank value.
                        val firstName = fragment.prefernceHelper.readString(SecurePrefs.firstNameKey).toString()
                        val lastName = fragment.prefernceHelper.readString(SecurePrefs.lastNameKey).toString()

                        /*Type Zero Dollar in request*/
                        val completeReq = FnbConfirmationZerodollarReq("android",
                                "5.29", "", "", "",
                                "", email, "", "", firstName, lastName,
                                fragment.fnbOrderResp.DATA.orderId.toString(), "0", PrefsHelper.getPref(fragment.mcontext, AppConstants.orderKey), PrefsHelper.getPref(fragment.mcontext, "userid"),
                                "", "",
                                "1")
                        val init = Gson().toJson(completeReq)

                        //encrypt data using json string
                        val encryptData = fragment.encryptAes(originalKey, encryptedIV, init.toByteArray())
                        val encEncryptData = Base64.encodeToString(encryptData, 0)
                        //make plain text a blank string
                        encryptionRes.DATA.data_key_plain_text = ""
                        val encryptedDataKey = encryptionRes.DATA.data_key_encrypted
                        val request = CompleteSaleReq(encEncryptData, encryptedDataKey, encryptionRes.DATA.iv, "android", "5.29", PrefsHelper.getPref(fragment.mcontext, "userid"))
                        (fragment.requireActivity() as FnbReviewActivity).foodVM.submitZeroDollarOrder(LoginNavigator.getAuthorizationHeader(fragment.mcontext), request)
                    }
                } else {
                    // The retry counters and the refresh flag are left unchanged on this path.
                    fragment.mcontext.startActivity(Intent(fragment.mcontext, NoInternetActivity::class.java))
                }

            } catch (e: GeneralSecurityException) {
                // Unlike the path where retries run out, this path does not reset the retry
                // counters or the refresh flag.
                e.printStackTrace()
                if (ProgressDialogHolder.dialog?.isShowing == true) {
                    ProgressDialogHolder.dialog?.dismiss()
                }
                DialogBuilder.withMessage(fragment.requireContext(), fragment.getString(R.string.unexpected_error), null, AlertButtonAction.ALERT_ACTION_17).show()
            }

        } else {
            // Because of the pre-increment, failures one to three retry and the fourth gives up.
            // For example, the index goes from 0 to 1, 2 and 3 on three failures, and the fourth
            // failure makes it 4, which fails the check.
            if (++fragment.encryptionRetryIndex <= 3) {
                // The flag set on an earlier failure marks a retry already under way, so this
                // branch lengthens the delay each time.
                if (AppConstants.isTokenRefreshing) {
                    if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(fragment.mcontext, AppConstants.accessTokenKey))) {
                        fragment.retryQuantity = fragment.retryQuantity + 1
                        val handler = Handler(Looper.getMainLooper())
                        // The delay grows linearly. With retryQuantity at its reset value of 1 and
                        // a base delay D, the first failure (flag not yet set) waits D, the second
                        // waits 2D and the third waits 3D.
                        handler.postDelayed(Runnable { callEncryptionResponseObserver(fragment) }, fragment.retryQuantity * PrefsHelper.getRetryDelay())
                    } else if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(fragment.mcontext, AppConstants.refreshTokenKey))) {
                        val refreshToken = PrefsHelper.getPref(fragment.mcontext, AppConstants.refreshTokenKey)
                        val refreshTokenRequest = RefreshTokenRequest(refreshToken)
                        // Refresh results here go to sizeSelectCallback, while the first-failure
                        // path below uses repeatCallback. Neither refresh path schedules a retry
                        // itself.
                        LoginNavigator.refreshToken(fragment.mcontext, refreshTokenRequest, fragment.sizeSelectCallback)
                    } else {
                        LoginNavigator.signOut(fragment.mcontext)
                    }

                } else {
                    if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(fragment.mcontext, AppConstants.accessTokenKey))) {
                        // The flag is set before the delayed retry so that the next failure takes
                        // the growing-delay branch above.
                        AppConstants.isTokenRefreshing = true
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(Runnable { callEncryptionResponseObserver(fragment) }, PrefsHelper.getRetryDelay())
                    } else if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(fragment.mcontext, AppConstants.refreshTokenKey))) {
                        val refreshToken = PrefsHelper.getPref(fragment.mcontext, AppConstants.refreshTokenKey)
                        val refreshTokenRequest = RefreshTokenRequest(refreshToken)
                        LoginNavigator.refreshToken(fragment.mcontext, refreshTokenRequest, fragment.repeatCallback)
                    } else {
                        LoginNavigator.signOut(fragment.mcontext)
                    }
                }
            } else {
                // The dismiss call is wrapped in its own try so that any exception there still
                // lets the counters reset and the error dialog show.
                try {
                    if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog!!.isShowing) {
                        ProgressDialogHolder.dialog!!.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Resetting all three values lets a later attempt start a fresh cycle of up to
                // three retries, with delays starting again at the base value.
                AppConstants.isTokenRefreshing = false
                fragment.encryptionRetryIndex = 0
                fragment.retryQuantity = 1
                DialogBuilder.withMessage(fragment.requireContext(), fragment.getString(R.string.unexpected_error), null, AlertButtonAction.ALERT_ACTION_17).show()

            }
        }
    }
}

/** Asks again for the encryption key of the zero-dollar completion (a retry after a failed answer). */
private fun callEncryptionResponseObserver(fragment: LastChanceFragment) {
    // The userid here is read with PrefsHelper.getString, not the getPref used in onChanged.
    val encryptionRequest = EncryptionReq(PrefsHelper.getString(fragment.mcontext, "userid"), "android", "5.29")
    AppHelper.showProgressDialog(fragment.mcontext)
    // A progress dialog is shown before each retry. In onChanged it is dismissed only when the
    // retries run out or a GeneralSecurityException is caught.
    fragment.paymentVM.getEncryption(LoginNavigator.getAuthorizationHeader(fragment.mcontext), encryptionRequest)
}
