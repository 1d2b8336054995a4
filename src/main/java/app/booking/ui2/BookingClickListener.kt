/*
 * Handles a click on the unreserved booking screen by building a lock request from stored user
 * details, the show ids and the selected tickets and seats. Signed-in users with a network send
 * the request at once. For guests, the request and the show details are written to preferences,
 * and a runnable runs one second later. With no tickets selected, an OK alert is shown instead.
 */
package app.booking.ui2

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.zentenia.marcus.theatres.api.ApiModels.unreservedbooking.LockUnreservedReq
import com.zentenia.marcus.theatres.unreservedbooking.UnreservedBooking
import dialogs.DialogBuilder
import app.net.AppHelper
import kotlin.jvm.internal.Ref
import app.ui4.AppConstants
import app.ui4.PrefsHelper

class BookingClickListener(
    private val booking: UnreservedBooking,
    private val showId: String?,
    private val cinameId: String?,
    private val showtime: String,
    private val movieName: String,
    private val language: String,
    private val experienceLogo: Ref.ObjectRef<String>,
    private val seatType: String,
    private val ticketType: String
) : View.OnClickListener {
    override fun onClick(v: View?) {

        val tickets = booking.ticketList

        // An empty ticket list skips every request and preference write and only shows the alert.
        if (tickets.size > 0) {

            Log.i("ticketArraylist", tickets.toString())

            val context = booking.context
            val selectedSeats = booking.selectedSeats
            // The device's SDK level, as a string, fills the last field of the request.
            val tmn = Build.VERSION.SDK_INT.toString()
            // showId and cinameId must be non-null by the time of the click, since the !!
            // operators throw a NullPointerException otherwise.
            val req = LockUnreservedReq(
                PrefsHelper.getString(context, "userid"),
                PrefsHelper.getString(context, "tmdbid"),
                PrefsHelper.getString(context, "movieid"),
                showId!!,
                cinameId!!,
                tickets,
                selectedSeats, "5.29", "android",
                PrefsHelper.getString(context, "devicename"), tmn
            )

            // Signed-in users lock the tickets right away; for guests the selection is saved first.
            if (PrefsHelper.getString(context, "userid").length > 0) {
                // Without a network, nothing further happens on this click and no message is
                // shown.
                if (AppHelper.isNetworkAvailable(context)) {
                    AppHelper.showProgressDialog(context)
                    // The repository comes from the screen's view model, and its apiClient is
                    // passed on to the response callback with mode 0.
                    val repository = booking.viewModel.repository
                    // The call is asynchronous; the progress dialog stays up until UnreservedResponseCallback
                    // handles the result.
                    repository.apiClient.lockUnreservedTickets("Basic <BASIC_AUTH_TOKEN>", req)
                        .enqueue(UnreservedResponseCallback(repository, 0))
                }

            } else {
                PrefsHelper.putString(context, "showtime", showtime)
                // The whole request object is stored under KEY_LOCK_REQUEST, so the guest path
                // keeps the same request the signed-in path would send.
                PrefsHelper.putObject(context, req, AppConstants.KEY_LOCK_REQUEST)
                PrefsHelper.putString(context, AppConstants.KEY_CINEMA_ID, cinameId)
                PrefsHelper.putString(context, AppConstants.KEY_SHOW_ID, showId)
                PrefsHelper.putString(context, AppConstants.KEY_MOVIE_NAME, movieName)
                PrefsHelper.putString(context, AppConstants.KEY_LANGUAGE, language)
                PrefsHelper.putString(context, AppConstants.KEY_EXPERIENCE_LOGO, experienceLogo.element)
                PrefsHelper.putString(context, AppConstants.KEY_SEAT_TYPE, seatType)
                PrefsHelper.putString(context, AppConstants.KEY_TICKET_TYPE, ticketType)
                // These two values mark that the stored booking came from this seat-blocking flow.
                PrefsHelper.putString(context, "from", "UnreserveBlockseat")
                PrefsHelper.putBoolean(context, "bookingflow", true)
                // BookingRunnable with mode 1 runs on the main looper after 1000 ms, once all the
                // preference writes above have been issued.
                Handler(Looper.getMainLooper()).postDelayed(BookingRunnable(booking, 1), 1000)
            }

        } else {

            // The okAlertReset setup gives this alert an OK button that dismisses it through
            // dismissAlert.
            DialogBuilder.build(booking, "Select tickets to continue", null, DialogAction.okAlertReset)
                .show()
        }

    }
}
