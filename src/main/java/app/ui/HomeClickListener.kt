/*
 * Turns one side-menu tap on the home screen into one action, chosen by the fixed index given when
 * the listener is built. onClick reads or writes state on the HomeActivity, such as its content
 * panels, side-menu state and reward and gift-card flags, and also the shared AppConstants flags,
 * mainly menuBusy and sideMenuMode. Many branches set menuBusy to true, and only the fallback
 * branch sets it back to false. The rewards and gift-card branches first store a session key, then
 * check the stored tokens to choose between an account fetch, a token refresh and sign-out. Most
 * screen-opening branches first check connectivity and open NoInternetActivity when offline.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import app.clicks2.CommonUtils
import dialogs.DialogBuilder
import app.net.AppHelper
import progress.ProgressDialogHolder
import com.zentenia.marcus.theatres.api.ApiInterface
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyAccountReq
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.homepage.AboutusActivity
import com.zentenia.marcus.theatres.homepage.ContactusActivity
import com.zentenia.marcus.theatres.homepage.FaqActivity
import com.zentenia.marcus.theatres.homepage.HomeActivity
import com.zentenia.marcus.theatres.homepage.MovieRewardsActivity
import com.zentenia.marcus.theatres.homepage.PrivacyPolicy
import com.zentenia.marcus.theatres.homepage.TermsandConditions
import com.zentenia.marcus.theatres.myaccount.managebooking.ManageBookingActivity
import com.zentenia.marcus.theatres.splash.OnboardingActivity
import com.zentenia.marcus.theatres.utils.NoInternetActivity
import com.zoho.salesiqembed.ZohoSalesIQ
import kotlinx.coroutines.runBlocking
import app.ui4.ApiHolder
import app.ui4.AppConstants
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper

// Handles the home side-menu clicks; i selects which menu action this listener performs
class HomeClickListener(val homeactivity: HomeActivity, val i: Int) :
    View.OnClickListener {
    /**
     * The clicked view is ignored, so the action depends only on i. Each menu item therefore needs
     * its own listener instance. Any i outside 0 to 18, including negative values, falls through
     * to the else branch.
     */
    override fun onClick(view: View?) {
        when (i) {
            0 -> {
                val itemId = HomeActivity.HOME_ID
                AppConstants.menuBusy = true
                val it = Intent(homeactivity.getHomeContext(), MovieRewardsActivity::class.java)
                // The extra is stored as the String "true", not as a boolean, so the receiving
                // screen can only read it back as a String extra.
                it.putExtra("sidemenu","true")
                homeactivity.startActivity(it)

            }

            1 -> {
                val itemId = HomeActivity.HOME_ID
                AppConstants.menuBusy= true
                // When offline, this branch only sets menuBusy. It shows no dialog and sends no
                // request.
                if (AppHelper.isNetworkAvailable(homeactivity)) {
                    // The progress dialog is shown before the request starts, and this method
                    // never dismisses it. enqueue returns at once, so onClick finishes before the
                    // response comes back to the callback built from the repository and 4.
                    AppHelper.showProgressDialog(homeactivity)
                    val repository = homeactivity.specialsVM.apiClient
                    repository.apiClient.getspecialOffers("Basic YOUR_CREDENTIALS_HERE")
                        .enqueue(com.google.android.gms.internal.cast.b_2(repository, 4))
                }
            }

            2 -> {
                val itemId = HomeActivity.HOME_ID
                AppConstants.menuBusy= true
                homeactivity.openPromos()
            }

            3 -> {
                val itemId = HomeActivity.HOME_ID
                // Both mode values are set before refreshHome, so the refresh sees sideMenuMode
                // true and sideMenuState "1". Branch 9 is the mirror of this one and sets false
                // and "0".
                AppConstants.sideMenuMode = true
                homeactivity.sideMenuState = "1"
                homeactivity.refreshHome()
                // Unlike the other branches, this one raises menuBusy only after refreshHome
                // returns. Anything refreshHome reads therefore still sees the earlier value of
                // menuBusy.
                AppConstants.menuBusy = true

            }

            4 -> {
                val itemId = HomeActivity.HOME_ID
                AppConstants.menuBusy= true
                // The session key and openRewards are written before the token checks, so all
                // three branches below run with them already set.
                PrefsHelper.savePref(
                    homeactivity.getHomeContext(),
                    AppConstants.sessionKey,
                    "magical"
                )
                homeactivity.openRewards = true
                val api: ApiInterface = ApiHolder.apiClient

                // Three outcomes, tested in order. If isTokenExpired returns true for the stored
                // access token, the account is fetched. If it returns false for the access token
                // and true for the refresh token, a refresh is sent. If both checks return false,
                // the user is signed out.
                if (LoginNavigator.isTokenExpired(
                        PrefsHelper.getPref(
                            homeactivity.getHomeContext(),
                            AppConstants.accessTokenKey
                        )
                    )
                ) {

                    // If the access-token check is true but the device is offline, nothing else
                    // happens. The session key and openRewards stay set all the same.
                    if (AppHelper.isNetworkAvailable(homeactivity)) {
                        AppHelper.showProgressDialog(homeactivity)
                        val myaccountReq = MyAccountReq(
                            PrefsHelper.getPref(homeactivity, "userid"),
                            "5.29",
                            "android"
                        )
                        // The response goes to myAccountVM, not back to this listener. The
                        // Authorization header is built by LoginNavigator from the activity
                        // context.
                        homeactivity.myAccountVM.getMyAccount(
                            LoginNavigator.getAuthorizationHeader(
                                homeactivity.getHomeContext()
                            ), myaccountReq
                        )
                    }
                } else if (LoginNavigator.isTokenExpired(
                        PrefsHelper.getPref(
                            homeactivity.getHomeContext(),
                            AppConstants.refreshTokenKey
                        )
                    )
                ) {

                    // The request body wraps the same stored refresh token that the check above
                    // just tested.
                    val refreshTokenRequest: RefreshTokenRequest = RefreshTokenRequest(
                        PrefsHelper.getPref(
                            homeactivity.getHomeContext(),
                            AppConstants.refreshTokenKey
                        )
                    )

                    // This path does no network check and shows no progress dialog, unlike the
                    // account-fetch path. Its result comes back through the activity's
                    // refreshCallback.
                    LoginNavigator.refreshToken(
                        homeactivity.getHomeContext(),
                        refreshTokenRequest,
                        homeactivity.refreshCallback
                    )
                } else {
                    // Reached only when isTokenExpired returns false for both the access token and
                    // the refresh token.
                    LoginNavigator.signOut(homeactivity.getHomeContext())
                }

            }

            5 -> {
                val itemId = HomeActivity.HOME_ID
                AppConstants.menuBusy= true

                // Same flow as the rewards branch, except that the session key is "gift" and
                // openGiftCards is set instead.
                PrefsHelper.savePref(
                    homeactivity.getHomeContext(),
                    AppConstants.sessionKey,
                    "gift"
                )
                homeactivity.openGiftCards = true
                val api: ApiInterface = ApiHolder.apiClient

                if (LoginNavigator.isTokenExpired(
                        PrefsHelper.getPref(
                            homeactivity.getHomeContext(),
                            AppConstants.accessTokenKey
                        )
                    )
                ) {
                    if (AppHelper.isNetworkAvailable(homeactivity)) {
                        AppHelper.showProgressDialog(homeactivity)
                        val myaccountReq = MyAccountReq(
                            PrefsHelper.getPref(homeactivity, "userid"),
                            "5.29",
                            "android"
                        )
                        homeactivity.myAccountVM.getMyAccount(
                            LoginNavigator.getAuthorizationHeader(
                                homeactivity.getHomeContext()
                            ), myaccountReq
                        )
                    }
                } else if (LoginNavigator.isTokenExpired(
                        PrefsHelper.getPref(
                            homeactivity.getHomeContext(),
                            AppConstants.refreshTokenKey
                        )
                    )
                ) {

                    val refreshTokenRequest: RefreshTokenRequest = RefreshTokenRequest(
                        PrefsHelper.getPref(
                            homeactivity.getHomeContext(),
                            AppConstants.refreshTokenKey
                        )
                    )

                    // This uses the same refreshCallback as the rewards branch. openGiftCards is
                    // already true when the call is made.
                    LoginNavigator.refreshToken(
                        homeactivity.getHomeContext(),
                        refreshTokenRequest,
                        homeactivity.refreshCallback
                    )
                } else {
                    LoginNavigator.signOut(homeactivity.getHomeContext())
                }

            }

            6 -> {
                val itemId = HomeActivity.HOME_ID
                // Branches 6 and 11 mirror each other. This one shows contentabout and hides
                // content, and 11 does the reverse. Neither branch touches menuBusy.
                homeactivity.contentabout.visibility = View.VISIBLE
                homeactivity.content.visibility = View.GONE
            }
            7 -> {
                val itemId = HomeActivity.HOME_ID
                AppConstants.menuBusy = true
                // isNotEmpty is called on getPref's result with no null check. A stored userid of
                // "" therefore takes the ManageBookingActivity path.
                if (PrefsHelper.getPref(homeactivity.getHomeContext(), "userid").isNotEmpty())
                    homeactivity.openMyBookings()
                else {
                    homeactivity.startActivity(
                        Intent(
                            homeactivity,
                            ManageBookingActivity::class.java
                        )
                    )
                }
            }
            8 -> {
                val itemId = HomeActivity.HOME_ID
                // The dismiss is wrapped in a try block so that any exception it throws is only
                // printed. Loading below still runs in that case.
                try {
                    if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog!!
                            .isShowing()
                    ) {
                        ProgressDialogHolder.dialog!!.dismiss();
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val appKey = AppConstants.appKey
                // An empty stored longitude makes the activity load the location first. Otherwise
                // runBlocking holds the calling thread until startLoad completes.
                if (PrefsHelper.getPref(
                        homeactivity.getHomeContext(),
                        "longitude"
                    ).isEmpty()
                ) {
                    homeactivity.loadLocation()
                } else {
                    runBlocking { homeactivity.startLoad() }
                }
            }

            9 -> {
                val itemId = HomeActivity.HOME_ID
                AppConstants.menuBusy= true

                // Mirror of branch 3, with the mode turned off and the state set to "0". Here
                // menuBusy is set before the refresh.
                AppConstants.sideMenuMode = false
                homeactivity.sideMenuState = "0"
                homeactivity.refreshHome()
            }

            10 -> {
                val itemId = HomeActivity.HOME_ID
                AppConstants.menuBusy= true

                // This branch only shows a confirmation and signs nothing out itself. What happens
                // next is left to HomeActivityCallback, built with index 2. setCancelable(false)
                // stops the back key and outside touches from closing the dialog, so the user must
                // pick an answer.
                DialogBuilder.showConfirm(
                    homeactivity,
                    "Are you sure you want to Sign out?",
                    null,
                    HomeActivityCallback(this.homeactivity, 2)
                ).build().setCancelable(false)
            }
            11 -> {
                val itemId = HomeActivity.HOME_ID
                homeactivity.contentabout.visibility = View.GONE
                homeactivity.content.visibility = View.VISIBLE
            }
            12 -> {
                val itemId = HomeActivity.HOME_ID

                // Branches 12 to 15, 17 and 18 all repeat this check. activeNetworkInfo is null
                // when there is no active network, and both null and a not-connected network send
                // the user to NoInternetActivity instead of the target screen.
                val connMgr =
                    homeactivity.getHomeContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connMgr.activeNetworkInfo
                if (networkInfo != null && networkInfo.isConnected) {
                    homeactivity.startActivity(
                        Intent(
                            homeactivity.getHomeContext(),
                            AboutusActivity::class.java
                        )
                    )
                } else {
                    // Offline handling here goes through CommonUtils.startActivity, not
                    // homeactivity.startActivity as in the online path.
                    CommonUtils.startActivity(homeactivity.getHomeContext(), NoInternetActivity::class.java)
                }

            }
            13 -> {
                val itemId = HomeActivity.HOME_ID
                val connMgr =
                    homeactivity.getHomeContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connMgr.activeNetworkInfo
                if (networkInfo != null && networkInfo.isConnected) {
                    homeactivity.startActivity(
                        Intent(
                            homeactivity.getHomeContext(),
                            FaqActivity::class.java
                        )
                    )
                } else {
                    CommonUtils.startActivity(homeactivity.getHomeContext(), NoInternetActivity::class.java)
                }

            }
            14 -> {
                val itemId = HomeActivity.HOME_ID
                val connMgr =
                    homeactivity.getHomeContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connMgr.activeNetworkInfo
                if (networkInfo != null && networkInfo.isConnected) {
                    homeactivity.startActivity(
                        Intent(
                            homeactivity.getHomeContext(),
                            PrivacyPolicy::class.java
                        )
                    )
                } else {
                    CommonUtils.startActivity(homeactivity.getHomeContext(), NoInternetActivity::class.java)
                }

            }
            15 -> {
                val itemId = HomeActivity.HOME_ID
                val connMgr =
                    homeactivity.getHomeContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connMgr.activeNetworkInfo
                if (networkInfo != null && networkInfo.isConnected) {
                    val intent = Intent(homeactivity.getHomeContext(), TermsandConditions::class.java)
                    // The "refund" extra is the only thing that separates this branch from branch
                    // 18. Both branches open TermsandConditions.
                    intent.putExtra("refund","refund")
                    homeactivity.startActivity(intent)
                } else {
                    CommonUtils.startActivity(homeactivity.getHomeContext(), NoInternetActivity::class.java)
                }

            }
            16 -> {
                val itemId = HomeActivity.HOME_ID
                // welcomePrefs!! throws if the activity has no preferences object. commit writes
                // synchronously, so IsFirstTimeLaunch is already stored as true before the
                // onboarding screen starts.
                homeactivity.welcomePrefs!!.editor.apply {
                    putBoolean("IsFirstTimeLaunch", true)
                    commit()
                }
                val intent = Intent(homeactivity.getHomeContext(), OnboardingActivity::class.java)
                // The source is set before startActivity, and the new activity only starts after
                // this call. OnboardingActivity therefore sees the value "back".
                AppConstants.onboardingSource="back"
                homeactivity.startActivity(intent)
            }
            17 -> {
                val itemId = HomeActivity.HOME_ID
                val connMgr =
                    homeactivity.getHomeContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connMgr.activeNetworkInfo
                if (networkInfo != null && networkInfo.isConnected) {
                    homeactivity.startActivity(
                        Intent(
                            homeactivity.getHomeContext(),
                            ContactusActivity::class.java
                        )
                    )
                } else {
                    CommonUtils.startActivity(homeactivity.getHomeContext(), NoInternetActivity::class.java)
                }


            }
            18 -> {
                val itemId = HomeActivity.HOME_ID
                val connMgr =
                    homeactivity.getHomeContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connMgr.activeNetworkInfo
                if (networkInfo != null && networkInfo.isConnected) {
                    homeactivity.startActivity(
                        Intent(
                            homeactivity.getHomeContext(),
                            TermsandConditions::class.java
                        )
                    )
                } else {
                    CommonUtils.startActivity(homeactivity.getHomeContext(), NoInternetActivity::class.java)
                }


            }

            else -> {
                val itemId = HomeActivity.HOME_ID
                // The fallback branch undoes the menu session. It closes the drawer, releases the
                // player and hides the ZohoSalesIQ launcher.
                homeactivity.getBinding().drawerLayout.close()
                homeactivity.getPlayerHolder().player.release()
                // This is the only place in the listener that clears menuBusy, which every
                // numbered branch except 6, 8 and 11 to 18 sets to true.
                AppConstants.menuBusy= false
                ZohoSalesIQ.showLauncher(false)
            }
        }
    }
}
