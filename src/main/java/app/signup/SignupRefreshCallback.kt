/*
 * When successRefresh is called, reloads data for the activity through its signupVm, chosen by
 * mode. Mode 0 requests account details only if AppHelper reports a network, showing a progress
 * dialog first. The other mode checks ConnectivityManager itself and opens NoInternetActivity when
 * offline instead of loading the saved cards. Both requests send the stored user id and a Bearer
 * header built from the saved auth token.
 */
package app.signup

import android.content.Intent
import android.net.ConnectivityManager
import android.content.Context
import app.net.AppHelper
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import app.ui4.RefreshCallback
import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsReq
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyAccountReq
import com.zentenia.marcus.theatres.signup.RegisterSuccess
import com.zentenia.marcus.theatres.utils.NoInternetActivity

class SignupRefreshCallback constructor(activity: RegisterSuccess, val mode: Int) : RefreshCallback {

    val activity: RegisterSuccess = activity
    // Mode 0 reloads the account details; any other mode reloads the saved cards.
    override fun successRefresh() {
        when (mode) {
            0 -> {
                var usid = PrefsHelper.getString(activity, "userid")
                val req = MyAccountReq(usid, "5.29", "android")
                // With no network this branch does nothing: it sends no request and opens no
                // offline screen.
                if (AppHelper.isNetworkAvailable(activity))   {
                    AppHelper.showProgressDialog(activity)
                    activity.signupVm.loadMyAccount("Bearer ${PrefsHelper.getString(activity.self, AppConstants.AUTH_TOKEN_KEY)}", req)
                }

            }
            else -> {
                val connectivityManager: ConnectivityManager = activity.self.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.getActiveNetworkInfo()
                // A missing active network counts as offline, so the cards load only when a
                // network exists and reports connected.
                if ((activeNetworkInfo == null) || !activeNetworkInfo.isConnected())   {
                    activity.self.startActivity(Intent(activity.self, NoInternetActivity::class.java))
                } else {
                    var usid = PrefsHelper.getString(activity.self, "userid")
                    activity.signupVm.loadUserCards("Bearer ${PrefsHelper.getString(activity.self, AppConstants.AUTH_TOKEN_KEY)}", GetUserCardsReq(usid, "android", "5.29"))
                }

            }
        }
    }
}
