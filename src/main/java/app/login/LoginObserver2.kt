/*
 * Reacts to LiveData results during login on LoginScreenNew, and the caseIndex fixed at
 * construction picks the branch: 0 takes a String status, 1 a subscriber-plan response, 2 the
 * login response itself, and any other index the user's saved cards. Each branch casts its value
 * to the type it expects, so an instance must observe a source of that type. The login branch
 * stores the response on screen.loginResponse, then starts a subscription check, a token refresh
 * or sign-out, or goes on to fingerprint setup or handleLoginResponse. The status and plan
 * branches end at that same fingerprint-or-handleLoginResponse choice and read the stored
 * response.
 */
package app.login

import analytics.Analytics
import dialogs.DialogBuilder
import android.app.KeyguardManager
import android.hardware.fingerprint.FingerprintManager
import androidx.lifecycle.Observer
import app.net.AppHelper
import app.push.PushHelper
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsRes
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriberPlanRequest
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriberPlanResponse
import com.zentenia.marcus.theatres.api.ApiModels.login.LoginResponse
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.login.LoginScreenNew
import progress.ProgressDialogHolder
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.model.UserGender
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.ui4.LoginNavigator
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import app.ui4.SecurePrefs

/**
 * caseIndex selects one of the four branches in onChanged and is never reassigned, so one instance
 * always handles one kind of result.
 */
class LoginObserver2(val screen: LoginScreenNew, val caseIndex: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (caseIndex) {
            0 -> {
                // The cast sits outside any try, so a value of another type throws here instead of
                // being printed.
                val value = t as String?
                try {
                    // Dismissal is wrapped so that an exception from the shared progress dialog is
                    // only printed and the status handling below still runs.
                    if (ProgressDialogHolder.dialog?.isShowing == true) {
                        ProgressDialogHolder.dialog!!.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Only the exact text USER_NOT_FOUND continues the login; any other value, null
                // included, falls through to the internal-server-error alert.
                if (value == "USER_NOT_FOUND") {
                    val time = System.currentTimeMillis().toDouble()
                    val offsetTime =
                            PrefsHelper.getString(
                                    screen.activity,
                                    AppConstants.timeOffsetKey
                            )
                                    .toDouble()
                    // The expiry is current epoch milliseconds plus the stored offset, both as
                    // doubles; for example, 1,000,000 now and an offset of 3,600,000 store the
                    // string 4600000.0.
                    val expTime = time + offsetTime
                    PrefsHelper.setString(
                            screen.activity,
                            AppConstants.expiryKey,
                            expTime.toString()
                    )
                    // Plan, status, F&B and token-derived user id are blanked so that no plan data
                    // from an earlier session survives this result.
                    PrefsHelper.setString(screen.activity, AppConstants.subscriptionStatusKey, "")
                    PrefsHelper.setString(screen.activity, AppConstants.planNameKey, "")
                    PrefsHelper.setString(screen.activity, AppConstants.planIdKey, "")
                    PrefsHelper.setString(screen.activity, AppConstants.fnbValueKey, "")
                    PrefsHelper.setString(screen.activity, AppConstants.userIdFromTokenKey, "")
                    // Fingerprint setup is offered only while isFingerPrintEnabled is false and
                    // only on the first attempt; every other path goes straight to
                    // handleLoginResponse.
                    if (!PrefsHelper.getBoolean(
                                    screen.activity,
                                    "isFingerPrintEnabled"
                            )
                    ) {
                        if (screen.isFirstAttempt) {
                            // The flag is cleared before initFingerprint is called, so
                            // initFingerprint always receives false here and a later result skips
                            // setup.
                            screen.isFirstAttempt = false
                            try {
                                screen.keyguardManager = screen.getSystemService("keyguard") as KeyguardManager
                                // If the fingerprint service is missing, the !! throws and the
                                // catch prints it, so neither setUpFingerprint nor
                                // handleLoginResponse runs for this result.
                                screen.fingerprintManager =
                                        (screen.getSystemService("fingerprint") as? FingerprintManager)!!
                                screen.setUpFingerprint()
                                screen.initFingerprint(screen.isFirstAttempt)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            // Depends on branch 2 having stored loginResponse earlier; a null
                            // there throws outside any try.
                            screen.handleLoginResponse(screen.loginResponse!!)
                        }
                    } else {
                        screen.handleLoginResponse(screen.loginResponse!!)
                    }
                } else {
                    val message: String = screen.getString(R.string.ohinternalservererror)
                    DialogBuilder.buildAlert(
                                    screen,
                                    message,
                                    null,
                                    DialogAction.alertThirteenth
                            )
                            .show()
                }
            }
            1 -> {
                // As in branch 0, the cast is outside the try blocks.
                val response = t as SubscriberPlanResponse?
                try {
                    if (ProgressDialogHolder.dialog?.isShowing == true) {
                        ProgressDialogHolder.dialog!!.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    // A null response or data list throws inside this try and is printed, which
                    // leaves the stored plan keys untouched; the fingerprint step below still
                    // runs.
                    if (response!!.data.isEmpty()) {
                        // When there are no subscriptions, every plan-related key is blanked,
                        // including end date, subscription id and loyalty id.
                        PrefsHelper.setString(screen.activity, AppConstants.planNameKey, "")
                        PrefsHelper.setString(screen.activity, AppConstants.planIdKey, "")
                        PrefsHelper.setString(screen.activity, AppConstants.subscriptionStatusKey, "")
                        PrefsHelper.setString(screen.activity, AppConstants.fnbValueKey, "")
                        PrefsHelper.setString(screen.activity, AppConstants.endDateKey, "")
                        PrefsHelper.setString(screen.activity, AppConstants.subscriptionIdKey, "")
                        PrefsHelper.setString(screen.activity, AppConstants.userIdFromTokenKey, "")
                        PrefsHelper.setString(screen.activity, AppConstants.loyaltyIdKey, "")
                    } else {
                        // Entries are scanned in order and each one writes its subscription id, so
                        // the stored id comes from the last entry visited: the first entry with
                        // status 1 and a plan, or the final entry if none qualifies.
                        for (i in 0 until response.data.size) {
                            PrefsHelper.setString(
                                    screen.activity,
                                    AppConstants.subscriptionIdKey,
                                    response.data.get(i)
                                            .subscriptionid
                            )
                            // Example: statuses 0, then 1 with a plan, then 2. The first entry
                            // stores status 0 and its loyalty id. The second overwrites status,
                            // plan, end date and loyalty id and breaks, so the third is never
                            // read.
                            if (response.data.get(i).status == "1") {
                                // A status-1 entry without a plan writes only its subscription id,
                                // and the loop moves on.
                                if (response.data.get(i).plan != null) {
                                    PrefsHelper.setString(
                                            screen.activity,
                                            AppConstants.subscriptionStatusKey,
                                            response.data.get(i).status
                                    )
                                    PrefsHelper.setString(
                                            screen.activity,
                                            AppConstants.planNameKey,
                                            response.data.get(i).plan.name
                                    )
                                    PrefsHelper.setString(
                                            screen.activity,
                                            AppConstants.planIdKey,
                                            response.data.get(i).plan.id
                                    )
                                    PrefsHelper.setString(
                                            screen.activity,
                                            AppConstants.endDateKey,
                                            response.data.get(i).enddate
                                    )
                                    PrefsHelper.setString(
                                            screen.activity,
                                            AppConstants.loyaltyIdKey,
                                            response.data.get(i).loyaltyid
                                    )
                                    // Only the first F&B entry's value is kept, with a percent
                                    // sign appended, so 10 becomes 10%; with no F&B entries the
                                    // key keeps what it held before.
                                    if (!response.data.get(i).plan.fnb.isEmpty()) {
                                        val fnbValue =
                                                response.data.get(i).plan.fnb.get(0).value +
                                                        "%"
                                        PrefsHelper.setString(
                                                screen.activity,
                                                AppConstants.fnbValueKey,
                                                fnbValue
                                        )
                                    }
                                    // Breaking here makes the first active entry with a plan win
                                    // over any later ones.
                                    break
                                }
                            } else {
                                // Inactive entries still overwrite status and loyalty id, so the
                                // last such entry seen before a break, or the final entry, decides
                                // those values.
                                PrefsHelper.setString(
                                        screen.activity,
                                        AppConstants.subscriptionStatusKey,
                                        response.data.get(i).status
                                )
                                PrefsHelper.setString(
                                        screen.activity,
                                        AppConstants.loyaltyIdKey,
                                        response.data.get(i).loyaltyid
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This choice runs even when the plan parsing above failed, so the login continues
                // without plan data.
                try {
                    if (PrefsHelper.getBoolean(
                                    screen.activity,
                                    "isFingerPrintEnabled"
                            ) == false
                    ) {
                        if (screen.isFirstAttempt) {
                            screen.isFirstAttempt = false
                            // Unlike branch 0, this branch does not fetch the keyguard and
                            // fingerprint services before setup.
                            screen.setUpFingerprint()
                            screen.initFingerprint(screen.isFirstAttempt)
                        } else {
                            screen.handleLoginResponse(screen.loginResponse!!)
                        }
                    } else {
                        screen.handleLoginResponse(screen.loginResponse!!)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            2 -> {
                val response = t as LoginResponse?
                try {
                    // A null response throws into the outer catch and is only printed, and the
                    // progress dialog is left as it is.
                    if (!response!!.STATUS) {
                        try {
                            if (ProgressDialogHolder.dialog?.isShowing == true) {
                                ProgressDialogHolder.dialog!!.dismiss()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Shows the server's message when there is one, and otherwise the generic
                        // error string.
                        DialogBuilder.buildAlert(
                                        screen,
                                        response.DATA?.message ?: screen.getString(R.string.ohinternalservererror),
                                        null,
                                        DialogAction.alertFourteenth
                                )
                                .show()
                    } else {
                        // Stored first because branches 0 and 1, and the fallbacks below, read
                        // screen.loginResponse with !!.
                        screen.loginResponse = response
                        PrefsHelper.saveObject(
                                screen.activity,
                                response,
                                "login-resp"
                        )
                        screen.getPreferencesHelper().setEmail(response.DATA.email)
                        // pendingPassword is saved as both the normal and the biometric password,
                        // next to the returned email.
                        screen.getPreferencesHelper().setPassword(screen.pendingPassword)
                        screen.getPreferencesHelper().setBiometricEmail(response.DATA.email)
                        screen.getPreferencesHelper().setBiometricPassword(screen.pendingPassword)
                        PrefsHelper.setString(
                                screen.activity,
                                AppConstants.loginFlagKey,
                                "0"
                        )

                        PrefsHelper.setString(
                                screen.activity,
                                AppConstants.accessTokenKey,
                                response.DATA.access_token
                        )
                        PrefsHelper.setString(
                                screen.activity,
                                AppConstants.refreshTokenKey,
                                response.DATA.refresh_token
                        )

                        // Infinity tokens are stored only when non-empty, so a null or empty token
                        // leaves earlier values in place; the user id beside it is decoded from
                        // the token by LoginNavigator.
                        if (response.DATA.infinity_access_token != null &&
                                        response.DATA.infinity_access_token.length != 0
                        ) {
                            PrefsHelper.setString(
                                    screen.activity,
                                    AppConstants.infinityAccessTokenKey,
                                    response.DATA.infinity_access_token
                            )

                            PrefsHelper.setString(
                                    screen.activity,
                                    AppConstants.userIdFromTokenKey,
                                    LoginNavigator.getUserIdFromToken(
                                            response.DATA.infinity_access_token
                                    )
                                            .toString()
                            )
                        }
                        if (response.DATA.infinity_refresh_token != null &&
                                        response.DATA.infinity_refresh_token.length != 0
                        ) {
                            PrefsHelper.setString(
                                    screen.activity,
                                    AppConstants.infinityRefreshTokenKey,
                                    response.DATA.infinity_refresh_token
                            )
                        }

                        // With subscription support on, the progress dialog stays up through a
                        // plan fetch, a token refresh or sign-out, and is dismissed here only when
                        // no infinity access token came back.
                        if (screen.enable_subscription_support ==
                                        AppConstants.subscriptionSupportFlag
                        ) {
                            if (response.DATA.infinity_access_token != null &&
                                            response.DATA.infinity_access_token.length > 0
                            ) {
                                // The path depends on what isTokenExpired returns. True for the
                                // infinity access token fetches subscriber plans with the full
                                // response. Otherwise the refresh token is checked: true starts a
                                // refresh through screen.refreshObserver, and false signs out.
                                if (LoginNavigator.isTokenExpired(
                                                response.DATA.infinity_access_token
                                        )
                                ) {
                                    LoginNavigator.fetchSubscriberPlans(
                                            "Bearer " + response.DATA.infinity_access_token,
                                            SubscriberPlanRequest(true),
                                            screen.activity,
                                            response
                                    )
                                } else {
                                    if (LoginNavigator.isTokenExpired(
                                                    response.DATA.refresh_token
                                            )
                                    ) {
                                        LoginNavigator.refreshToken(
                                                screen.activity,
                                                RefreshTokenRequest(
                                                        response.DATA.refresh_token
                                                ),
                                                screen.refreshObserver
                                        )
                                    } else {
                                        LoginNavigator.signOut(screen.activity)
                                    }
                                }
                            } else {
                                try {
                                    if (ProgressDialogHolder.dialog?.isShowing == true) {
                                        ProgressDialogHolder.dialog!!.dismiss()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                screen.handleLoginResponse(screen.loginResponse!!)
                            }
                        } else {
                            // Without subscription support, the same
                            // fingerprint-or-handleLoginResponse choice as in branch 0 runs at
                            // once.
                            try {
                                if (ProgressDialogHolder.dialog?.isShowing == true) {
                                    ProgressDialogHolder.dialog!!.dismiss()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            if (PrefsHelper.getBoolean(
                                            screen.activity,
                                            "isFingerPrintEnabled"
                                    ) == false
                            ) {
                                if (screen.isFirstAttempt) {
                                    screen.isFirstAttempt = false
                                    screen.setUpFingerprint()
                                    screen.initFingerprint(screen.isFirstAttempt)
                                } else {
                                    screen.handleLoginResponse(screen.loginResponse!!)
                                }
                            } else {
                                screen.handleLoginResponse(screen.loginResponse!!)
                            }
                        }
                        // These profile writes come after the navigation step above has been
                        // started within the same call.
                        if (response.DATA.firstname != null) {
                            screen.getPreferencesHelper().setFirstName(response.DATA.firstname)
                        }
                        if (response.DATA.lastname != null) {
                            screen.getPreferencesHelper().setLastName(response.DATA.lastname)
                        }
                        // Unlike the guarded name writes, lastname goes to plain prefs even when
                        // it is null.
                        PrefsHelper.setString(
                                screen.activity,
                                "lastname",
                                response.DATA.lastname
                        )

                        if (response.DATA.userid != null) {
                            PrefsHelper.setString(
                                    screen.activity,
                                    "userid",
                                    response.DATA.userid
                            )
                            // The logged-in flag is set only when a user id came back.
                            PrefsHelper.putBoolean(screen.activity, AppConstants.KEY_IS_LOGGED_IN, true)
                        }
                        if (response.DATA != null) {
                            PrefsHelper.saveObject(
                                    screen.activity,
                                    response.DATA,
                                    AppConstants.loginDataKey
                            )
                        }
                        if (response.DATA.state_code != null) {
                            PrefsHelper.setString(
                                    screen.activity,
                                    "state",
                                    response.DATA.state_code
                            )
                        }
                        if (response.DATA.mobile != null) {
                            screen.getPreferencesHelper().setCardNo(response.DATA.mobile)
                        }

                        // The debug log and the analytics user id both read the email back from
                        // the secure prefs written above, not from the response.
                        PushHelper.logDebug(
                                "usernamefortouchid",
                                screen.getPreferencesHelper().readString(SecurePrefs.emailKey)
                                        .toString()
                        )
                        Analytics.getInstance().setUserId(
                                screen.getPreferencesHelper()
                                        .readString(SecurePrefs.emailKey)
                                        .toString()
                        )

                        // User attributes are pushed to MoEngage, and the user name is first and
                        // last name joined by a space.
                        MoEAnalyticsHelper.setUniqueId(screen.activity, response.DATA.userid)
                        MoEAnalyticsHelper.setEmailId(screen.activity, response.DATA.email)
                        MoEAnalyticsHelper.setFirstName(screen.activity, response.DATA.firstname)
                        MoEAnalyticsHelper.setLastName(screen.activity, response.DATA.lastname)
                        MoEAnalyticsHelper.setUserName(
                                screen.activity,
                                response.DATA.firstname + " " + response.DATA.lastname
                        )
                        MoEAnalyticsHelper.setMobileNumber(screen.activity, response.DATA.mobile)
                        // The birth date must be yyyy-MM-dd, such as 1990-05-17; text that does
                        // not parse makes SimpleDateFormat throw into the outer catch, which also
                        // skips the gender update.
                        if (response.DATA.dob != "") {
                            val modifyFormat =
                                    SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                                    val dob: Date? = modifyFormat.parse(response.DATA.dob)
                            if (dob != null) MoEAnalyticsHelper.setBirthDate(screen.activity, dob)
                        }
                        // Gender code 1 maps to male and 2 to female; any other value sets no
                        // gender.
                        if (response.DATA.gender == "1")
                        MoEAnalyticsHelper.setGender(screen.activity, UserGender.MALE)
                        else if (response.DATA.gender == "2")
                        MoEAnalyticsHelper.setGender(screen.activity, UserGender.FEMALE)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // The cards branch dismisses the dialog through AppHelper instead of the shared
                // holder, and saves the result only when STATUS is true.
                val response = t as GetUserCardsRes?
                AppHelper.dismissProgressDialog()
                try {
                    if (response!!.STATUS) {
                        PrefsHelper.saveObject(
                                screen.activity,
                                response,
                                AppConstants.userCardsKey
                        )
                    } else {
                        AppHelper.dismissProgressDialog()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
