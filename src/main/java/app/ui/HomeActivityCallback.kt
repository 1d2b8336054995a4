/*
 * Routes HomeActivity events through one callback class, selected by index. The indices cover a
 * background load with an email check, a full logout, the logout confirmation dialog, a generic
 * "OK" alert and two location handlers. The logout path blanks stored account data field by field,
 * resets shared flags in AppConstants, revokes Facebook permissions, signs out of Google, resets
 * the drawer views and then replaces the task with EntryScreen. The index-2 confirmation creates a
 * new index-1 callback for its "YES" button, so logout runs only after the user confirms.
 */
package app.ui

import android.content.Intent
import android.location.Location
import android.util.Log
import android.view.View
import app.binding2.DoAsyncLambda
import app.ui4.AppConstants
import app.ui4.SecurePrefs
import app.ui4.PrefsHelper
import callbacks.CardListener
import com.calrira.locus.LocusResult
import com.zentenia.marcus.theatres.homepage.HomeActivity
import com.zentenia.marcus.theatres.login.EntryScreen
import org.jetbrains.anko.AlertBuilder
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import kotlin.jvm.internal.Lambda
import com.moengage.core.model.GeoLocation
import com.google.android.gms.auth.api.Auth

/**
 * Callbacks bound to a [HomeActivity]; [index] selects the action
 * (background load, logout, location handling or alert setup).
 */
class HomeActivityCallback(
    @JvmField val activity: HomeActivity,
    @JvmField val index: Int,
) : Lambda<Any?>(1), CardListener {
    /**
     * Argument types by index: 0 and 1 ignore o, 3 needs a LocusResult, 4 needs a nullable
     * Location, and 2 and any other index need an AlertBuilder. A mismatched cast throws.
     */
    override fun invoke(o: Any?): Any? {
        when (index) {
            0 -> {
                // Any exception from the load or the email lookup is printed and swallowed, so a
                // failure here never reaches the caller.
                try {
                    activity.loadInBackground()
                    val email = activity.preferencesHelper.getString(SecurePrefs.emailKey)
                    // A missing email and an empty stored email both count as absent.
                    if (email == null || email.length == 0) {
                        activity.onEmailMissing()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                // Logout: clear the stored user data and return to the entry screen.
                PrefsHelper.setString(activity, "userid", "")
                PrefsHelper.saveObject(activity.getContext(), "", AppConstants.savedObjectKey)
                PrefsHelper.saveObject(activity.getContext(), "", AppConstants.savedListKey)
                PrefsHelper.saveObject(activity.getContext(), "", AppConstants.savedModelKey)
                PrefsHelper.setString(activity.getContext(), AppConstants.countKey, "0")
                PrefsHelper.setString(activity.getContext(), AppConstants.sessionIdKey, "")
                PrefsHelper.setString(activity.getContext(), AppConstants.memberIdKey, "")
                PrefsHelper.setString(activity.getContext(), AppConstants.memberNameKey, "")
                PrefsHelper.setString(activity.getContext(), AppConstants.memberNumberKey, "")
                PrefsHelper.setString(activity.getContext(), AppConstants.memberTierKey, "")
                activity.preferencesHelper.setUserToken("")
                PrefsHelper.setString(activity.getContext(), AppConstants.memberPointsKey, "")
                PrefsHelper.setString(activity.getContext(), "from", "")
                PrefsHelper.setString(activity.getContext(), AppConstants.cardIdKey, "")
                PrefsHelper.setString(activity.getContext(), AppConstants.cardNumberKey, "")
                PrefsHelper.setString(activity.getContext(), AppConstants.cardTypeKey, "")
                // Records the logout moment as epoch milliseconds in string form, while the other
                // account fields are blanked.
                PrefsHelper.setString(activity.getContext(), AppConstants.logoutTimeKey, System.currentTimeMillis().toString())
                PrefsHelper.setString(activity.getContext(), "lastname", "")
                PrefsHelper.setString(activity.getContext(), "state", "")
                activity.preferencesHelper.setFirstName("")
                activity.preferencesHelper.setLastName("")
                activity.preferencesHelper.setMobile("")
                activity.preferencesHelper.setMemberId("")
                activity.preferencesHelper.setDob("")
                activity.preferencesHelper.setEmail("")
                PrefsHelper.setString(activity.getContext(), AppConstants.cityKey, "")
                PrefsHelper.setString(activity.getContext(), AppConstants.zipKey, "")
                PrefsHelper.setString(activity.getContext(), AppConstants.addressKey, "")
                PrefsHelper.setString(activity.getContext(), AppConstants.phoneKey, "")
                PrefsHelper.setString(activity.getContext(), "gendre", "")
                PrefsHelper.setString(activity.getContext(), "corpid", "")
                AppConstants.cachedItems.clear()
                AppConstants.shouldRefresh = true
                AppConstants.selectedId = ""
                AppConstants.selectedName = ""
                PrefsHelper.clear(activity.getContext())
                AppConstants.showLogin = true
                AppConstants.isLoggedIn = false
                // Throws if welcomePrefs is null, which stops logout after the stored data was
                // cleared but before sign-out and navigation.
                val prefsEditor = activity.welcomePrefs!!.editor
                prefsEditor.putBoolean("IsFirstTimeLaunch", false)
                prefsEditor.commit()
                activity.getJoinButton().setText("JOIN NOW")
                try {
                    AccessToken.getCurrentAccessToken()
                    // Starts a Graph API DELETE on the user's permissions asynchronously. Errors
                    // thrown while building or starting the request are printed and do not abort
                    // the logout.
                    GraphRequest(
                        AccessToken.getCurrentAccessToken(),
                        "/me/permissions/",
                        null,
                        HttpMethod.DELETE,
                        null
                    ).executeAsync()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Signs out through the Google API client.
                val client = activity.mGoogleApiClient
                Auth.GoogleSignInApi.signOut(client)
                activity.getProfileView().setVisibility(View.GONE)
                activity.content.setVisibility(View.VISIBLE)
                activity.contentabout.setVisibility(View.GONE)
                activity.getBinding().drawerLayout.close()
                activity.preferencesHelper.setUserToken("")
                val intent = Intent(activity.getContext(), EntryScreen::class.java)
                // Combines FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK, so EntryScreen
                // starts in a fresh task with the earlier activities removed; finish then closes
                // this activity as well.
                intent.setFlags(0x10008000)
                activity.startActivity(intent)
                activity.finish()
            }
            2 -> return invoke(o as AlertBuilder<*>)
            3 -> {
                // The coordinates are logged and sent as the user's last known location only when
                // the result carries a location. A null location is skipped silently.
                val locusResult = o as LocusResult
                val location = locusResult.location
                if (location != null) {
                    Log.d(
                        "MoEngage",
                        "locationPermission() called $location  lat ${location.latitude} lng ${location.longitude}"
                    )
                    MoEAnalyticsHelper.setUserAttribute(
                        activity.getContext(),
                        "last_known_location",
                        GeoLocation(location.latitude, location.longitude)
                    )
                }
                locusResult.error
            }
            4 -> {
                // A null location goes to the activity's unavailable handler instead of
                // handleLocation.
                val location = o as Location?
                if (location != null) {
                    HomeActivity.handleLocation(activity, location)
                } else {
                    activity.onLocationUnavailable()
                }
            }
            else -> return invoke(o as AlertBuilder<*>)
        }
        // Shared return for indices 0, 1, 3 and 4; the alert branches return early.
        return Unit
    }

    fun invoke(alert: AlertBuilder<*>): Unit {
        when (index) {
            2 -> {
                // Logout confirmation: "YES" runs the logout callback, "NO" just dismisses.
                alert.positiveButton("YES", HomeActivityCallback(activity, 1))
                alert.negativeButton("NO", DialogActions.INSTANCE_4)
            }
            else -> {
                // Any index other than 2 gets a single "OK" button whose handler is a
                // DoAsyncLambda built with index 6, holding both this builder and the activity.
                alert.positiveButton("OK", DoAsyncLambda(6, alert, activity))
            }
        }
    }
}
