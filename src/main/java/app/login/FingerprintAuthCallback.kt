/*
 * Reacts to fingerprint authentication events for the login screen by updating an icon and a
 * status text. On success it either logs in with the stored biometric credentials or, on the first
 * success, copies the current credentials to the biometric keys and replays the saved login
 * response. Error and help messages share showError, which keeps only one pending reset task on
 * the text view. Success and errors each post a FingerprintTask after a delay, while a failed
 * scan, or any exception during success handling, shows an alert asking for manual login.
 */
package app.login

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal
import android.widget.ImageView
import android.widget.TextView
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import app.ui4.SecurePrefs
import app.net.AppHelper
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.login.LoginRequest
import com.zentenia.marcus.theatres.api.ApiModels.login.LoginResponse
import com.zentenia.marcus.theatres.login.LoginScreenNew
import app.login.LoginScreenListener
import org.jetbrains.anko.alert

class FingerprintAuthCallback(
        mActivity: LoginScreenNew,
        mFingerprintManager: FingerprintManager,
        mIcon: ImageView,
        mErrorTextView: TextView,
        mCallback: FingerprintDialogListener)
    : FingerprintManager.AuthenticationCallback() {
    private val context: Context
    @JvmField val fingerprintManager: FingerprintManager
    @JvmField val icon: ImageView
    @JvmField val callback: FingerprintDialogListener
    @JvmField val errorText: TextView
    /**
     * A single shared instance lets removeCallbacks in showError and in the success path cancel a
     * reset that is still pending.
     */
    private val resetRunnable = FingerprintTask(this, 2)

    @JvmField var cancellationSignal: CancellationSignal? = null
    @JvmField var cancelled: Boolean = false
    private lateinit var loginMethod: LoginScreenListener

    init {
        fingerprintManager = mFingerprintManager
        icon = mIcon
        errorText = mErrorTextView
        callback = mCallback
        context = mActivity
    }

    fun showError(error: CharSequence) {
        icon.setImageResource(R.drawable.ic_fingerprint_error)
        errorText.text = error
        errorText.setTextColor(errorText.resources.getColor(R.color.warning_color, null))
        errorText.removeCallbacks(resetRunnable)
        // Example: two help messages 1000 ms apart leave one reset, which runs 1600 ms after the
        // second.
        errorText.postDelayed(resetRunnable, 1600)
    }

    override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
        // Once cancelled is set, errors are ignored completely, so no message and no delayed task
        // follow.
        if (!cancelled) {
            showError(errString)
            icon.postDelayed(FingerprintTask(this, 1), 1600)
        }
    }

    override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
        showError(helpString)
    }

    /**
     * Unlike errors and help, a rejected scan opens a modal alert instead of changing the status
     * text.
     */
    override fun onAuthenticationFailed() {
        context.alert("Unable to access touch ID. Please login manually") {
            positiveButton("OK") { it.dismiss() }
        }.show()
    }

    override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
        // Any exception, including the casts below, is printed and the user is asked to log in manually.
        try {

            // The context must implement LoginScreenListener, and the first-scan branch also needs it to
            // be a LoginScreenNew.
            loginMethod = context as LoginScreenListener
            var securePrefs = SecurePrefs(context)
            errorText.removeCallbacks(resetRunnable)

            icon.setImageResource(R.drawable.ic_fingerprint_success)
            errorText.setTextColor(errorText.resources.getColor(R.color.success_color, null))
            errorText.text = errorText.resources.getString(
                    R.string.fingerprint_success)
            icon.postDelayed(FingerprintTask(this, 0), 1300)

            if (PrefsHelper.getBoolean(context, "isFingerPrintEnabled")) {

                val loginRequest = LoginRequest(securePrefs!!.readString(SecurePrefs.emailBiometricKey).toString(),
                        securePrefs!!.readString(SecurePrefs.passwordBiometricKey).toString(), "5.29",
                        "android")
                // Without a network only the success display appears and no login starts, and the
                // user sees no message about it.
                if (AppHelper.isNetworkAvailable(context)) {
                    AppHelper.showProgressDialog(context)
                    LoginNavigator.login(context, PrefsHelper.createAuthHeader(securePrefs!!.readString(SecurePrefs.emailBiometricKey).toString(),
                            securePrefs!!.readString(SecurePrefs.passwordBiometricKey).toString()), loginRequest)

                }


            } else {

                // first successful scan: keep the current credentials for later biometric logins
                PrefsHelper.putBoolean(context, "isFingerPrintEnabled", true)

                // The flag is already stored at this point, so an exception in the steps below
                // still sends later successes into the login branch.
                securePrefs!!.setBiometricEmail(securePrefs!!.readString(SecurePrefs.emailKey).toString())
                securePrefs!!.setBiometricPassword(securePrefs!!.readString(SecurePrefs.pwdKey).toString())
                securePrefs!!.setLastName(PrefsHelper.getString(context, "lastname"))

                // The response saved under "login-resp" is read back and handled as if a login had
                // just returned, and both casts require the activity to be a LoginScreenNew.
                val loginResponse = PrefsHelper.getObject(loginMethod as LoginScreenNew, LoginResponse::class.java, "login-resp") as LoginResponse

                (loginMethod as LoginScreenNew).handleLoginResponse(loginResponse)


            }
        } catch (e: Exception) {
            e.printStackTrace()
            context.alert("Unable to access touch ID. Please login manually") {
                positiveButton("OK") { it.dismiss() }
            }.show()
        }

    }
}
