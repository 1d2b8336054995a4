/*
 * Tears down the pending booking of a PaymentScreen when invoked with a dialog. It stops the
 * shared countdown, blanks the stored block, booking, seat and payment data, and clears any guest
 * login. When a network is connected, it passes a cancel request for the stored theatre, session
 * and transaction ids to the screen's view model; when offline, it opens the no-internet screen.
 * Last, it returns to show times.
 */
package com.zentenia.marcus.theatres.payment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import app.clicks2.CommonUtils
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import app.ui4.TickCountdown
import com.zentenia.marcus.theatres.api.ApiModels.cancelSeat.CancelBookReq
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity
import com.zentenia.marcus.theatres.utils.NoInternetActivity
import kotlin.jvm.internal.Lambda

internal class PaymentScreenOnBackPressedDismiss(private val screen: PaymentScreen) : Lambda<Unit>(1), (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        // Does nothing when no timer is held.
        TickCountdown.timer?.cancel()
        PrefsHelper.saveValue(screen.context, "", AppConstants.BLOCK_RESPONSE)
        PrefsHelper.saveValue(screen.context, "", AppConstants.BOOKING_DETAILS)
        PrefsHelper.saveValue(screen.context, "", AppConstants.SEAT_DETAILS)
        PrefsHelper.saveValue(screen.context, "", AppConstants.PAYMENT_DETAILS)
        // Reset the stored login when one is present
        if (PrefsHelper.getString(screen.context, AppConstants.GUEST_USER).isNotEmpty()) {
            // The guest flag, the helper's user id and the "userid" key are all blanked so no
            // trace of that login remains.
            PrefsHelper.putString(screen.context, AppConstants.GUEST_USER, "")
            screen.preferencesHelper.setUserId("")
            PrefsHelper.putString(screen.context, "userid", "")
        }
        // The three ids are read after the blanking above, which leaves them untouched, so the
        // request still names the current booking.
        val cancelBookReq = CancelBookReq(
                PrefsHelper.getString(screen.context, AppConstants.THEATRE_ID),
                PrefsHelper.getString(screen.context, AppConstants.SESSION_ID),
                PrefsHelper.getString(screen.context, AppConstants.TRANSACTION_ID),
                "5.29",
                "android"
        )
        val connectivityManager = screen.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo?
        activeNetwork = connectivityManager.activeNetworkInfo
        // A null active network counts as offline, and then no cancel request is sent from here.
        if (activeNetwork == null || !activeNetwork.isConnected) {
            CommonUtils.startActivityFor(screen.context, NoInternetActivity::class.java)
        } else {
            screen.paymentVM.getCancelBook(cancelBookReq)
        }
        Log.i("block Resp", PrefsHelper.getString(screen.context, AppConstants.BLOCK_RESPONSE))
        val showTimeClass = PrefsHelper.getString(screen.context, "showtimecls")
        // Only the exact string "theatre_showtime" takes this branch, and any other value,
        // including empty, ends in fetchShowTimes.
        if (showTimeClass == "theatre_showtime") {
            val intent = Intent(screen.context, TheatreShowTimeNewActivity::class.java)
            PrefsHelper.putString(screen.context, "theatreshowtime", "payment")
            // NEW_TASK with CLEAR_TASK starts the show time activity on an emptied task, so the
            // payment screen is not left beneath it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            screen.startActivity(intent)
            screen.finish()
            dialog.dismiss()
        } else if (showTimeClass == "movie_showtime") {
            screen.fetchShowTimes()
        } else {
            screen.fetchShowTimes()
        }
    }
}
