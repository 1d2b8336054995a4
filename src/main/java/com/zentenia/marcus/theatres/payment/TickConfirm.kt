/*
 * Runs as a dialog callback on Payment_NewScreen and mirrors BackPressedConfirm, except that it
 * neither stops TickCountdown nor touches the stored card values. It passes the booking keys to
 * PrefsHelper with empty strings and opens NoInternetActivity when offline. It then routes by the
 * stored showtimecls value to TheatreShowTimeNewActivity or to the screen's fetchShowTimes.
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

import com.zentenia.marcus.theatres.api.ApiModels.cancelSeat.CancelBookReq
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity
import com.zentenia.marcus.theatres.utils.NoInternetActivity

class TickConfirm(
    val context: Payment_NewScreen)
    : Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) {
        PrefsHelper.setPref(context.context, "", AppConstants.KEY_BOOKING_ID)
        PrefsHelper.setPref(context.context, "", AppConstants.KEY_SEAT_IDS)
        PrefsHelper.setPref(context.context, "", AppConstants.KEY_SHOW_ID)
        PrefsHelper.setPref(context.context, "", AppConstants.KEY_TOTAL_AMOUNT)
        // The cancel request is built but not sent from here.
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

        // When offline, NoInternetActivity opens, but the method still carries on to the log and
        // the routing below; when connected, this step does nothing.
        if (networkInfo == null || !networkInfo.isConnected)
            CommonUtils.startActivityFor(context.context, NoInternetActivity::class.java)
        // Logs the booking id as read back after the setPref calls above.
        Log.i("block Resp", PrefsHelper.getPref(context.context, AppConstants.KEY_BOOKING_ID))

        val showtimecls =
            PrefsHelper.getPref(context.context, "showtimecls")

        // theatre_showtime sets theatreshowtime to payment and then restarts
        // TheatreShowTimeNewActivity in a cleared task. Every other value, empty included, calls
        // fetchShowTimes with no dismiss call here.
        if (showtimecls == "theatre_showtime"){
            val intent =
                Intent(context.context, TheatreShowTimeNewActivity::class.java)
            PrefsHelper.putPref(context.context, "theatreshowtime", "payment")
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
            context.finish()
            dialog.dismiss()
        }else if (showtimecls == "movie_showtime"){
            context.fetchShowTimes()
        }else{
            context.fetchShowTimes()
        }
    }
}
