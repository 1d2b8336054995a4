/*
 * Handles the reply to a Facebook login request. On a true status it records whether the user is
 * new and overwrites the guest-user entry. New users are sent to the signup screen. Returning
 * users have their profile fields stored on a background thread before an access token is
 * requested through CommonApi: a stored bearer token is reused when checkToken accepts it, and
 * otherwise basic credentials are built from the email and the stored password. Transport failures
 * and false statuses raise an alert, while an unsuccessful HTTP response only hides the progress
 * dialog.
 */
package com.zentenia.marcus.theatres.utils

import app.ui4.MoEngageHelper
import android.content.Context
import com.zentenia.marcus.theatres.R
import app.ui4.AppConstants
import android.content.Intent
import android.util.Base64
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriberPlanRequest
import com.zentenia.marcus.theatres.api.ApiModels.injin.TokenRequest
import com.zentenia.marcus.theatres.api.ApiModels.login.LoginResponse
import com.zentenia.marcus.theatres.signup.SignupNew
import app.ui4.AppConstants.Values
import org.jetbrains.anko.alert
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FacebookLoginCallback(val context: Context) : Callback<LoginResponse> {
    /**
     * Runs when no response arrived at all, and shows the generic internal-server-error string.
     */
    override fun onFailure(call: Call<LoginResponse>?, t: Throwable?) {
        UtilsDialog.hideProgress()
        context.alert(context.getString(R.string.ohinternalservererror)) {
            positiveButton("OK") {
                it.dismiss()
            }
        }.show()

    }

    override fun onResponse(call: Call<LoginResponse>?, response: Response<LoginResponse>?) {
        UtilsDialog.hideProgress()
        if (response!!.isSuccessful) {
            // The login body is passed on before STATUS is checked, so this runs for both true and
            // false statuses.
            MoEngageHelper.updateLoginSignUp(response.body())
            val loginData = response.body()!!
            UtilsDialog.hideProgress()
            try {
                if (loginData.STATUS) {

                    Values.putBoolean(AppConstants.Values.KEY_NEWUSER, loginData.DATA.new_user, context)
                    Values.putString(AppConstants.Values.KEY_GUEST_USER, "", context)
                    if (loginData.DATA.new_user) {
                        // doAsync with an immediate uiThread switches back to the main thread to
                        // start SignupNew, and does no work in the background part.
                        doAsync {
                            uiThread {
                                val intent = Intent(context, SignupNew::class.java)
                                context.startActivity(intent)

                            }
                        }
                    } else {
                        // Profile fields are written off the main thread, and the token fetch
                        // follows in the same block, so it always runs after these writes.
                        doAsync {

                            Values.putString(AppConstants.Values.KEY_USERID, loginData.DATA.userid, context)
                            Values.putObject(AppConstants.Values.KEY_USERDATAOBJ, loginData.DATA, context)
                            Values.putString(AppConstants.Values.KEY_EMAIL, loginData.DATA.email, context)
                            Values.putString(AppConstants.Values.KEY_FIRSTNAME, loginData.DATA.firstname, context)
                            Values.putString(AppConstants.Values.KEY_STATE_CODE, loginData.DATA.state_code, context)
                            Values.putString(AppConstants.Values.KEY_LASTNAME, loginData.DATA.lastname, context)
                            // Reuse a valid stored access token, otherwise request a new one with basic credentials
                            if (CommonApi.checkToken(Values.getString(Values.KEY_ACCESS_TOKEN, context))) {
                                val header = "Bearer " + Values.getString(Values.KEY_ACCESS_TOKEN, context)
                                val requestBody = SubscriberPlanRequest(true)
                                CommonApi.fetchPlanInjinToken(header, requestBody, context, loginData!!, Values.APP_PLATFORM, Values.APP_VERSION, Values.APP_DATAVERSION)


                            } else {
                                // The credentials are email:password encoded as UTF-8. NO_WRAP
                                // keeps the Base64 output on a single line, as an HTTP header
                                // value requires.
                                var encoded: String = Base64.encodeToString((loginData.DATA.email + ":" + Values.getString(Values.PASSWORD, context)).toByteArray(Charsets.UTF_8),Base64.NO_WRAP)


                                val header = "Basic $encoded"
                                val requestBody = TokenRequest("1200", true, true)


                                CommonApi.fetchInjinTokenData(header, requestBody, context, loginData!!, Values.APP_PLATFORM, Values.APP_VERSION, Values.APP_DATAVERSION)

                            }
                        }
                    }
                } else {

                    // Uses the generic error string when DATA is null.
                    context.alert(loginData.DATA?.message ?: context.getString(R.string.ohinternalservererror)) {
                        positiveButton("OK") {
                            it.dismiss()
                        }
                    }.show()


                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

}
