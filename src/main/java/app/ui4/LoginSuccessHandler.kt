package app.ui4

import android.content.Context
import com.zentenia.marcus.theatres.api.ApiModels.login.LoginResponse
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Background step after a returning user signs in (EntryLoginCallback kind 0, EntryLoginCallbackAlt
 * kind 1, StartupLoginCallback kind 2): stores the login data, the user id, the member's name and
 * e-mail and the session tokens, then the preferences, and opens the next screen on the main thread.
 */
class LoginSuccessHandler(
    private val response: LoginResponse,
    private val context: Context,
    private val securePrefs: SecurePrefs,
    private val kind: Int
) : (AnkoAsyncContext<*>) -> Unit {

    override fun invoke(asyncContext: AnkoAsyncContext<*>) {
        val data = response.DATA
        PrefsHelper.saveObject(context, data, AppConstants.loginDataKey)
        securePrefs.setUserId(data.userid)
        securePrefs.setEmail(data.email)
        securePrefs.setFirstName(data.firstname)
        securePrefs.setLastName(data.lastname)
        PrefsHelper.saveString(context, "userid", data.userid)
        PrefsHelper.putBoolean(context, AppConstants.KEY_IS_LOGGED_IN, true)
        PrefsHelper.setString(context, AppConstants.accessTokenKey, data.access_token)
        PrefsHelper.setString(context, AppConstants.refreshTokenKey, data.refresh_token)
        if (data.infinity_access_token != null && data.infinity_access_token.length != 0) {
            PrefsHelper.setString(context, AppConstants.infinityAccessTokenKey, data.infinity_access_token)
            PrefsHelper.setString(
                context,
                AppConstants.userIdFromTokenKey,
                LoginNavigator.getUserIdFromToken(data.infinity_access_token).toString()
            )
        }
        if (data.infinity_refresh_token != null && data.infinity_refresh_token.length != 0) {
            PrefsHelper.setString(context, AppConstants.infinityRefreshTokenKey, data.infinity_refresh_token)
        }
        asyncContext.uiThread { _: Any? -> LoginNavigator.handleLoginResponse(response, context) }
    }
}
