/*
 * Blanks the stored block, booking, seat and payment data of a PaymentScreen when invoked with a
 * dialog, then returns to show times. Unlike PaymentScreenOnBackPressedDismiss, it leaves the
 * countdown and any guest login alone. It opens the no-internet screen when offline. Navigation
 * uses the same "showtimecls" rule: "theatre_showtime" restarts the show time activity on a
 * cleared task, and any other value calls fetchShowTimes.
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
import com.zentenia.marcus.theatres.api.ApiModels.cancelSeat.CancelBookReq
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity
import com.zentenia.marcus.theatres.utils.NoInternetActivity
import kotlin.jvm.internal.Lambda

internal class PaymentScreenOnTickDismiss(private val screen: PaymentScreen) : Lambda<Unit>(1), (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        PrefsHelper.saveValue(screen.context, "", AppConstants.BLOCK_RESPONSE)
        PrefsHelper.saveValue(screen.context, "", AppConstants.BOOKING_DETAILS)
        PrefsHelper.saveValue(screen.context, "", AppConstants.SEAT_DETAILS)
        PrefsHelper.saveValue(screen.context, "", AppConstants.PAYMENT_DETAILS)
        // The request is built but not sent from here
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
        // There is no else branch, so being offline does not stop the navigation that follows, and
        // both can start activities.
        if (activeNetwork == null || !activeNetwork.isConnected) {
            CommonUtils.startActivityFor(screen.context, NoInternetActivity::class.java)
        }
        Log.i("block Resp", PrefsHelper.getString(screen.context, AppConstants.BLOCK_RESPONSE))
        val showTimeClass = PrefsHelper.getString(screen.context, "showtimecls")
        // Only the exact string "theatre_showtime" takes this branch, and empty or unknown values
        // fall through to fetchShowTimes.
        if (showTimeClass == "theatre_showtime") {
            val intent = Intent(screen.context, TheatreShowTimeNewActivity::class.java)
            PrefsHelper.putString(screen.context, "theatreshowtime", "payment")
            // The cleared task drops the current activities, and the screen is also finished
            // before the dialog is dismissed.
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
