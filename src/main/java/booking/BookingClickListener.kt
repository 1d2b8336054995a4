/*
 * Handles the buttons on the cancellation result screen according to mode: 0 and 1 both call the
 * activity's onBackPressed, and any other value shares text built from the cancellation response
 * kept in preferences.
 */
package booking

import android.content.Intent
import android.view.View
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.CancelTicketBookingRes
import com.zentenia.marcus.theatres.myaccount.managebooking.BookingCancelSuccessActivity

/**
 * Buttons of the cancellation result: [mode] 0 back and 1 home (both leave for home, as back does
 * there), 2 shares the cancelled booking.
 */
class BookingClickListener(val activity: BookingCancelSuccessActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0, 1 -> activity.onBackPressed()
            else -> {
                // Reads back the CancelTicketBookingRes saved under CANCEL_BOOKING_RESPONSE; if
                // nothing is stored, the click does nothing.
                val res = PrefsHelper.getObject(activity, CancelTicketBookingRes::class.java, AppConstants.CANCEL_BOOKING_RESPONSE)
                    ?: return
                val t = res.DATA.ticket_details
                val send = Intent(Intent.ACTION_SEND)
                send.type = "text/plain"
                // The share string gets four arguments in this order: title, cinema, date and time
                // joined by one space, then the booking id.
                send.putExtra(
                    Intent.EXTRA_TEXT,
                    activity.getString(R.string.booking_share_text, t.movie_title, t.cinema_name, t.show_date + " " + t.show_time, t.booking_id)
                )
                activity.startActivity(Intent.createChooser(send, activity.getString(R.string.booking_share)))
            }
        }
    }
}
