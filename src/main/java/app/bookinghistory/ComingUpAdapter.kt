/*
 * Fills one card of the booking-history coming-up list per ComingUp item, using the
 * AdapterCominguplayoutBinding kept in each row's tag. onCreateViewHolder copies the binding's
 * views into a BookingHistoryViewHolder. onBindViewHolder writes the item's text, loads the
 * experience image, collapses the card and attaches new click listeners that get this adapter with
 * the item or the position. showQrCode and bindPaymentInfo are public entry points; the latter
 * fetches payment details that ProfileInfoCallback writes into the given views.
 */
package app.bookinghistory

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.myaccount.ui.BookingNavigator
import app.net.AppHelper
import app.ui4.ApiHolder
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.ComingUp
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.PaymentInfoReq
import com.zentenia.marcus.theatres.databinding.AdapterCominguplayoutBinding
import com.zentenia.marcus.theatres.myaccount.bookinghistory.BookingHistoryFragment
import com.zentenia.marcus.theatres.myaccount.bookinghistory.ProfileInfoCallback
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.zentenia.marcus.theatres.myaccount.QrActivity

/**
 * Coming-up bookings of the booking history: a card per booking with its QR code, add to calendar,
 * cancel (where the show allows it), add food, and the paid-with details on expanding.
 */
class ComingUpAdapter(val items: List<ComingUp>, @JvmField val context: Context, navigator: BookingNavigator) :
    RecyclerView.Adapter<BookingHistoryViewHolder>() {
    /** The screen the rows navigate from (the booking history). */
    lateinit var navigator: BookingNavigator
    val mcontext: Context get() = context
    /**
     * Initialised from the constructor parameter before the init block runs; the cast throws
     * ClassCastException unless the navigator is a BookingHistoryFragment.
     */
    val holder = BookingFragmentHolder(navigator as BookingHistoryFragment)

    init {
        this.navigator = navigator
    }

    override fun getItemCount(): Int = items.size

    /**
     * Views the holder needs are copied onto it, and the whole binding goes into the tag so
     * onBindViewHolder can reach the views the holder lacks.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingHistoryViewHolder {
        val b = AdapterCominguplayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val h = BookingHistoryViewHolder(b.root)
        h.tvMovieTitle = b.tvMovieName
        h.tvCinemaName = b.tvCinemaName
        h.tvBookingDate = b.tvDate
        h.tvMovieTime = b.tvTime
        h.tvSeatInfo = b.tvSelectedSeats
        h.tvOrderNo = b.tvConfirmationNo
        h.ivMoviePoster = b.ivImg
        h.ivExpand = b.ivExpand
        h.ivBottomNotch = b.ivBottomNotch
        h.llCancel = b.llCancel
        h.rrTicketDetailsLayout = b.rrTicketDetailsLayout
        h.rvTicketType = b.rvTicketTypes
        h.rvServices = b.rvServices
        h.rvVoucherType = b.rvVoucher
        h.llPaid = b.llPaid
        h.rrCredit = b.rrCredit
        h.ivCard = b.ivCard
        h.tvCreditCardNo = b.tvCreditCardNo
        h.tvCreditCardNoAmt = b.tvCreditCardNoAmt
        h.rrGift = b.rrGift
        h.rvGift = b.rvGift
        h.rrReward = b.rrReward
        h.ivReward = b.ivReward
        h.tvRewardNo = b.tvRewardNo
        h.tvRewardNoAmt = b.tvRewardNoAmt
        h.rrGooglePay = b.rrGooglePay
        h.ivGoogle = b.ivGoogle
        h.tvGooglePayNo = b.tvGooglePayNo
        h.tvGooglePayNoAmt = b.tvGooglePayNoAmt
        // A coming-up booking carries no total: its header is hidden here, the cancelled rows show it over theirs.
        b.tvTotal.visibility = View.GONE
        h.itemView.tag = b
        return h
    }

    override fun onBindViewHolder(holder: BookingHistoryViewHolder, position: Int) {
        val item = items[position]
        val b = holder.itemView.tag as AdapterCominguplayoutBinding
        b.tvMovieName.text = item.moviename
        b.tvCinemaName.text = item.cinemaname
        b.tvDate.text = item.showdate
        b.tvTime.text = item.showtime
        b.tvSelectedSeats.text = item.seatinfo
        b.tvConfirmationNo.text = item.booking_id
        b.tvExperienceName.text = item.experience_name
        // An empty image string clears any pending Glide load and the drawable, so a reused row
        // does not keep the previous booking's experience image.
        if (item.experience_img.isNotEmpty()) {
            Glide.with(context).load(item.experience_img).into(b.ivExp)
        } else {
            Glide.with(context).clear(b.ivExp)
            b.ivExp.setImageDrawable(null)
        }
        // Both panels are collapsed on every bind because holders are reused; without this, a row
        // scrolled into view could show a panel opened on another booking.
        holder.getTicketDetailsLayout().visibility = View.GONE
        holder.getCancelLayout().visibility = View.GONE
        // Only the exact string "1" shows the add-food row; any other value, or null, hides it.
        b.llAddFnb.visibility = if (item.fnb_availability == "1") View.VISIBLE else View.GONE
        // Listeners are created anew on each bind so they capture this row's item; ivImg, rlvQr
        // and tvScan share one listener class, told apart by the codes 0 to 2.
        b.ivImg.setOnClickListener(BookingActionClickListener(this, item, 0))
        b.rlvQr.setOnClickListener(BookingActionClickListener(this, item, 1))
        b.tvScan.setOnClickListener(BookingActionClickListener(this, item, 2))
        b.llAddFnb.setOnClickListener(BookingActionClickListener(item, this))
        b.ivExpand.setOnClickListener(BookingCardClickListener(holder, this, item, 0))
        b.ivBottomNotch.setOnClickListener(BookingCardClickListener(holder, this, item, 1))
        // These two get the adapter position as bound, not the item, so they rely on the items
        // list not shifting until the row is bound again.
        b.llCancel.setOnClickListener(BookingClickListener(this, position, 0))
        b.llAddtoCalendar.setOnClickListener(BookingClickListener(this, position, 1))
    }

    /** Full-screen QR code of a booking. */
    fun showQrCode(url: String) {
        // Opens QrActivity with the image url under the extra key "imgUrl", started from the
        // adapter's context.
        val intent = Intent(context, QrActivity::class.java)
        intent.putExtra("imgUrl", url)
        context.startActivity(intent)
    }

    /** Asks for what paid the booking and shows it in the card's paid-with rows. */
    fun bindPaymentInfo(
        context: Context, id: String, theatreCode: String, bookingId: String, tvCreditCardNo: TextView,
        tvCreditCardNoAmt: TextView, ivCard: ImageView, rrCredit: RelativeLayout, rrGift: RelativeLayout,
        rvGift: RecyclerView, rrReward: RelativeLayout, ivReward: ImageView, tvRewardNo: TextView,
        tvRewardNoAmt: TextView, rrGooglePay: RelativeLayout, ivGoogle: ImageView, tvGooglePayNo: TextView,
        tvGooglePayNoAmt: TextView, llPaid: LinearLayout
    ) {
        // Without a network connection the method returns silently, with no progress dialog and no
        // request.
        if (AppHelper.isNetworkAvailable(context)) {
            AppHelper.showProgressDialog(context)
            val request = PaymentInfoReq(id, theatreCode, bookingId, "android", "5.29")
            // The access token saved in preferences is sent as a Bearer authorization header. The
            // callback gets every paid-with view so it can fill the rows once the response
            // arrives.
            ApiHolder.apiClient.getPaymentInfo(
                "Bearer " + PrefsHelper.getString(context, AppConstants.ACCESS_TOKEN), request
            ).enqueue(
                ProfileInfoCallback(
                    context, rrGift, rvGift, this, rrCredit, ivCard, tvCreditCardNo, tvCreditCardNoAmt, rrReward,
                    ivReward, tvRewardNo, tvRewardNoAmt, rrGooglePay, ivGoogle, tvGooglePayNo, tvGooglePayNoAmt, llPaid
                )
            )
        }
    }
}
