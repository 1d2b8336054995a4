/*
 * Observes the encryption-key response for a food-and-beverage order and either completes a
 * zero-dollar sale or retries. On success it decodes the base64 data key and IV into an AES key,
 * checks connectivity, and builds the confirmation request from the activity's secure preferences.
 * It then encrypts the request as JSON and wraps it with the server's encrypted key and IV in a
 * CompleteSaleReq, which the activity's view model submits. On failure it reads and updates the
 * activity's retryCount and retryDelayFactor and the global AppConstants.isRetrying flag. These
 * schedule delayed retries or token refreshes until a fourth consecutive failure resets them all
 * and shows an error.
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
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionRes
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.foodandbeverage.FnbReviewActivity
import com.zentenia.marcus.theatres.utils.NoInternetActivity
import dialogs.DialogBuilder
import progress.ProgressDialogHolder
import app.ui4.AppConstants
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import app.ui4.SecurePrefs
import java.security.GeneralSecurityException
import javax.crypto.spec.SecretKeySpec

/**
 * The observer is bound to one FnbReviewActivity and reads its context, preferences, order
 * response and callbacks directly.
 */
class FnbPaymentObserver(val activity: FnbReviewActivity) : Observer<EncryptionRes> {
    override fun onChanged(res: EncryptionRes) {
        if (res.STATUS) {
            // activity.encyptData refers to this same response object, so the later clearing of
            // data_key_plain_text is visible through it too.
            activity.encyptData = res
            val encryDataKey = Base64.decode(res.DATA.data_key_plain_text, Base64.DEFAULT)
            val decodedIV = Base64.decode(res.DATA.iv, Base64.DEFAULT)
            // The whole decoded key array becomes the AES key, so its byte length (16, 24 or 32)
            // sets the key size.
            val originalKey = SecretKeySpec(encryDataKey, 0, encryDataKey.size, "AES")
            try {
                val cm = activity.mcontext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetworkInfo
                val isConnected = activeNetwork != null && activeNetwork.isConnected
                if (isConnected) {
                    // A logged-in user needs a valid access token before the sale can be completed
                    if (!PrefsHelper.getString(activity.mcontext, "userid").isBlank()
                        && PrefsHelper.getString(activity.mcontext, "userid").isNotEmpty()
                        && PrefsHelper.getString(activity.mcontext, AppConstants.sessionFlagKey) == ""
                    ) {
                        // The sale is submitted only when isTokenExpired returns true for the
                        // access token. Otherwise the result for the refresh token decides between
                        // refreshing, which hands control to completeSaleCallback, and signing
                        // out.
                        if (LoginNavigator.isTokenExpired(PrefsHelper.getString(activity.mcontext, AppConstants.accessTokenKey))) {
                            var data: FnbConfirmationZerodollarReq? = null
                            // If first name, last name or email is missing, data stays null, the
                            // progress dialog closes and no order is submitted.
                            activity.getPreferencesHelper().getString(SecurePrefs.firstNameKey)?.let { firstName ->
                                activity.getPreferencesHelper().getString(SecurePrefs.lastNameKey)?.let { lastName ->
                                    activity.getPreferencesHelper().getString(SecurePrefs.emailKey)?.let { userEmail ->
                                        data = FnbConfirmationZerodollarReq(
                                            "android", "5.29", "", "", "", "", userEmail, "", "", firstName,
                                            lastName, activity.fnbOrderResp.DATA.orderId.toString(), "0", PrefsHelper.getString(activity.mcontext, AppConstants.confirmationInfoKey),
                                            PrefsHelper.getString(activity.mcontext, "userid"), "", "", "1")
                                    }
                                }
                            }
                            // When any of the three names is null the method returns without
                            // submitting, and the retry counters stay unchanged.
                            if (data == null) { ProgressDialogHolder.dialog?.dismiss(); return }
                            // Android's Base64.DEFAULT inserts line breaks into long output, so
                            // the encrypted payload sent may contain newlines.
                            val encrypted: String = Base64.encodeToString(activity.encrypt(originalKey, decodedIV, Gson().toJson(data).toByteArray(Charsets.UTF_8)), Base64.DEFAULT)
                            // The plain data key is blanked only after encryption has used it. The
                            // server-encrypted key and the IV are what travel with the request.
                            res.DATA.data_key_plain_text = ""
                            val constRequest = CompleteSaleReq(encrypted, res.DATA.data_key_encrypted,
                                res.DATA.iv,
                                "android", "5.29", PrefsHelper.getString(activity.mcontext, "userid"))
                            // The authorization header is read at submit time, after the token
                            // check above.
                            activity.foodVM.submitZeroDollarOrder(LoginNavigator.getAuthorizationHeader(activity.mcontext), constRequest)
                        } else if (LoginNavigator.isTokenExpired(PrefsHelper.getString(activity.mcontext, AppConstants.refreshTokenKey))) {
                            val request = RefreshTokenRequest(PrefsHelper.getString(activity.mcontext, AppConstants.refreshTokenKey))
                            LoginNavigator.refreshToken(activity.mcontext, request, activity.completeSaleCallback)
                        } else {
                            LoginNavigator.signOut(activity.mcontext)
                        }
                    } else {
                        // A guest, or a user whose session flag is not empty, skips all token
                        // checks and submits directly with the same request fields.
                        var data: FnbConfirmationZerodollarReq? = null
                        activity.getPreferencesHelper().getString(SecurePrefs.firstNameKey)?.let { firstName ->
                            activity.getPreferencesHelper().getString(SecurePrefs.lastNameKey)?.let { lastName ->
                                activity.getPreferencesHelper().getString(SecurePrefs.emailKey)?.let { userEmail ->
                                    data = FnbConfirmationZerodollarReq(
                                        "android", "5.29", "",
                                        "", "", "", userEmail, "", "", firstName,
                                        lastName, activity.fnbOrderResp.DATA.orderId.toString(), "0", PrefsHelper.getString(activity.mcontext, AppConstants.confirmationInfoKey),
                                        PrefsHelper.getString(activity.mcontext, "userid"), "", "", "1")
                                }
                            }
                        }
                        if (data == null) { ProgressDialogHolder.dialog?.dismiss(); return }
                        val encrypted: String = Base64.encodeToString(activity.encrypt(originalKey, decodedIV, Gson().toJson(data).toByteArray(Charsets.UTF_8)), Base64.DEFAULT)
                        res.DATA.data_key_plain_text = ""
                        val constRequest = CompleteSaleReq(encrypted, res.DATA.data_key_encrypted, res.DATA.iv,
                            "android", "5.29", PrefsHelper.getString(activity.mcontext, "userid"))
                        activity.foodVM.submitZeroDollarOrder(LoginNavigator.getAuthorizationHeader(activity.mcontext), constRequest)
                    }
                } else {
                    // Without a connection, only the no-internet screen is started. No request is
                    // sent, and the progress dialog is not touched here.
                    activity.mcontext.startActivity(Intent(activity.mcontext, NoInternetActivity::class.java))
                }
            } catch (e: GeneralSecurityException) {
                // A crypto failure is logged, the progress dialog closes and the error alert shows.
                // No sale request is sent and the retry counters stay unchanged.
                e.printStackTrace()
                // Closing the dialog checks isShowing, so an already-dismissed or absent dialog is
                // skipped.
                if (ProgressDialogHolder.dialog?.isShowing == true) ProgressDialogHolder.dialog!!.dismiss()
                DialogBuilder.alert(activity, activity.getString(R.string.unexpected_error), null, AlertButtonAction.ALERT_ACTION_11).show()
            }
        } else {
            // Retry up to three times before showing an error
            activity.retryCount++
            if (activity.retryCount <= 3) {
                // isRetrying is set on the first retry and cleared here only in the give-up path.
                // Every later retry in the same sequence therefore takes this branch and lengthens
                // its delay.
                if (AppConstants.isRetrying) {
                    if (LoginNavigator.isTokenExpired(PrefsHelper.getString(activity.mcontext, AppConstants.accessTokenKey))) {
                        // The factor grows before each repeat retry. Starting from 1 with a base
                        // delay of 1000, the first retry waits 1000, the second 2000 and the third
                        // 3000.
                        activity.retryDelayFactor++
                        Handler(Looper.getMainLooper()).postDelayed({ activity.orderStepCallback.successRefresh() }, (PrefsHelper.getRetryDelay() * activity.retryDelayFactor).toLong())
                    } else if (LoginNavigator.isTokenExpired(PrefsHelper.getString(activity.mcontext, AppConstants.refreshTokenKey))) {
                        val request = RefreshTokenRequest(PrefsHelper.getString(activity.mcontext, AppConstants.refreshTokenKey))
                        // A refresh during a repeat retry continues through cancelStepCallback,
                        // whereas the first retry's refresh uses retryStepCallback.
                        LoginNavigator.refreshToken(activity.mcontext, request, activity.cancelStepCallback)
                    } else {
                        LoginNavigator.signOut(activity.mcontext)
                    }
                } else {
                    if (LoginNavigator.isTokenExpired(PrefsHelper.getString(activity.mcontext, AppConstants.accessTokenKey))) {
                        AppConstants.isRetrying = true
                        // The first retry waits the unscaled base delay and leaves the factor
                        // untouched.
                        Handler(Looper.getMainLooper()).postDelayed({ activity.orderStepCallback.successRefresh() }, PrefsHelper.getRetryDelay().toLong())
                    } else if (LoginNavigator.isTokenExpired(PrefsHelper.getString(activity.mcontext, AppConstants.refreshTokenKey))) {
                        val request = RefreshTokenRequest(PrefsHelper.getString(activity.mcontext, AppConstants.refreshTokenKey))
                        LoginNavigator.refreshToken(activity.mcontext, request, activity.retryStepCallback)
                    } else {
                        LoginNavigator.signOut(activity.mcontext)
                    }
                }
            } else {
                // Dismissal is guarded so that an exception from the dialog cannot stop the
                // counter reset and the error alert below.
                try {
                    if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog.isShowing) ProgressDialogHolder.dialog!!.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Clearing the flag and restoring the counters lets the next failure begin a fresh
                // sequence of three retries with the base delay.
                AppConstants.isRetrying = false
                activity.retryCount = 0
                activity.retryDelayFactor = 1
                DialogBuilder.alert(activity, activity.getString(R.string.unexpected_error), null, AlertButtonAction.ALERT_ACTION_11).show()
            }
        }
    }
}
