package app.perflog

import android.util.Log
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

/**
 * The Facebook login manager's standing callback on the entry screen: it only logs the outcome;
 * the sign-in itself is handled by the callback the Facebook button registers.
 */
class LogSink : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        Log.d("EntryScreen", "Facebook login: " + result.accessToken.userId)
    }

    override fun onCancel() {
        Log.d("EntryScreen", "Facebook login cancelled")
    }

    override fun onError(error: FacebookException) {
        Log.d("EntryScreen", "Facebook login failed: " + error.message)
    }
}
