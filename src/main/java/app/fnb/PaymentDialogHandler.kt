/*
 * Builds and handles the alerts of a payment screen by index. Builder-side instances add buttons
 * whose callbacks are new dialog-side instances for the same screen: 1 gives OK to 0, 3 gives YES
 * to 2, and any other builder-side index gives OK to 4. Dialog-side instance 0 closes the screen,
 * 2 leaves for a home or theatre list screen, and 4 clears stored booking data, requests a
 * cancellation and heads back toward showtimes. Routing depends on shared AppConstants flags and
 * on values saved through PrefsHelper.
 */
package app.fnb

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import com.zentenia.marcus.theatres.api.ApiModels.cancelSeat.CancelBookReq
import com.zentenia.marcus.theatres.foodandbeverage.FnbTheatres
import com.zentenia.marcus.theatres.foodandbeverage.PaymentScreen_Fnb
import com.zentenia.marcus.theatres.homepage.HomeActivity
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity
import com.zentenia.marcus.theatres.utils.NoInternetActivity
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.AlertBuilder

// Indexes 0, 2 and 4 handle dialog buttons; the others set up the alert that uses them.
class PaymentDialogHandler(val screen: PaymentScreen_Fnb, val index: Int) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        // Only 0, 2 and 4 are treated as dialog callbacks. Every other index casts its argument to
        // AlertBuilder, so a mismatched argument throws ClassCastException.
        if (index == 0 || index == 2 || index == 4) invoke(p1 as DialogInterface)
        else invoke(p1 as AlertBuilder<*>)
        return Unit
    }

    fun invoke(dialog: DialogInterface) {
        when (index) {
            0 -> {
                dialog.dismiss()
                AppConstants.navigationFlag = ""
                screen.finish()
            }

            2 -> {
                val PREF_LIST = AppConstants.PREF_LIST
                // Recent-search values are cleared only when a list is stored under PREF_LIST.
                if (PrefsHelper.getString(screen.context, PREF_LIST).isNotEmpty()) {
                    screen.preferencesHelper.setRecentSearch("")
                    screen.preferencesHelper.setRecentSearchList("")
                }
                // navigationFlag must equal "back" exactly, while fnbNavigationFlag matches "back"
                // in any case. Either match sends the user to HomeActivity; otherwise the user
                // goes to FnbTheatres. Each path sets CLEAR_TOP and NEW_TASK and finishes this
                // screen.
                if (AppConstants.navigationFlag == "back") {

                    val intent = Intent(screen.context, HomeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    screen.startActivity(intent)
                    screen.finish()
                } else if (AppConstants.fnbNavigationFlag.equals("back", true)) {
                    val intent = Intent(screen.context, HomeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    screen.startActivity(intent)
                    screen.finish()
                } else {
                    val intent = Intent(screen.context, FnbTheatres::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    screen.startActivity(intent)
                    screen.finish()
                }
            }

            else -> {
                // Any index other than 0 and 2 ends here; through invoke(p1), that is only 4. The
                // stored block, booking, seat and order objects are overwritten with an empty
                // value before the cancel request is built. The ids the request uses are read from
                // separate keys.
                PrefsHelper.saveObject(screen.context, "", AppConstants.BLOCK_RESPONSE)
                PrefsHelper.saveObject(screen.context, "", AppConstants.BOOKING_DATA)
                PrefsHelper.saveObject(screen.context, "", AppConstants.SEAT_DATA)
                PrefsHelper.saveObject(screen.context, "", AppConstants.ORDER_DATA)
                val block_seat_req = CancelBookReq(
                    PrefsHelper.getString(screen.context, AppConstants.TRANSACTION_ID),
                    PrefsHelper.getString(screen.context, AppConstants.THEATRE_ID),
                    PrefsHelper.getString(screen.context, AppConstants.SHOW_ID),
                    "5.29", "android"
                )

                val connectivityManager = screen.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
                val isConnected: Boolean = activeNetwork?.isConnected == true
                // When offline, NoInternetActivity is opened instead of the cancel call, and the
                // code below still runs.
                if (!isConnected) {
                    screen.context.startActivity(Intent(screen.context, NoInternetActivity::class.java))
                } else {
                    screen.paymentVM.getCancelBook(block_seat_req)
                }


                // Logs the value already overwritten above.
                Log.i("block Resp", PrefsHelper.getString(screen.context, AppConstants.BLOCK_RESPONSE))

                // Only theatre_showtime starts a new cleared task, records payment under
                // theatreshowtime, finishes the screen and dismisses the dialog. Every other
                // value, including an empty one, calls fetchShowTimes and does not dismiss the
                // dialog here.
                when (PrefsHelper.getString(screen.context, "showtimecls")) {
                    "theatre_showtime" -> {
                        val intent = Intent(screen.context, TheatreShowTimeNewActivity::class.java)
                        PrefsHelper.setString(screen.context, "theatreshowtime", "payment")
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        screen.startActivity(intent)
                        screen.finish()
                        dialog.dismiss()
                    }

                    "movie_showtime" -> {
                        screen.fetchShowTimes()
                    }

                    else -> {
                        screen.fetchShowTimes()
                    }
                }
            }
        }
    }

    /**
     * A new dialog-side instance is made for each button, carrying this screen.
     */
    fun invoke(builder: AlertBuilder<*>) {
        when (index) {

            1 -> builder.positiveButton("OK", PaymentDialogHandler(screen, 0))

            3 -> {
                builder.positiveButton("YES", PaymentDialogHandler(screen, 2))
                builder.negativeButton("NO", AlertOkAction.action24)

            }

            else -> builder.positiveButton("OK", PaymentDialogHandler(screen, 4))

        }

    }
}
