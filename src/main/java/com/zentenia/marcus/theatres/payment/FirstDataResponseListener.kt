/*
 * Parses a successful payment response into the payment screen's transaction fields and then moves
 * on to the encryption-key step. For a signed-in user with no stored encryption key, the tokens
 * are checked first. JSON that lacks an expected field shows a failure alert instead.
 */
package com.zentenia.marcus.theatres.payment

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.api.ApiInterface
import org.json.JSONException
import org.json.JSONObject
import app.ui4.ApiHolder
import app.ui4.AppConstants
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import c3.q_2

class FirstDataResponseListener(private val paymentScreen: PaymentScreen_Vista) : q_2<String> {

    override fun onResponse(response: String) {
        val responseJSON: JSONObject
        try {
            responseJSON = JSONObject(response)
            // getString throws JSONException when a key is missing, which sends control to the
            // catch block and skips the remaining assignments.
            paymentScreen.transaction_id = responseJSON.getString("transaction_id")
            paymentScreen.amount = responseJSON.getString("amount")
            // The amount is divided by 100, so a response amount of "1250" is stored as "12.5".
            paymentScreen.amount =
                (paymentScreen.amount.toFloat() / 100).toString()
            paymentScreen.transaction_status = responseJSON.getString("transaction_status")
            paymentScreen.transaction_tag = responseJSON.getString("transaction_tag")
            // These fields are set before any branch below, so every path sees the completed
            // payment values.
            paymentScreen.paymentMethodId = 3
            paymentScreen.googlepaySuccess = true
            // Only a user with a non-blank userid pref goes through the token checks; otherwise
            // control falls through to the Encryptionkey() call after this block.
            if (!PrefsHelper.getPref(paymentScreen.context, "userid").isBlank()
                && PrefsHelper.getPref(
                    paymentScreen.context, "userid"
                ).length > 0
            ) {
                // Token checks run only when the encryptionKeyPref value is empty; with a stored
                // value the code goes straight to the final Encryptionkey() call.
                if (PrefsHelper.getPref(
                        paymentScreen.context,
                        AppConstants.encryptionKeyPref
                    ).equals("")
                ) {
                    val apiService: ApiInterface = ApiHolder.apiClient
                    // When isTokenExpired returns true for the access token pref, Encryptionkey()
                    // is called here, and the return skips the later call so it runs only once.
                    if (LoginNavigator.isTokenExpired(
                            PrefsHelper.getPref(
                                paymentScreen.context,
                                AppConstants.tokenPref
                            )
                        )
                    ) {
                        paymentScreen.Encryptionkey()
                        return
                    } else if (LoginNavigator.isTokenExpired(
                            PrefsHelper.getPref(
                                paymentScreen.context,
                                AppConstants.refreshTokenPref
                            )
                        )
                    ) {
                        // Otherwise, when the refresh token check returns true, a refresh is
                        // started with listernerRefreshtokenEncryptionkey as its listener, and
                        // Encryptionkey() is not called here.
                        val refreshToken = PrefsHelper.getPref(
                            paymentScreen.context,
                            AppConstants.refreshTokenPref
                        )
                        val refreshTokenRequest = RefreshTokenRequest(refreshToken)
                        LoginNavigator.refreshToken(
                            paymentScreen.context,
                            refreshTokenRequest,
                            paymentScreen.listernerRefreshtokenEncryptionkey
                        )
                        return
                    } else {
                        // When neither check returns true, the user is signed out and no
                        // encryption-key step runs.
                        LoginNavigator.signOut(paymentScreen.context)
                        return
                    }
                }
            }
            paymentScreen.Encryptionkey()
        } catch (e: JSONException) {
            e.printStackTrace()
            // A parse failure shows the google_pay_failure string in an alert built with
            // FirstDataAlertAction, which adds an OK button that dismisses it.
            u3.j_2.g(
                paymentScreen,
                paymentScreen.getString(R.string.google_pay_failure),
                null,
                FirstDataAlertAction
            ).d()
        }
    }
}
