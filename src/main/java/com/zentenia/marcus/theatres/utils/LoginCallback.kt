/*
 * Handles the login API response. When STATUS is true it stores login data in app preferences,
 * then either opens SignupNew for a new user or, for a returning user, saves the profile and
 * tokens on a background thread and starts a token request through CommonApi. A false or null
 * STATUS, a non-2xx HTTP code and a network failure each end with the progress dialog hidden and
 * an alert shown. The given context is used for preference storage, starting activities and
 * showing alerts.
 */
package com.zentenia.marcus.theatres.utils

import app.ui4.MoEngageHelper
import app.ui4.AppConstants

import android.content.Context
import android.content.Intent
import android.util.Base64
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriberPlanRequest
import com.zentenia.marcus.theatres.api.ApiModels.injin.TokenRequest
import com.zentenia.marcus.theatres.api.ApiModels.login.LoginResponse
import com.zentenia.marcus.theatres.signup.SignupNew
import org.jetbrains.anko.alert
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginCallback(val context: Context) : Callback<LoginResponse> {
    /**
     * Hiding the progress dialog first closes it on every response path, success or not.
     */
    override fun onResponse(call: Call<LoginResponse>?, response: Response<LoginResponse>) {
        UtilsDialog.hideProgress()

        if (response.isSuccessful)
        {

            // The body is force-unwrapped outside the try block, so a successful HTTP response
            // with no body throws here and is not caught below.
            val t = response.body()!!
            MoEngageHelper.updateLoginSignUp(response.body())
            UtilsDialog.hideProgress()

            // Exceptions from the branches below, such as a missing DATA field, are printed and
            // swallowed. The doAsync blocks run later on another thread, so their work is outside
            // this try.
            try
            {


                if (t.STATUS == true)
                {

                    // The new-user flag is stored, and the guest-user entry is overwritten with an
                    // empty string, before the branch, so both paths see the same values.
                    AppConstants.Values.putBoolean(AppConstants.Values.KEY_NEWUSER, t.DATA.new_user, context)
                    AppConstants.Values.putString(AppConstants.Values.KEY_GUEST_USER, "", context)
                    if (t.DATA.new_user)
                    {
                        // New user: only the DATA object is saved, off the main thread. SignupNew
                        // is started on the UI thread once that write returns. No user id, email
                        // or tokens are stored on this path.
                        doAsync {

                            AppConstants.Values.putObject(AppConstants.Values.KEY_USERDATAOBJ, t.DATA, context)

                            uiThread {
                                val signupintent = Intent(context, SignupNew::class.java)


                                context.startActivity(signupintent)
                            }
                        }
                    }


                    else {


                        // Returning user: the profile fields and both user tokens are written on a
                        // background thread. The email is stored under both KEY_EMAIL and
                        // KEY_USERNAME.
                        doAsync {

                            val userid = t.DATA.userid
                            AppConstants.Values.putString(AppConstants.Values.KEY_USERID, userid, context)
                            AppConstants.Values.putObject(AppConstants.Values.KEY_USERDATAOBJ, t.DATA, context)
                            AppConstants.Values.putObject(AppConstants.Values.KEY_LOGINRESP, t, context)
                            AppConstants.Values.putString(AppConstants.Values.KEY_EMAIL, t.DATA.email, context)
                            AppConstants.Values.putString(AppConstants.Values.KEY_USERNAME, t.DATA.email, context)
                            AppConstants.Values.putString(AppConstants.Values.KEY_FIRSTNAME, t.DATA.firstname, context)
                            AppConstants.Values.putString(AppConstants.Values.KEY_LASTNAME, t.DATA.lastname, context)
                            AppConstants.Values.putString(AppConstants.Values.KEY_STATE_CODE, t.DATA.state_code, context)
                            AppConstants.Values.putString(AppConstants.Values.KEY_USER_ACCESS_TOKEN, t.DATA.access_token, context)
                            AppConstants.Values.putString(AppConstants.Values.KEY_USER_REFRESH_TOKEN, t.DATA.refresh_token, context)



                            // The choice reads KEY_ACCESS_TOKEN, a different key from the
                            // KEY_USER_ACCESS_TOKEN written above. If CommonApi.checkToken accepts
                            // that value, the plan request is sent with it as a Bearer header.
                            if (CommonApi.checkToken(AppConstants.Values.getString(AppConstants.Values.KEY_ACCESS_TOKEN, context))) {
                                val subscriberplanreq = SubscriberPlanRequest(true)
                                CommonApi.fetchPlanInjinToken("Bearer " + AppConstants.Values.getString(AppConstants.Values.KEY_ACCESS_TOKEN, context), subscriberplanreq, context, t, AppConstants.Values.APP_PLATFORM, AppConstants.Values.APP_VERSION, AppConstants.Values.APP_DATAVERSION)

                            } else {
                                // Otherwise HTTP Basic credentials are built from the account
                                // email and the stored PASSWORD value, joined by a colon.
                                val credentials = t.DATA.email + ":" + AppConstants.Values.getString(AppConstants.Values.PASSWORD, context)

                                val data = credentials.toByteArray(charset("UTF-8"))
                                val base64 = Base64.encodeToString(data, Base64.NO_WRAP)
                                val bearer = "Basic $base64"
                                val request = TokenRequest("1200", true, true)
                                CommonApi.fetchInjinTokenData(bearer, request, context, t, AppConstants.Values.APP_PLATFORM, AppConstants.Values.APP_VERSION, AppConstants.Values.APP_DATAVERSION)

                            }


                        }


                    }

                }
                else
                {
                    // This shows the server's DATA.message, or the generic server-error string
                    // when DATA is null. The OK button only closes the dialog.
                    context.alert(t.DATA?.message ?: context.getString(R.string.ohinternalservererror), null) {
                        positiveButton("OK") { dialog ->
                            dialog.dismiss()


                        }
                    }.show()


                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
        else
        {
            // A non-2xx response never reads the body and shows the generic error text.
            context.alert(context.getString(R.string.ohinternalservererror), null) {
                positiveButton("OK") { dialog ->
                    dialog.dismiss()


                }
            }.show()
        }
    }

    /**
     * A network or conversion failure gets the same cleanup and generic alert as a non-2xx
     * response.
     */
    override fun onFailure(call: Call<LoginResponse>?, t: Throwable) {
        UtilsDialog.hideProgress()
        context.alert(context.getString(R.string.ohinternalservererror), null) {
            positiveButton("OK") { dialog ->
                dialog.dismiss()
            }
        }.show()
    }

}
