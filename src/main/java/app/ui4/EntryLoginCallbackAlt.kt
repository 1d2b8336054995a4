/*
 * Follows the same login-reply flow as EntryLoginCallback but hands on different values. New users
 * start ContextDialogHandler with 5, others start LoginSuccessHandler with 1, and alerts use
 * DialogHandlers.entryLoginAltFailure. The progress dialog is dismissed first, and the body is
 * unwrapped before MoEngageHelper receives it.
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

class EntryLoginCallbackAlt(context: EntryScreen) : Callback<LoginResponse> {
    private val context: Context = context

    override fun onFailure(call: Call<LoginResponse>?, t: Throwable?) {
        AppHelper.dismissProgressDialog()
        context.alert(context.getString(R.string.ohinternalservererror), null, DialogHandlers.entryLoginAltFailure).show()
    }

    override fun onResponse(call: Call<LoginResponse>?, response: Response<LoginResponse>?) {
        AppHelper.dismissProgressDialog()
        val securePrefs = SecurePrefs(context)
        // A non-2xx reply ends here with no alert, leaving only the dismissed progress dialog.
        if (response!!.raw().isSuccessful) {
            // Runs outside the try, so a missing body throws an uncaught NullPointerException.
            val loginRes = response.body()!!
            MoEngageHelper.updateLoginSignUp(loginRes)
            AppHelper.dismissProgressDialog()
            try {
                val status = loginRes.STATUS
                if (status) {
                    // If DATA is null at runtime, this throws and the catch below shows the
                    // generic alert.
                    PrefsHelper.putBoolean(context, AppConstants.NEW_USER, loginRes.DATA.new_user)
                    PrefsHelper.putString(
                        context,
                        AppConstants.LOGIN_INPUT,
                        ""
                    )
                    if (loginRes.DATA.new_user) {
                        doAsync(null, ContextDialogHandler(context, 5))
                    } else {
                        doAsync(null, LoginSuccessHandler(
                            loginRes,
                            context,
                            securePrefs
                        , 1))
                    }
                } else {
                    // A null DATA or a null message falls back to the generic error string.
                    val value = loginRes.DATA?.message ?: context.getString(R.string.ohinternalservererror)
                    context.alert(value, null, DialogHandlers.entryLoginAltFailure).show()
                    return
                }
                //*********Login Success Code Ends***********************//
            } catch (ex: Exception) {
                // Exceptions thrown while reading DATA are logged and shown to the user.
                ex.printStackTrace()
                context.alert(context.getString(R.string.ohinternalservererror), null, DialogHandlers.entryLoginAltFailure).show()
                return
            }
        }
    }
}
