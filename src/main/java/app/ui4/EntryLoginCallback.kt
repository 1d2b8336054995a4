/*
 * On a successful STATUS, the reply handling stores the new-user flag, clears the saved login
 * input and starts background work. New users get ContextDialogHandler with 3 and others get
 * LoginSuccessHandler with 0. A false STATUS shows the server's message, and every alert here uses
 * DialogHandlers.entryLoginFailure.
 */
package app.ui4

import android.content.Context
import app.net.AppHelper
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.login.LoginResponse
import com.zentenia.marcus.theatres.login.EntryScreen
import org.jetbrains.anko.alert
import org.jetbrains.anko.doAsync
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles the login reply for EntryScreen. A non-2xx reply shows nothing; a transport failure
 * dismisses the progress dialog and shows an alert.
 */
class EntryLoginCallback(context: EntryScreen) : Callback<LoginResponse> {
    private val context: Context = context

    override fun onFailure(call: Call<LoginResponse>?, t: Throwable?) {
        AppHelper.dismissProgressDialog()
        context.alert(context.getString(R.string.ohinternalservererror), null, DialogHandlers.entryLoginFailure).show()
    }

    override fun onResponse(call: Call<LoginResponse>?, response: Response<LoginResponse>?) {
        // Created before the success check, so it is built even for non-2xx replies.
        val securePrefs = SecurePrefs(context)
        AppHelper.dismissProgressDialog()
        // A null response throws here; the raw OkHttp check counts codes 200 to 299 as success.
        if (response!!.raw().isSuccessful) {
            MoEngageHelper.updateLoginSignUp(response.body())
            // Runs outside the try, so a 2xx reply with no body throws an uncaught
            // NullPointerException here rather than reaching the alert.
            val loginRes = response.body()!!
            AppHelper.dismissProgressDialog()
            try {
                val status = loginRes.STATUS
                if (status) {
                    PrefsHelper.putBoolean(context, AppConstants.NEW_USER, loginRes.DATA.new_user)
                    PrefsHelper.putString(
                        context,
                        AppConstants.LOGIN_INPUT,
                        ""
                    )
                    if (loginRes.DATA.new_user) {
                        doAsync(null, ContextDialogHandler(context, 3))
                    } else {
                        doAsync(null, LoginSuccessHandler(
                            loginRes,
                            context,
                            securePrefs,
                            0
                        ))
                    }
                    //*********Login Success Code Ends***********************//
                } else {
                    // A null DATA or a null message falls back to the generic error string.
                    val value = loginRes.DATA?.message ?: context.getString(R.string.ohinternalservererror)
                    context.alert(value, null, DialogHandlers.entryLoginFailure).show()
                    return
                }
            } catch (ex: Exception) {
                // A handler failure is logged and reported in an alert.
                ex.printStackTrace()
                context.alert(context.getString(R.string.ohinternalservererror), null, DialogHandlers.entryLoginFailure).show()
                return
            }
        }
    }
}
