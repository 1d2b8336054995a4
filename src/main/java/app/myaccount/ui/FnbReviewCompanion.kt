/*
 * Fills one food-and-beverage booking row in a BookingViewHolder from the adapter's item at a
 * fixed position, each time the object is invoked with a Context. It casts that item to
 * FnbComingUp and uses its fields to set the text and visibility of the movie, seat, amount,
 * discount, subtotal, promo and loyalty rows. It also styles a note, gives the nested food list
 * its own adapter and attaches click listeners. It writes currentFilter and currentStatus back
 * onto the shared adapter. Fonts and Glide use adapter.context, so that context must be non-null.
 */
package app.myaccount.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FnbItemAdapter2
import app.adapter.VisibilityRunnable
import app.clicks2.ClickDispatcher
import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderByIdResp
import app.ui4.TypefaceSpanCompat

/**
 * Holds the row position, the view holder and the owning adapter; the Context passed to invoke is
 * not read.
 */
class FnbReviewCompanion(
    private val position: Int,
    private val holder: BookingViewHolder,
    private val adapter: OrderHistoryAdapter
) : (Context) -> Unit {

    override fun invoke(uiContext: Context) {

        val itemsList = adapter.items
        // With a null or empty list the holder keeps whatever it showed before.
        if (itemsList == null || itemsList.isEmpty()) {
            return
        }

        // Throws ClassCastException if the entry at this position is any other type.
        val bookingHistory = itemsList[position] as FoodOrderByIdResp.FnbDATA.BookingHistory.FnbComingUp
        holder.llCancel.visibility = View.VISIBLE
        if (bookingHistory.Moviename.length > 0) {
            holder.tvMovieName.text = bookingHistory.Moviename
            holder.tvMovieName.visibility = View.VISIBLE
        } else {
            holder.tvMovieName.visibility = View.GONE
        }

        // seat details carry two parts joined by "-"
        val seatInfo = bookingHistory.seatdetails
        val splitRegex = Regex("-")
        val segments = splitRegex.split(seatInfo)

        // Only the first two segments are read, so "A-B-C" shows A and B and drops C.
        if (segments.size > 1) {

            // These adapter fields are shared by all rows and are overwritten by whichever row
            // binds last.
            adapter.currentFilter = segments[0]
            adapter.currentStatus = segments[1]

            holder.tvSeats.visibility = View.VISIBLE
            holder.view2.visibility = View.VISIBLE
            // For a seat value "A-B", the cinema line reads "Name - A" and tvSeats shows "B".
            holder.tvCinemaName.text = "${bookingHistory.TheatreInfo.Name} - ${adapter.currentFilter}"
            holder.tvSeats.text = adapter.currentStatus
        } else {

            // With no "-" present, tvSeats and view2 are hidden.
            holder.tvSeats.visibility = View.GONE
            holder.view2.visibility = View.GONE
            holder.tvCinemaName.text = bookingHistory.TheatreInfo.Name
        }

        holder.tvOrderId.tag = bookingHistory.BookingInfoId
        holder.tvOrderId.text = "Order ID : ${bookingHistory.orderId}"
         holder.tvTotalAmnt.text = "$"+bookingHistory.TotalAmount

        holder.tvTime.text = bookingHistory.ShowTime
        holder.tvDate.text = bookingHistory.ShowDate


        // The check compares strings, so "0.00" hides the discount rows while "0" or "0.0" still
        // shows them.
        if (bookingHistory.LoyaltyDiscountAmount.isNullOrEmpty()) {
            holder.discountView.visibility = View.GONE
            holder.llTotalDiscount.visibility = View.GONE
        } else {
            if (bookingHistory.LoyaltyDiscountAmount != "0.00") {

                holder.llTotalDiscount.visibility = View.VISIBLE
                holder.discountView.visibility = View.VISIBLE
                holder.tvTotalDiscount.text = "${bookingHistory.LoyaltyDiscountAmount }"

            } else {
                holder.discountView.visibility = View.GONE
                holder.llTotalDiscount.visibility = View.GONE

            }
        }

        // This block runs after the discount block and also sets discountView, so its result wins:
        // an empty or "0.00" subtotal hides the divider even when a discount is shown.
        if (bookingHistory.SubTotalAmount.isNullOrEmpty()) {
            holder.llSubTotal.visibility = View.GONE
            holder.discountView.visibility = View.GONE
        } else {
            if (bookingHistory.SubTotalAmount != "0.00") {

                holder.llSubTotal.visibility = View.VISIBLE
                holder.discountView.visibility = View.VISIBLE
                holder.tvSubTotalAmnt.text = "$${bookingHistory.SubTotalAmount }"

            } else {
                holder.llSubTotal.visibility = View.GONE
                holder.discountView.visibility = View.GONE

            }
        }

        val confirmationMessage = bookingHistory.confirm_message
        // Throws NullPointerException if the adapter has no context.
        val context = adapter.context!!

        val boldFont = Typeface.createFromAsset(
            context.assets,
            "fonts/montserrat_bold.ttf"
        )
        val boldSpan = TypefaceSpanCompat(boldFont, 0)

        val regularFont = Typeface.createFromAsset(
            context.assets,
            "fonts/montserrat_regular.ttf"
        )

        // The prefix is "Note:" plus two spaces; the bold span covers indices 0 to 6 ("Note:" and
        // one space), and the regular span runs from 6 to the end.
        val spannable = SpannableString("Note:  $confirmationMessage")
        spannable.setSpan(
            boldSpan,
            0,
            "Note:".length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            TypefaceSpanCompat(regularFont, 0),
            "Note:".length + 1,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.tvNotes.text = spannable

        // Inside this block the local val context shadows the RecyclerView's own context, while
        // adapter names the RecyclerView's adapter property, not the outer OrderHistoryAdapter.
        with(holder.seatsRecycler) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = FnbItemAdapter2(bookingHistory.FoodItems)
        }

        // Only the first row starts expanded with an up arrow; every other row starts collapsed
        // with a down arrow.
        if (position == 0) {
            holder.detailLayout.visibility = View.VISIBLE
            Glide.with(context).load(R.drawable.uparrow_bookinghistory).into(holder.bottomNotch)
        } else {
            holder.detailLayout.visibility = View.GONE
            Glide.with(context).load(R.drawable.down_bookinghistory).into(holder.bottomNotch)
        }

        val deliveryText = bookingHistory.is_deliverytype
        holder.tv_type.text = deliveryText

        // Reset first because recycled holders keep earlier state; the row appears only when both
        // the voucher and its amount are non-empty.
        holder.llPromocode.visibility = View.GONE
        if (!bookingHistory.DiscountAmount.isNullOrEmpty() && !bookingHistory.DiscountVoucher.isNullOrEmpty()) {

            holder.llPromocode.visibility = View.VISIBLE
            holder.tvPromoNo.text = bookingHistory.DiscountVoucher
            holder.tvPromoAmt.text = "- $" + bookingHistory.DiscountAmount

        }

        if (bookingHistory.MovieImage.length > 0) {
            Glide.with(context).load(bookingHistory.MovieImage).into(holder.ivImg)
            // A VisibilityRunnable for this holder runs on the main thread one second later.
            Handler(Looper.getMainLooper()).postDelayed(VisibilityRunnable(holder, 10), 1000)
        } else {
            // With no image URL, the image view and loader are set straight away.
            holder.ivImg.visibility = View.VISIBLE
            holder.loader.visibility = View.GONE
        }


        val extraItem = bookingHistory.loyalty
        // Reset for reuse; the rows appear only when loyalty and amount_paid are both non-null,
        // and the icon loads only from a non-empty URL.
        holder.llPaid.visibility = View.GONE
        holder.rrReward.visibility = View.GONE

        if (extraItem != null) {
            if (extraItem.amount_paid != null) {
                holder.llPaid.visibility = View.VISIBLE
                holder.rrReward.visibility = View.VISIBLE
                if (extraItem.mob_payment_icon.length > 0) {
                    Glide.with(context).load(extraItem.mob_payment_icon).into(holder.ivReward)
                }

                holder.tvRewardNo.text =extraItem.card_number
                holder.tvRewardNoAmt.text =extraItem.amount_paid
            }
        }

        // The three toggle listeners differ only in their first argument (0, 1, 2); cancel uses a
        // ClickDispatcher with code 7 and this booking.
        holder.bottomNotch.setOnClickListener(BookingToggleListener(0, holder, adapter))
        holder.constraintLayout.setOnClickListener(BookingToggleListener(1, holder, adapter))
        holder.ivUpArrow.setOnClickListener(BookingToggleListener(2, holder, adapter))
        holder.llCancel.setOnClickListener(ClickDispatcher(7, adapter, bookingHistory))
    }
}
