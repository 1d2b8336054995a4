/*
 * Drives the sign-out flow of the account screen and part of its background setup, with caseIndex
 * picking the branch. Case 1 adds YES and NO buttons to the alert. YES creates a case-0 handler,
 * which wipes stored user data, resets the shared guest and login flags, signs out of social and
 * analytics sessions and opens EntryScreen. The last branch runs as a background body: it posts
 * MyAccountSetupRunnable case 2 and an optional hide of the fnb_ll block to the UI thread, then
 * schedules case 2, which posts MyAccountSetupRunnable case 0.
 */
package app.myaccount.ui

import com.zentenia.marcus.theatres.login.EntryScreen
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.moengage.core.MoECoreHelper
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.google.android.gms.auth.api.Auth
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.myaccount.MyAccountScreen
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import app.ui4.AppConstants
import app.ui4.PrefsHelper

// caseIndex 0: sign-out confirmed, 1: sign-out alert buttons, 2: ui-thread callback, else: doAsync body
class MyAccountSignOutHandler(val screen: MyAccountScreen, val caseIndex: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when(caseIndex) {
           0 ->  {
                // Each profile key is reset to an empty string one by one before clearAll runs on
                // the activity's preferences, and both the PrefsHelper keys and the
                // preferencesHelper copies are reset.
                PrefsHelper.putString(screen, "userid", "")
                val pref = screen.activity
                PrefsHelper.putSecureString(pref, "", AppConstants.ACCESS_TOKEN_KEY)
                PrefsHelper.putSecureString(pref, "", AppConstants.REFRESH_TOKEN_KEY)
                PrefsHelper.putSecureString(pref, "", AppConstants.SESSION_KEY)
                PrefsHelper.putString(pref, AppConstants.FIRST_NAME_KEY, "")
                PrefsHelper.putString(pref, AppConstants.LAST_NAME_KEY, "")
                PrefsHelper.putString(pref, AppConstants.MOBILE_KEY, "")
                PrefsHelper.putString(pref, AppConstants.EMAIL_KEY, "")
                PrefsHelper.putString(pref, AppConstants.DOB_KEY, "")
                screen.preferencesHelper.saveSessionValue("")
                PrefsHelper.putString(pref, AppConstants.ADDRESS_KEY, "")
                PrefsHelper.putString(pref, "from", "")
                PrefsHelper.putString(pref, AppConstants.CITY_KEY, "")
                PrefsHelper.putString(pref, AppConstants.STATE_KEY, "")
                PrefsHelper.putString(pref, AppConstants.ZIP_KEY, "")
                PrefsHelper.putString(pref, AppConstants.LOGOUT_TIME_KEY, System.currentTimeMillis().toString())
                PrefsHelper.putString(pref, "lastname", "")
                screen.preferencesHelper.saveFirstName("")
                screen.preferencesHelper.saveLastName("")
                screen.preferencesHelper.saveMobile("")
                screen.preferencesHelper.saveEmail("")
                screen.preferencesHelper.saveDob("")
                screen.preferencesHelper.saveAccountInput("")
                PrefsHelper.putString(pref, "state", "")
                PrefsHelper.putString(pref, AppConstants.TOKEN_KEY, "")
                PrefsHelper.putString(pref, AppConstants.REFRESH_KEY, "")
                PrefsHelper.putString(pref, AppConstants.LOYALTY_KEY, "")
                PrefsHelper.putString(pref, AppConstants.CARD_KEY, "")
                PrefsHelper.putString(pref, "gendre", "")
                PrefsHelper.putString(pref, "corpid", "")
                AppConstants.cachedItems.clear()
                AppConstants.isNewGuest = true
                AppConstants.guestToken = ""
                AppConstants.guestUserId = ""
                PrefsHelper.clearAll(pref)
                // The logged-out and guest flags are set after clearAll and after the guest fields
                // are emptied, so the static state reads as logged out with no guest session.
                AppConstants.isLoggedOut = true
                AppConstants.isGuest = false
                try {
                    // Revoking the Facebook permissions sits in a try block, so a failure there is
                    // printed and the Google and MoEngage sign-outs still run.
                    GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, GraphRequest.Callback { }).executeAsync()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Auth.GoogleSignInApi.signOut(screen.mGoogleApiClient)
                screen.preferencesHelper.saveSessionValue("")
                MoECoreHelper.logoutUser(pref)
                val intent = Intent(pref, EntryScreen::class.java)
                // EntryScreen receives isSignOut set to true.
                intent.putExtra("isSignOut", true)
                screen.startActivity(intent)
           }
            1 -> {
                val alertBuilder = arg as AlertBuilder<*>
                alertBuilder.positiveButton("YES", MyAccountSignOutHandler(screen, 0))
                // NO uses a shared dismiss action, so declining leaves all stored data untouched.
                alertBuilder.negativeButton("NO", DialogActions.dismissOnlyFifth)
            }
            2 -> {
                screen.runOnUiThread(MyAccountSetupRunnable(screen, 0))
            }
            else ->  {
                @Suppress("UNCHECKED_CAST")
                val asyncContext = arg as AnkoAsyncContext<MyAccountScreen>
                screen.runOnUiThread(MyAccountSetupRunnable(screen, 2))
                if (PrefsHelper.getString(screen.activity, AppConstants.FNB_SETTING_KEY) != "1")
                    // The fnb_ll block is hidden unless the setting is
                    // exactly "1".
                    screen.runOnUiThread { screen.findViewById<ConstraintLayout>(R.id.fnb_ll).setVisibility(View.GONE) }
                // Case 2 is queued only after the two posts above, through the async context's
                // uiThread call.
                asyncContext.uiThread(MyAccountSignOutHandler(screen, 2))
            }
        }
    }
}
