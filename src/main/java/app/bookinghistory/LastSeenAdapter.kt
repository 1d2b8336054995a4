/*
 * Fills one card of the booking-history last-seen list per LastSeen item, through the
 * AdapterLastseenLayoutBinding stored in each row's tag. Views used by the toggles and payment
 * rows are copied onto a TicketViewHolder2 when the row is created. Binding writes the item's text
 * and total, loads or clears the experience image, collapses the details and attaches
 * ToggleDetailsClickListener to the bottom notch and the up arrow. loadPaymentInfo fetches the
 * paid-with details and leaves PaymentInfoCallback2 to fill the given views.
 */
package app.bookinghistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.net.AppHelper
import app.ui4.ApiHolder
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.LastSeen
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.PaymentInfoReq
import com.zentenia.marcus.theatres.databinding.AdapterLastseenLayoutBinding

/**
 * Last-seen bookings of the booking history: a card per past show, with the paid-with details on
 * expanding.
 */
class LastSeenAdapter(val items: List<LastSeen>, @JvmField val context: Context) :
    RecyclerView.Adapter<TicketViewHolder2>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder2 {
        val b = AdapterLastseenLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val h = TicketViewHolder2(b.root)
        h.tvTitle = b.tvMveName
        h.tvDate = b.tvDate
        h.tvTime = b.tvTime
        h.tvSeats = b.tvSelectedSeats
        h.tvTotal = b.tvTotalAmount
        h.ivExperience = b.ivExperience
        h.ivBottomNotch = b.ivBottomNotch
        h.ticketDetailsLayout = b.rrTicketDetailsLayout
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
        // The binding kept in the tag gives onBindViewHolder the cinema name, experience name and
        // up arrow, which are not copied onto the holder.
        h.itemView.tag = b
        return h
    }

    override fun onBindViewHolder(holder: TicketViewHolder2, position: Int) {
        val item = items[position]
        val b = holder.itemView.tag as AdapterLastseenLayoutBinding
        b.tvMveName.text = item.moviename
        b.tvCinemaName.text = item.cinemaname
        b.tvDate.text = item.showdate
        b.tvTime.text = item.showtime
        b.tvSelectedSeats.text = item.seatinfo
        b.tvExperiencename.text = item.experience_name
        // The total is shown as the string the item carries, with no formatting here.
        b.tvTotalAmount.text = item.ticket_total_amount
        // An empty image string cancels any Glide load on the view and clears it, so a recycled
        // card does not keep another show's image.
        if (item.experience_img.isNotEmpty()) {
            Glide.with(context).load(item.experience_img).into(b.ivExperience)
        } else {
            Glide.with(context).clear(b.ivExperience)
            b.ivExperience.setImageDrawable(null)
        }
        // Details start collapsed on every bind, since a reused holder would otherwise keep the
        // panel that another booking had opened.
        holder.getTicketDetailsLayout().visibility = View.GONE
        // Codes 0 and 1 tell the two toggles apart; both capture the item itself rather than the
        // position.
        b.ivBottomNotch.setOnClickListener(ToggleDetailsClickListener(holder, this, item, 0))
        b.ivUpArrow.setOnClickListener(ToggleDetailsClickListener(holder, this, item, 1))
    }

    /** Asks for what paid the booking and shows it in the card's paid-with rows. */
    fun loadPaymentInfo(
        context: Context, id: String, theatreCode: String, bookingId: String, tvCreditCardNo: TextView,
        tvCreditCardNoAmt: TextView, ivCard: ImageView, rrCredit: RelativeLayout, rrGift: RelativeLayout,
        rvGift: RecyclerView, rrReward: RelativeLayout, ivReward: ImageView, tvRewardNo: TextView,
        tvRewardNoAmt: TextView, rrGooglePay: RelativeLayout, ivGoogle: ImageView, tvGooglePayNo: TextView,
        tvGooglePayNoAmt: TextView, llPaid: LinearLayout
    ) {
        // With no network nothing is requested and no progress dialog appears, so the card's
        // paid-with rows stay as they were.
        if (AppHelper.isNetworkAvailable(context)) {
            AppHelper.showProgressDialog(context)
            val request = PaymentInfoReq(id, theatreCode, bookingId, "android", "5.29")
            // The Bearer header uses the access token saved in preferences, and the request
            // carries the three ids in the order id, theatre code, booking id.
            ApiHolder.apiClient.getPaymentInfo(
                "Bearer " + PrefsHelper.getString(context, AppConstants.ACCESS_TOKEN), request
            ).enqueue(
                PaymentInfoCallback2(
                    context, rrGift, rvGift, this, rrCredit, ivCard, tvCreditCardNo, tvCreditCardNoAmt, rrReward,
                    ivReward, tvRewardNo, tvRewardNoAmt, rrGooglePay, ivGoogle, tvGooglePayNo, tvGooglePayNoAmt, llPaid
                )
            )
        }
    }
}
