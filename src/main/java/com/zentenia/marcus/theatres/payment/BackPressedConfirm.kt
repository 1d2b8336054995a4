/*
 * Runs as a dialog callback on Payment_NewScreen. It stops the shared countdown and passes the
 * booking keys to PrefsHelper with empty strings. When a connected network exists, it sends a
 * CancelBookReq built from the stored session, email and token through paymentVM. It then routes
 * by the stored showtimecls value, either restarting TheatreShowTimeNewActivity or asking the
 * screen to fetch show times.
 */
package com.zentenia.marcus.theatres.payment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.util.Log

import app.clicks2.CommonUtils
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import app.ui4.TickCountdown

import com.zentenia.marcus.theatres.api.ApiModels.cancelSeat.CancelBookReq
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity
import com.zentenia.marcus.theatres.utils.NoInternetActivity

class BackPressedConfirm(
    val context: Payment_NewScreen)
    : Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) {
        // The timer may be null, in which case the safe call skips cancel.
        val timer = TickCountdown.timer
        timer?.cancel()
        PrefsHelper.setPref(context.context, "", AppConstants.KEY_BOOKING_ID)
        PrefsHelper.setPref(context.context, "", AppConstants.KEY_SEAT_IDS)
        PrefsHelper.setPref(context.context, "", AppConstants.KEY_SHOW_ID)
        PrefsHelper.setPref(context.context, "", AppConstants.KEY_TOTAL_AMOUNT)
        // The card id, saved value and userid are written only when a card id is already stored.
        if (PrefsHelper.getPref(
                context.context,
                AppConstants.KEY_CARD_ID
            ).isNotEmpty()
        ) {
            PrefsHelper.putPref(
                context.context, AppConstants.KEY_CARD_ID, ""
            )
            context.preferencesHelper.saveValue("")
            PrefsHelper.putPref(
                context.context, "userid", ""
            )
        }
        val req =
            CancelBookReq(
                PrefsHelper.getPref(context.context, AppConstants.KEY_SESSION_ID),
                PrefsHelper.getPref(context.context, AppConstants.KEY_USER_EMAIL),
                PrefsHelper.getPref(context.context, AppConstants.KEY_USER_TOKEN),
                "5.29",
                "android"
            )
        val manager =
            context.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = manager.activeNetworkInfo

        // activeNetworkInfo is null when there is no active network; in that case, or when the
        // network is not connected, no cancel request is sent.
        if (networkInfo != null && networkInfo.isConnected)
            context.paymentVM.getCancelBook(req)
        else
            CommonUtils.startActivityFor(context.context, NoInternetActivity::class.java)
        Log.i("block Resp", PrefsHelper.getPref(context.context, AppConstants.KEY_BOOKING_ID))

        val showtimecls =
            PrefsHelper.getPref(context.context, "showtimecls")

        // Any other value, empty included, falls through to fetchShowTimes, and those branches
        // make no dismiss call.
        if (showtimecls == "theatre_showtime") {
            val intent =
                Intent(context.context, TheatreShowTimeNewActivity::class.java)
            PrefsHelper.putPref(context.context, "theatreshowtime", "payment")
            // CLEAR_TASK together with NEW_TASK clears the existing task, so the show-time screen
            // starts as its root.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
            context.finish()
            dialog.dismiss()
        } else if (showtimecls == "movie_showtime") {
            context.fetchShowTimes()
        } else {
            context.fetchShowTimes()
        }
    }

}
