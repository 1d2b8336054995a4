/*
 * Handles dialog events on the seat layout screen as a (Any) -> Unit callback whose meaning is
 * chosen by kind. Kind 2 and any kind other than 0 to 3 receive an Anko AlertBuilder and add an OK
 * button wired to a new instance of kind 1 or kind 3. Kinds 1 and 3 both receive the clicked
 * DialogInterface, dismiss it and then reload or re-authorise. Kind 0 ignores its argument, closes
 * the shared progress dialog, opens BookingReview and finishes the activity.
 */
package app.seatlayout.dialogs

import android.content.DialogInterface
import android.content.Intent
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.bookingreview.BookingReview
import com.zentenia.marcus.theatres.seatlayout.SeatLayoutActivity
import org.jetbrains.anko.AlertBuilder
import progress.ProgressDialogHolder
import app.ui4.AppConstants
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper

class SeatLayoutDialogAction(
    val activity:SeatLayoutActivity,
    val kind:Int
): (Any) -> Unit {
    override fun invoke(t: Any) {
        when(kind) {
            0->{
                try {
                    // Any exception from closing the progress dialog is only printed, so the move
                    // to BookingReview still happens.
                    if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog!!.isShowing) {
                        ProgressDialogHolder.dialog!!.dismiss()
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
                activity.startActivity(Intent(activity, BookingReview::class.java))
                activity.finish()
            }
            1->{
                handleDissmissRetry(t as DialogInterface)
            }
            2->{
                handleSeatLayout(t as AlertBuilder<*>)
            }
            3->{
                handleDissmissRetry(t as DialogInterface)
            }

            else->{
                handleALert(t as AlertBuilder<*>)
            }
        }
    }
    private fun handleALert(builder:AlertBuilder<*>){
        builder.positiveButton("OK", SeatLayoutDialogAction(activity, kind = 3))
    }
    private fun handleSeatLayout(alertDialog: AlertBuilder<*>) {
        alertDialog.positiveButton("OK", SeatLayoutDialogAction(activity,1))

    }
    /**
     * With a non-blank userid and an empty login mode, it reloads when isTokenExpired returns true
     * for the access token, asks for a refresh when it returns true for the refresh token, and
     * signs out otherwise. A non-empty login mode or a blank userid reloads straight away.
     */
    private fun handleDissmissRetry(dialog: DialogInterface){
        dialog.dismiss()
        if (!PrefsHelper.getString(
                    activity.mContext,
                    "userid"
                ).isBlank() && PrefsHelper.getString(activity.mContext, "userid").length > 0
        ) {
            if (PrefsHelper.getString(
                    activity.mContext,
                    AppConstants.KEY_LOGIN_MODE
                ) == ""
            ) {
                if (LoginNavigator.isTokenExpired(
                        PrefsHelper.getString(
                            activity.mContext,
                            AppConstants.KEY_ACCESS_TOKEN
                        )
                    )
                ) {
                    activity.loadSeatLayout(
                        activity.cinemaId,
                        activity.sessionId,
                        activity.movieId,
                        activity.showDate,
                        LoginNavigator.getAuthorizationHeader(activity.mContext)
                    )
                } else if (LoginNavigator.isTokenExpired(
                        PrefsHelper.getString(
                            activity.mContext,
                            AppConstants.KEY_REFRESH_TOKEN
                        )
                    )
                ) {
                    // No reload is started here; what follows the refresh is left to
                    // activity.retryTokenCallback.
                    LoginNavigator.refreshToken(
                        activity.mContext,
                        RefreshTokenRequest(
                            PrefsHelper.getString(
                                activity.mContext,
                                AppConstants.KEY_REFRESH_TOKEN
                            )
                        ),
                        activity.retryTokenCallback
                    )
                } else {
                    LoginNavigator.signOut(activity.mContext)
                }
            } else {
                activity.loadSeatLayout(
                    activity.cinemaId,
                    activity.sessionId,
                    activity.movieId,
                    activity.showDate,
                    LoginNavigator.getAuthorizationHeader(activity.mContext)
                )
            }
        } else {
            // A blank userid still reloads, using whatever header getAuthorizationHeader builds.
            activity.loadSeatLayout(
                activity.cinemaId,
                activity.sessionId,
                activity.movieId,
                activity.showDate,
                LoginNavigator.getAuthorizationHeader(activity.mContext))
        }
    }
}
