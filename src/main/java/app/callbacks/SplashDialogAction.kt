/*
 * Serves as the splash screen's dialog callbacks, with the variant choosing the step. Variant 1,
 * and any variant outside 0 to 4, takes an AlertBuilder and adds an OK button. Variant 1 gets a
 * variant 0 button that dismisses and continues to home or onboarding; the others get a variant 4
 * button that logs out. Variants 2 and 3 open the app's store page and finish the splash screen.
 * Variant 4 clears the session, revokes Facebook permissions, signs out of Google and restarts at
 * the entry screen.
 */
package app.callbacks

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.zentenia.marcus.theatres.splash.SplashScreen
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.google.android.gms.auth.api.Auth
import org.jetbrains.anko.AlertBuilder
import com.zentenia.marcus.theatres.login.EntryScreen

class SplashDialogAction(screen: SplashScreen, variant: Int) : (Any) -> Unit {
    val screen = screen
    val variant = variant

    fun invoke(builder: AlertBuilder<*>) {
        var target: Int
        when (variant) {
            1 -> target = 0
            else -> target = 4
        }
        builder.positiveButton("OK", SplashDialogAction(screen, target))
    }

    fun invoke(dialog: DialogInterface) {
        when (variant) {
            0 -> {
                dialog.dismiss()
                screen.navigateToHomeOrOnboarding()
            }
            2, 3 -> {
                var intent = Intent("android.intent.action.VIEW")
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.zentenia.marcus.theatres"))
                screen.startActivity(intent)
                dialog.dismiss()
                screen.finish()
            }
            else -> {
                dialog.dismiss()
                // Resets the user id, password, location token and FCM data keys one by one, then
                // clearData, then the in-memory user fields and flags.
                PrefsHelper.putString(screen.getActivityContext(), "userid", "")
                PrefsHelper.saveString(screen.getActivityContext(), AppConstants.passwordKey, "")
                PrefsHelper.saveString(screen.getActivityContext(), AppConstants.locationIqTokenKey, "")

                PrefsHelper.saveString(screen.getActivityContext(), AppConstants.fcmDataKey, "")

                AppConstants.userEmail = ""
                AppConstants.userName = ""
                PrefsHelper.clearData(screen.getActivityContext())

                AppConstants.isGuestUser = true
                AppConstants.isLoggedIn = false

                // Revoke the granted login permissions
                try {
                    AccessToken.getCurrentAccessToken()
                    // The request runs asynchronously. Any exception thrown while building it is
                    // printed and ignored, so logout continues.
                    GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE).executeAsync()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Sign out of the Google client
                val client = screen.mGoogleApiClient
                Auth.GoogleSignInApi.signOut(client)

                screen.preferencesHelperr.setPhoneNo("")



                // Starts EntryScreen with the given flags, then finishes the splash screen.
                screen.startActivity(Intent(screen.getActivityContext(), EntryScreen::class.java).setFlags(268468224))
                screen.finish()
            }
        }
    }

    override fun invoke(input: Any) {
        when (variant) {
            1 -> invoke(input as AlertBuilder<*>)
            0, 2, 3, 4 -> invoke(input as DialogInterface)
            else -> invoke(input as AlertBuilder<*>)
        }
    }
}
