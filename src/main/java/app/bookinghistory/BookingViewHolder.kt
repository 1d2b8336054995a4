/*
 * Gives named access to the views of a cancelled-booking row. Every field is lateinit and no view
 * is looked up here, so whoever creates the holder must assign each field it later reads; reading
 * an unassigned one throws UninitializedPropertyAccessException.
 */
package app.bookinghistory

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * A cancelled-booking row of BookingListAdapter (mode 4, adapter_cominguplayout); the adapter looks up
 * each view after construction and assigns it here.
 */
class BookingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Fields are plain var, so the adapter can replace a view reference at any time, and nothing
     * here ties a field to a particular view id.
     */
    lateinit var ivTicketLogo: ImageView
    lateinit var tvTicketMovie: TextView
    lateinit var tvTicketCinema: TextView
    lateinit var tvTicketLanguage: TextView
    lateinit var ivCinema: ImageView
    lateinit var tvTicketTitle: TextView
    lateinit var tvTicketDate: TextView
    lateinit var tvTicketSeats: TextView
    lateinit var ivTicketIcon: ImageView
    lateinit var llCancel: LinearLayout
    lateinit var tvTicketTime: TextView
    lateinit var ivTicketQr: ImageView
    lateinit var rrTicketDetailsLayout: RelativeLayout
    lateinit var rrTicketActions: RelativeLayout
    lateinit var clTicketContainer: ConstraintLayout
    lateinit var ivBottomNotch: ImageView
    lateinit var ivTicketArrow: ImageView
    lateinit var tvTicketPrice: TextView
    lateinit var tvTicketStatus: TextView
    lateinit var vTicketDivider: View
    lateinit var tvTicketVenue: TextView
    /**
     * The holder keeps no row data or expanded state. Whatever these views show comes from binding
     * and must be reset there when a recycled holder is reused.
     */
    lateinit var rvTicketType: RecyclerView
    lateinit var rvVoucherType: RecyclerView
    lateinit var rvServices: RecyclerView
    lateinit var tvVoucherTitle: TextView
    lateinit var tvServicesTitle: TextView
    lateinit var rrCancelDetails: RelativeLayout
    lateinit var rrVoucherContainer: RelativeLayout
    lateinit var rrServicesContainer: RelativeLayout
    lateinit var rrActionBar: RelativeLayout
    lateinit var llPriceRows: LinearLayout
    lateinit var rrPriceDetails: RelativeLayout
    lateinit var llActionRows: LinearLayout
    lateinit var rrBookingFooter: RelativeLayout
    lateinit var tvTicketNote: TextView
    lateinit var rrSeatInfo: RelativeLayout
    lateinit var rrRefundInfo: RelativeLayout
    lateinit var tvRefundAmount: TextView
}
