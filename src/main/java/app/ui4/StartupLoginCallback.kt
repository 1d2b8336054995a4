/*
 * Handles a login reply for any Context, checking success with Retrofit's isSuccessful and showing
 * alerts through DialogActions. A true STATUS stores the new-user flag, clears the saved login
 * input and starts DoAsyncLambda with 14 for new users or LoginSuccessHandler with 2 otherwise.
 * Transport failures, non-2xx replies and exceptions all show the generic error alert.
 */
package app.ui4

import android.content.Context
import app.net.AppHelper
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.login.LoginResponse
import app.binding2.DoAsyncLambda
import org.jetbrains.anko.alert
import org.jetbrains.anko.doAsync
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StartupLoginCallback(private val context: Context) : Callback<LoginResponse> {
    override fun onFailure(call: Call<LoginResponse>?, t: Throwable?) {
        AppHelper.dismissProgressDialog()
        // alertOkCase12 adds an OK button whose handler is alertOkCase11, which only dismisses the
        // dialog.
        context.alert(
            context.getString(R.string.ohinternalservererror),
            null,
            DialogActions.alertOkCase12
        ).show()
    }

    override fun onResponse(call: Call<LoginResponse>?, response: Response<LoginResponse>?) {
        val securePrefs = SecurePrefs(context)
        AppHelper.dismissProgressDialog()
        if (response!!.isSuccessful) {
            // Runs outside the try, so a 2xx reply without a body throws here uncaught.
            val loginRes = response.body()!!
            MoEngageHelper.updateLoginSignUp(loginRes)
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
                        doAsync(null, DoAsyncLambda(14, loginRes, context))
                        //------------------New User----------------------//
                    } else {
                        doAsync(null, LoginSuccessHandler(
                            loginRes,
                            context,
                            securePrefs,
                            2
                        ))
                    }
                } else {
                    val value = loginRes.DATA?.message ?: context.getString(R.string.ohinternalservererror)
                    // alertOkCase10 wires OK to alertOkCase9, which likewise only dismisses.
                    context.alert(value, null, DialogActions.alertOkCase10).show()
                }
            } catch (ex: Exception) {
                // Failures while handling a successful login are logged and reported in an alert.
                ex.printStackTrace()
                context.alert(
                    context.getString(R.string.ohinternalservererror),
                    null,
                    DialogActions.alertOkCase12
                ).show()
            }
        } // end of response success check
        else {
            // Unlike the entry-screen callbacks, a non-2xx reply is reported to the user here.
            context.alert(
                context.getString(R.string.ohinternalservererror),
                null,
                DialogActions.alertOkCase12
            ).show()
        }

    }
}
