package app.booking.ui2

import android.content.Intent
import app.ui4.AppConstants
import com.zentenia.marcus.theatres.unreservedbooking.UnreservedBooking

/**
 * Posted after a guest's ticket choice is saved (kind 1): the guest form when guest checkout is
 * on, sign-in otherwise; the saved lock request is sent once signed in.
 */
class BookingRunnable(private val booking: UnreservedBooking, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                // GuestScreenNew and EntryScreen (P02) are started by name until they are in the build.
                val screen = if (AppConstants.isGuestCheckout) "com.zentenia.marcus.theatres.guestcheckout.GuestScreenNew"
                else "com.zentenia.marcus.theatres.login.EntryScreen"
                booking.startActivity(Intent().setClassName(booking, screen))
            }
        }
    }
}
