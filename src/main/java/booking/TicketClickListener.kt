/*
 * Runs one ticket action chosen by mode: a prefilled calendar insert, a map search for the cinema,
 * or, for any mode other than 0 and 1, the activity's QR screen for this ticket's code.
 */
package booking

import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.view.View
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.TicketDetails
import com.zentenia.marcus.theatres.myaccount.managebooking.BookingCancelSuccessActivity

/**
 * Ticket actions of the cancellation result: [mode] 0 add the show to the calendar, 1 directions
 * to the cinema, 2 the full-screen QR code.
 */
class TicketClickListener(val activity: BookingCancelSuccessActivity, val ticket: TicketDetails, val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Only title, location and description are set; no begin or end time is passed
                // with the insert.
                val insert = Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                insert.putExtra(CalendarContract.Events.TITLE, ticket.movie_title)
                insert.putExtra(CalendarContract.Events.EVENT_LOCATION, ticket.cinema_name)
                insert.putExtra(CalendarContract.Events.DESCRIPTION, "Seat(s): " + ticket.seat_info + "\nConfirmation Number: " + ticket.booking_id)
                activity.startActivity(insert)
            }
            // geo:0,0 with a q query asks a map app to search for the encoded cinema name instead
            // of showing fixed coordinates.
            1 -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(ticket.cinema_name))))
            else -> activity.openQrActivity(ticket.qrcode)
        }
    }
}
