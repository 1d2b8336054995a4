/*
 * Reacts to LiveData updates for the seat layout screen, with kind choosing how the untyped value
 * is read. Kind 0 takes a user-check string, kind 1 a ValidateResponse, kind 2 a BlockSeatResp and
 * any other kind a SeatResp. The first two end by fetching the layout through activity.seatVM,
 * refreshing the token or signing out. The last fills the activity's ticket lists and seat
 * container from the result. The activity is shared mutable state: its selection flags, ticket
 * type lists, seatData and views are read and written here, and the shared ProgressDialogHolder
 * dialog is closed before results are shown.
 */
package app.seatlayout.dialogs

import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import callbacks.UiCallback
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatResp
import com.zentenia.marcus.theatres.api.ApiModels.injin.ValidateResponse
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.Rowlist
import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.SeatReq
import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.SeatResp
import com.zentenia.marcus.theatres.seatlayout.SeatLayoutActivity
import app.net.AppHelper
import org.jetbrains.anko.alert
import progress.ProgressDialogHolder
import seatmap.SeatRowsAction
import app.ui4.AppConstants
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper

/**
 * One instance serves one kind. Each branch casts the value before any try block, so a value of
 * another type throws ClassCastException out of onChanged instead of being printed.
 */
class SeatLayoutObserver(
    val activity:SeatLayoutActivity,
    val kind:Int
):Observer<Any> {
    override fun onChanged(t: Any) {
        when(kind) {
            0->{
                val userInfo = t as String
                // The progress dialog is closed whatever the string says; the USER_NOT_FOUND path
                // then opens a fresh one for the reload.
                AppHelper.dismissProgressDialog()
                if (userInfo == "USER_NOT_FOUND") {
                    // Clear the stored validation, store a new expiry time and reload the layout
                    PrefsHelper.putObject(
                        activity.mContext,
                        "",
                        AppConstants.KEY_VALIDATE_RESPONSE
                    )
                    AppHelper.showProgressDialog(activity.mContext)
                    val expiryDuration = System.currentTimeMillis().toDouble() + PrefsHelper.getString(
                        activity.mContext, AppConstants.KEY_SESSION_DURATION
                    ).toDouble()
                    PrefsHelper.putString(
                        activity.mContext,
                        AppConstants.KEY_SESSION_EXPIRY,
                        expiryDuration.toString()
                    )

                    // Same decision as SeatLayoutDialogAction.handleDissmissRetry, but fetching
                    // goes through activity.seatVM with a SeatReq, and refresh results go to
                    // validateTokenCallback.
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
                                // The request is built from the activity's cinema, session, movie
                                // and show date, two fixed strings and the stored userid; the same
                                // shape is built in every fetch path of kinds 0 and 1.
                                val obj = SeatReq(
                                    activity.cinemaId,
                                    activity.sessionId,
                                    activity.movieId,
                                    activity.showDate,
                                    "5.29", "android",
                                    PrefsHelper.getString(
                                        activity.mContext,
                                        "userid"
                                    )
                                )
                                activity.seatVM.fetchSeatLayout(
                                    LoginNavigator.getAuthorizationHeader(activity.mContext),
                                    obj
                                )
                            } else if (LoginNavigator.isTokenExpired(
                                    PrefsHelper.getString(
                                        activity.mContext,
                                        AppConstants.KEY_REFRESH_TOKEN
                                    )
                                )
                            ) {
                                // Nothing is fetched here; what happens after the refresh is up to
                                // activity.validateTokenCallback.
                                LoginNavigator.refreshToken(
                                    activity.mContext,
                                    RefreshTokenRequest(
                                        PrefsHelper.getString(
                                            activity.mContext,
                                            AppConstants.KEY_REFRESH_TOKEN
                                        )
                                    ),
                                    activity.validateTokenCallback
                                )
                            } else {
                                // Reached only when isTokenExpired is false for both tokens; no
                                // layout request is made on this path.
                                LoginNavigator.signOut(activity.mContext)
                            }
                        } else {
                            // Any non-empty login mode skips both token checks and fetches
                            // straight away.
                            val obj = SeatReq(
                                activity.cinemaId,
                                activity.sessionId,
                                activity.movieId,
                                activity.showDate,
                                "5.29", "android",
                                PrefsHelper.getString(
                                    activity.mContext,
                                    "userid"
                                )
                            )
                            activity.seatVM.fetchSeatLayout(
                                LoginNavigator.getAuthorizationHeader(activity.mContext),
                                obj
                            )
                        }
                    } else {
                        // Reached when userid is blank, so the request carries that blank id.
                        val obj = SeatReq(
                            activity.cinemaId,
                            activity.sessionId,
                            activity.movieId,
                            activity.showDate,
                            "5.29", "android",
                            PrefsHelper.getString(
                                activity.mContext,
                                "userid"
                            )
                        )
                        activity.seatVM.fetchSeatLayout(
                            LoginNavigator.getAuthorizationHeader(activity.mContext),
                            obj
                        )
                    }
                } else {
                    // Any string other than USER_NOT_FOUND ends in the internal-server-error alert
                    // set up by AlertSetups.serverError, with no reload.
                    activity.alert(
                        activity.getString(R.string.ohinternalservererror),
                        null,
                        AlertSetups.serverError
                    ).show()
                }
                return
            }
            1 -> {
                val data = t as ValidateResponse
                try {
                    // Seat choices are reset first, for every status, so a validation result leads
                    // to a layout request with nothing selected or blocked on the activity side.
                    activity.wheelchairSelected = false
                    activity.companionSelected = false
                    activity.seatsBlocked = false
                    activity.selectedSeats.clear()
                    // Assigned in at most one of the two refresh branches and read right after,
                    // which lets it stay a val.
                    val refreshtokenRequest: RefreshTokenRequest
                    // Only status "200" stores ticket ids and the response. Any other status goes
                    // to the else-if below, which runs the same fetch decision but leaves the
                    // stored ticket ids and KEY_VALIDATE_RESPONSE as they were.
                    if (data.status == "200") {
                        // Each tier (primary, secondary, tertiary) stores the first tckId element
                        // of its first entry via toString. The null, empty-list and empty-tckId
                        // checks come first, so neither index is out of range. A tier that fails a
                        // check keeps its previously stored id.
                        if (data.data.primary != null && !data.data.primary.isEmpty() && !data.data.primary[0].tckId.isEmpty()) {
                            PrefsHelper.putString(
                                activity.mContext,
                                AppConstants.KEY_PRIMARY_TICKET_ID,
                                data.data.primary[0].tckId[0].toString()
                            )
                        }
                        if (data.data.secondary != null && !data.data.secondary.isEmpty() && !data.data.secondary[0].tckId.isEmpty()) {
                            PrefsHelper.putString(
                                activity.mContext,
                                AppConstants.KEY_SECONDARY_TICKET_ID,
                                data.data.secondary[0].tckId[0].toString()
                            )
                        }
                        if (data.data.tertiary != null && !data.data.tertiary.isEmpty() && !data.data.tertiary[0].tckId.isEmpty()) {
                            PrefsHelper.putString(
                                activity.mContext,
                                AppConstants.KEY_TERTIARY_TICKET_ID,
                                data.data.tertiary[0].tckId[0].toString()
                            )
                        }
                        // Saved under the same key that kind 0 overwrites on USER_NOT_FOUND.
                        PrefsHelper.putObject(
                            activity.mContext,
                            data,
                            AppConstants.KEY_VALIDATE_RESPONSE
                        )
                        // From here the choice between fetching, refreshing and signing out
                        // matches kind 0.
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
                                    val obj = SeatReq(
                                        activity.cinemaId,
                                        activity.sessionId,
                                        activity.movieId,
                                        activity.showDate,
                                        "5.29",
                                        "android",
                                        PrefsHelper.getString(
                                            activity.mContext,
                                            "userid"
                                        )
                                    )
                                    activity.seatVM.fetchSeatLayout(
                                        LoginNavigator.getAuthorizationHeader(activity.mContext),
                                        obj
                                    )
                                } else if (LoginNavigator.isTokenExpired(
                                        PrefsHelper.getString(
                                            activity.mContext,
                                            AppConstants.KEY_REFRESH_TOKEN
                                        )
                                    )
                                ) {
                                    refreshtokenRequest = RefreshTokenRequest(
                                        PrefsHelper.getString(
                                            activity.mContext,
                                            AppConstants.KEY_REFRESH_TOKEN
                                        )
                                    )
                                    LoginNavigator.refreshToken(
                                        activity.mContext,
                                        refreshtokenRequest,
                                        activity.validateTokenCallback
                                    )
                                } else {
                                    // When isTokenExpired is false for both tokens, the user is
                                    // signed out and no seat layout is requested.
                                    LoginNavigator.signOut(activity.mContext)
                                }
                            } else {
                                val obj = SeatReq(
                                    activity.cinemaId,
                                    activity.sessionId,
                                    activity.movieId,
                                    activity.showDate,
                                    "5.29",
                                    "android",
                                    PrefsHelper.getString(
                                        activity.mContext,
                                        "userid"
                                    )
                                )
                                activity.seatVM.fetchSeatLayout(
                                    LoginNavigator.getAuthorizationHeader(activity.mContext),
                                    obj
                                )
                            }
                        } else {
                            val obj = SeatReq(
                                activity.cinemaId,
                                activity.sessionId,
                                activity.movieId,
                                activity.showDate,
                                "5.29",
                                "android",
                                PrefsHelper.getString(
                                    activity.mContext,
                                    "userid"
                                )
                            )
                            activity.seatVM.fetchSeatLayout(
                                LoginNavigator.getAuthorizationHeader(activity.mContext),
                                obj
                            )
                        }
                    } else if (!PrefsHelper.getString(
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
                                val obj = SeatReq(
                                    activity.cinemaId,
                                    activity.sessionId,
                                    activity.movieId,
                                    activity.showDate,
                                    "5.29",
                                    "android",
                                    PrefsHelper.getString(
                                        activity.mContext,
                                        "userid"
                                    )
                                )
                                activity.seatVM.fetchSeatLayout(
                                    LoginNavigator.getAuthorizationHeader(activity.mContext),
                                    obj
                                )
                            } else if (LoginNavigator.isTokenExpired(
                                    PrefsHelper.getString(
                                        activity.mContext,
                                        AppConstants.KEY_REFRESH_TOKEN
                                    )
                                )
                            ) {
                                refreshtokenRequest = RefreshTokenRequest(
                                    PrefsHelper.getString(
                                        activity.mContext,
                                        AppConstants.KEY_REFRESH_TOKEN
                                    )
                                )
                                LoginNavigator.refreshToken(
                                    activity.mContext,
                                    refreshtokenRequest,
                                    activity.validateTokenCallback
                                )
                            } else {
                                LoginNavigator.signOut(activity.mContext)
                            }
                        } else {
                            val obj = SeatReq(
                                activity.cinemaId,
                                activity.sessionId,
                                activity.movieId,
                                activity.showDate,
                                "5.29", "android",
                                PrefsHelper.getString(
                                    activity.mContext,
                                    "userid"
                                )
                            )
                            activity.seatVM.fetchSeatLayout(
                                LoginNavigator.getAuthorizationHeader(activity.mContext),
                                obj
                            )
                        }
                    } else {
                        // A blank userid always fetches, with that blank id in the request.
                        val obj = SeatReq(
                            activity.cinemaId,
                            activity.sessionId,
                            activity.movieId,
                            activity.showDate,
                            "5.29", "android",
                            PrefsHelper.getString(
                                activity.mContext,
                                "userid"
                            )
                        )
                        activity.seatVM.fetchSeatLayout(
                            LoginNavigator.getAuthorizationHeader(activity.mContext),
                            obj
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            2 ->{
                val blockSeatResp = t as BlockSeatResp
                try {
                    // A true STATUS passes the response to UiCallback with code 13 through
                    // runOnUiThread and leaves the progress dialog alone; only the failure path
                    // below closes it.
                    if (blockSeatResp.STATUS) {
                        activity.runOnUiThread(UiCallback(13, blockSeatResp, activity))
                    } else {
                        try{
                            if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog!!.isShowing) {
                                ProgressDialogHolder.dialog!!.dismiss()
                            }
                        }catch (e: Exception){
                            e.printStackTrace()
                        }
                        // The server's message is shown with SeatLayoutDialogAction kind 2 as the
                        // builder setup, which adds an OK button. Clicking it runs kind 1, which
                        // dismisses the dialog and picks between reloading, refreshing the token
                        // and signing out.
                        activity.alert(
                            blockSeatResp.DATA.message,
                            null,
                            SeatLayoutDialogAction(activity = activity, kind = 2)
                        ).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            else ->{
                // Every kind other than 0, 1 and 2 reads the value as a SeatResp.
                handleSeatLayout(t as SeatResp)
            }

        }

    }

    /**
     * Turns a seat layout response into screen state. The progress dialog is closed first. On
     * success, the limits and messages are copied to the activity, the ticket type lists grow, the
     * seat container is rebuilt from the row list and seatData is replaced; on failure, only an
     * alert is shown.
     */
    private fun handleSeatLayout(seatResp: SeatResp) {

        try {

            // A failure to close the dialog is only printed, so the response is still applied.
            if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog!!.isShowing) {
                ProgressDialogHolder.dialog!!.dismiss()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        try {
            if (seatResp.STATUS) {
                // The cast needs rowlist to be an ArrayList at run time; any other list type
                // throws ClassCastException, which the outer catch prints, and nothing below it
                // runs.
                val rowlists = seatResp.DATA.arealist.rowlist as ArrayList<Rowlist>
                // Fields are copied one by one, so an exception partway leaves the earlier ones
                // updated and skips the rest, including the seat rows and seatData.
                activity.maxTickets = seatResp.DATA.arealist.maxTickets.toInt()
                activity.wheelchairMsg = seatResp.DATA.arealist.wheelchairMsg
                activity.companionMsg = seatResp.DATA.arealist.campanionMsg
                activity.mmrMessage = seatResp.DATA.MMR_message
                activity.showPrice = seatResp.DATA.showPrice
                // showPrice "1" shows the total and adds ALIGN_PARENT_END to the continue button;
                // any other value hides the total and adds CENTER_IN_PARENT. addRule only adds to
                // the existing params, so after responses with both values the button carries both
                // rules.
                if (seatResp.DATA.showPrice == "1") {
                    activity.tvTotalAmount.setVisibility(View.VISIBLE)
                    val layoutParams =
                        activity.tvcontinue.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                } else {
                    activity.tvTotalAmount.setVisibility(View.GONE)
                    val layoutParams =
                        activity.tvcontinue.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                }
                // Every ticket type is marked selected, then sorted by getIsSubscriptionTicket:
                // "0" goes to ticketTypes, "1" to subscriptionTicketTypes, and other values to
                // neither. The contains checks look at both lists and use equals, so a
                // repeated response does not add a type twice.
                for (j in seatResp.DATA.arealist.tickettypes.indices) {
                    seatResp.DATA.arealist.tickettypes
                        .get(j).selectedTrue = true
                    if (!activity.ticketTypes.contains(
                            seatResp.DATA.arealist
                                .tickettypes.get(j)
                        ) && !activity.subscriptionTicketTypes.contains(
                            seatResp.DATA.arealist
                                .tickettypes.get(j)
                        )
                    ) {
                        if (seatResp.DATA.arealist
                                .tickettypes.get(j).isSubscriptionTicket == "0"
                        ) {
                            activity.ticketTypes.add(
                                seatResp.DATA.arealist
                                    .tickettypes.get(j)
                            )
                        }
                        if (seatResp.DATA.arealist
                                .tickettypes.get(j).isSubscriptionTicket == "1"
                        ) {
                            activity.subscriptionTicketTypes.add(
                                seatResp.DATA.arealist
                                    .tickettypes.get(j)
                            )
                        }
                    }
                }
                // These are the activity's own list objects, not copies, so SeatRowsAction works
                // on the same lists that later responses add to.
                val tickettypes = activity.ticketTypes
                val subscriptiontickettypes = activity.subscriptionTicketTypes
                // Existing seat views are removed before the rows are rebuilt, so a reload does
                // not leave the old layout underneath.
                activity.binding.seatContainer.removeAllViews()
                try {
                    // LiveData delivers onChanged on the main thread, where runOnUiThread runs the
                    // action at once, so the rows are built before seatData is replaced below.
                    activity.runOnUiThread(
                        SeatRowsAction(activity, rowlists, tickettypes, subscriptiontickettypes, 2)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // seatData changes only on success; a failed response keeps the previous layout
                // data.
                activity.seatData = seatResp.DATA
            } else {
                // A false STATUS shows the server's message in an alert set up by
                // AlertSetups.seatLayoutError, and the seat views are left as they were.
                val alertDialog = activity.alert(
                    message = seatResp.DATA.message,
                    title = null,
                    init = AlertSetups.seatLayoutError
                )
                alertDialog.show()
            }
        }catch (ex:Exception){
            ex.printStackTrace()
        }

    }

}
