/*
 * Builds the cancel-booking confirmation for the payment screen. Its OK handler tears down the
 * in-progress booking and then routes the user away. It relies on the screen exposing context,
 * paymentVM, fetchShowTimes, startActivity and finish, and it reads the order, theatre and show
 * ids from preferences.
 */
package com.zentenia.marcus.theatres.payment

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import app.ui4.TickCountdown
import com.zentenia.marcus.theatres.api.ApiModels.cancelSeat.CancelBookReq
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity
import com.zentenia.marcus.theatres.utils.NoInternetActivity
import org.jetbrains.anko.AlertBuilder

/**
 * On OK, the countdown stops, stored booking details are blanked, the blocked seats are released,
 * and the screen is left based on where the booking came from.
 */
class VoucherCancelAlert  (private val screen : PaymentScreen_Vista) : (AlertBuilder<*>)->Unit{


   override fun invoke(alert: AlertBuilder<*>) {
      alert.positiveButton("OK") {

         // cancel timer
         TickCountdown.instance?.cancel()

         // The booking id, seat ids, cinema id and showtime id are blanked by writing empty
         // strings, not removed.
         PrefsHelper.writePref(
            screen.context,
            "",
            AppConstants.PREF_BOOKING_ID
         )
         PrefsHelper.writePref(
            screen.context,
            "",
            AppConstants.PREF_SEAT_IDS
         )
         PrefsHelper.writePref(
            screen.context,
            "",
            AppConstants.PREF_CINEMA_ID
         )
         PrefsHelper.writePref(
            screen.context,
            "",
            AppConstants.PREF_SHOWTIME_ID
         )

         // The order, theatre and show ids are read after the blanking above, which leaves these
         // three keys untouched, so the cancel request still carries them.
         var orderId = AppConstants.TRANSACTION_ID
         orderId = PrefsHelper.readPref(screen.context, orderId)

         var theatreId = AppConstants.THEATRE_ID
         theatreId = PrefsHelper.readPref(screen.context, theatreId)
         var showId = AppConstants.SHOW_ID
         showId = PrefsHelper.readPref(screen.context, showId)



         val cancelBookReq = CancelBookReq(orderId, theatreId, showId, "5.29", "android")


         // When there is no connected network, NoInternetActivity is opened and no cancel call is
         // made, but the navigation below still runs.
         val cm =
            screen.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

         val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
         val isConnected: Boolean = activeNetwork?.isConnected == true
         if (!isConnected) {
            screen.context.startActivity(Intent(screen.context, NoInternetActivity::class.java))
         } else {
            screen.paymentVM.getCancelBook(cancelBookReq)
         }


         Log.i(
            "block Resp",
            PrefsHelper.readPref(
               screen.context,
               AppConstants.PREF_BOOKING_ID
            )
         )

         var pref =
            PrefsHelper.readPref(screen.context, AppConstants.PREF_SOURCE)
         // A passport source only finishes the screen and returns from the click handler, skipping
         // the showtime checks.
         if (pref == "passport") {
            screen.finish()
            return@positiveButton Unit

         }

         pref =
            PrefsHelper.readPref(screen.context, "showtimecls")
         if (pref == "theatre_showtime") {
            val resultIntent = Intent(screen.context, TheatreShowTimeNewActivity::class.java)
            PrefsHelper.writeNamedPref(screen.context, "theatreshowtime", "payment")
            // NEW_TASK plus CLEAR_TASK starts the showtimes screen in a fresh task and clears the
            // existing back stack. The theatreshowtime pref is set to payment before this.
            resultIntent.flags =
               Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            screen.startActivity(resultIntent)
            screen.finish()

         } else if (pref == "movie_showtime") {
            // movie_showtime and any other value both just refetch showtimes on this screen.
            screen.fetchShowTimes()

         } else {
            screen.fetchShowTimes()

         }





      }
   }
}
