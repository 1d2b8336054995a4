package app.booking.dialogs

import android.view.View
import com.zoho.salesiqembed.ZohoSalesIQ

/**
 * Click of a support row or a date cell, by mode: 2 (Movie Flex dashboard support button) and 3 (the help row of the
 * Movie Flex section) open the support chat; 1 (the date cell of ShowtimeDateAdapter) does nothing of its own.
 */
class ContactClickListener(private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            2, 3 -> ZohoSalesIQ.Chat.show()
            else -> {}
        }
    }
}
