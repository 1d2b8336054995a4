package app.booking.ui2

import android.content.Intent
import app.ui4.AppConstants
import com.zentenia.marcus.theatres.guestcheckout.GuestScreenNew
import com.zentenia.marcus.theatres.login.EntryScreen
import com.zentenia.marcus.theatres.unreservedbooking.UnreservedBooking

/**
 * Posted after a guest's ticket choice is saved (kind 1): the guest form when guest checkout is
 * on, sign-in otherwise; the saved lock request is sent once signed in.
 */
class BookingRunnable(private val booking: UnreservedBooking, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val screen = if (AppConstants.isGuestCheckout) GuestScreenNew::class.java
                else EntryScreen::class.java
                booking.startActivity(Intent(booking, screen))
            }
        }
    }
}
