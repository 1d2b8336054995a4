/*
 * Handles the confirm action of a passport-removal dialog. For a non-null card it shows a progress
 * dialog, stores the card number under "itemcardno", then checks the stored access and refresh
 * tokens with LoginNavigator.isTokenExpired to pick one of three paths: a removePassport call
 * whose LiveData result goes to PassportRemoveHandler, a token refresh using the activity's logout
 * callback, or sign-out. The dialog is dismissed in every case.
 */
package app.myaccount.ui

import android.content.DialogInterface
import app.net.AppHelper
import com.zentenia.marcus.theatres.api.ApiModels.PassportListResp
import com.zentenia.marcus.theatres.api.ApiModels.RemovePassportReq
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.myaccount.PassportActivity
import app.ui4.LoginNavigator
import com.zentenia.marcus.theatres.api.ApiModels.RemovePassportResp
import app.ui4.AppConstants
import app.ui4.PrefsHelper

class PassportRemoveDialog(
    val activity: PassportActivity,
    val info: PassportListResp.DATA.CardInfo?
) : (DialogInterface) -> Unit {
    override fun invoke(p1: DialogInterface) {
        p1.run {
            PassportActivity.DEFAULT_INDEX
            // A null card skips the request entirely; only the dismissal below still runs.
            info?.let {
                AppHelper.showProgressDialog(activity)
                PrefsHelper.putString(activity, "itemcardno", it.card_no)
                if (LoginNavigator.isTokenExpired(PrefsHelper.getString(
                        activity,
                        AppConstants.KEY_ACCESS_TOKEN
                    ))) {
                    // Taken when isTokenExpired is true for the access token; the observer is
                    // bound to the activity's lifecycle, and the request sends the card number
                    // with the stored "userid".
                    activity.myVm.removePassport(
                        LoginNavigator.getAuthorizationHeader(activity),
                        RemovePassportReq(it.card_no, PrefsHelper.getString(activity, "userid"))
                    ).observe(activity, ObserverAdapter(0) { PassportRemoveHandler(activity)(it as RemovePassportResp?) })
                } else {
                    if (LoginNavigator.isTokenExpired(PrefsHelper.getString(
                            activity,
                            AppConstants.KEY_REFRESH_TOKEN
                        ))
                    ) {
                        LoginNavigator.refreshToken(
                            activity,
                            RefreshTokenRequest(
                                PrefsHelper.getString(
                                    activity,
                                    AppConstants.KEY_REFRESH_TOKEN
                                )
                            ), activity.logoutCallback
                        )
                    } else {
                        // Reached when isTokenExpired is false for both tokens.
                        LoginNavigator.signOut(activity)
                    }
                }
            }
            // Runs right after the request or refresh is started, without waiting for its result.
            dismiss()
        }
    }
}
