/*
 * Fills one food-and-beverage booking-history row from the adapter's data list when invoked. It
 * reads the FnbCancel order at the bound position and writes the cinema, seat, amount, note, item
 * list and image fields into the view holder, switching optional sections between VISIBLE and
 * GONE. It also writes the split seat text into the shared adapter state, so those two fields hold
 * values from the most recently bound row.
 */
package app.myaccount.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FnbCancelAdapter
import app.adapter.VisibilityRunnable
import text.StringBuilderUtils
import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderByIdResp
import app.ui4.TypefaceSpanCompat

class BookingHistoryBinder(
    val position: Int,
    val views: BookingViewHolder3,
    val state: OrderHistoryAdapter3
) : (Context) -> Unit {
    override fun invoke(p1: Context) {
        // A null or empty list binds nothing; otherwise the element at position must be a
        // FnbCancel, or the cast throws.
        state.dataList?.takeIf { it.isNotEmpty() }?.let { orders ->
            val order = orders[position] as FoodOrderByIdResp.FnbDATA.BookingHistory.FnbCancel
            val hinttext: CharSequence = order.seatdetails
            // Example: "A-12" gives searchText "A" and dateFilter "12", and the cinema line reads
            // "<name> - A"; text without a dash hides the seat and divider views, and parts beyond
            // the second are ignored.
            var split = hinttext.split("-")
            if (split.size > 1) {
                state.searchText = split[0]
                state.dateFilter = split[1]

                views.seats.visibility = View.VISIBLE
                views.divider.visibility = View.VISIBLE
                views.cinemaName.text = order.TheatreInfo.Name + " - " + state.searchText
                views.seats.text = state.dateFilter
            } else {
                views.seats.visibility = View.GONE
                views.divider.visibility = View.GONE
                views.cinemaName.text = order.TheatreInfo.Name
            }
            views.orderId.text = "Order id : ${order.orderId}"
            views.totalAmount.text = "$".plus(order.TotalAmount)
            views.time.text = order.ShowTime
            views.date.text = order.ShowDate

            if (order.LoyaltyDiscountAmount.isNullOrEmpty()) {
                views.discountDivider.visibility = View.GONE
                views.totalDiscountLayout.visibility = View.GONE
            } else {
                // Only the exact string "0.00" counts as zero here; any other non-empty value
                // shows the discount row.
                if (order.LoyaltyDiscountAmount != "0.00") {
                    views.totalDiscountLayout.visibility = View.VISIBLE
                    views.discountDivider.visibility = View.VISIBLE
                    views.totalDiscount.text = order.LoyaltyDiscountAmount.toString()
                } else {
                    views.discountDivider.visibility = View.GONE
                    views.totalDiscountLayout.visibility = View.GONE
                }
            }

            // This block also sets discountDivider, and since it runs after the loyalty block its
            // choice wins: loyalty "5.00" with subtotal "0.00" leaves the discount row visible but
            // its divider GONE.
            if (order.SubTotalAmount.isNullOrEmpty()) {
                views.subTotalLayout.visibility = View.GONE
                views.discountDivider.visibility = View.GONE
            } else {
                if (order.SubTotalAmount != "0.00") {
                    views.subTotalLayout.visibility = View.VISIBLE
                    views.discountDivider.visibility = View.VISIBLE
                    views.subTotalAmount.text = "$".plus(order.SubTotalAmount)
                } else {
                    views.subTotalLayout.visibility = View.GONE
                    views.discountDivider.visibility = View.GONE
                }
            }
            val note = "Note:  "
            val message = StringBuilderUtils.join(note, order.confirm_message)
            // Throws NullPointerException when the adapter's context is null.
            val context = state.context!!
            val mccBold = Typeface.createFromAsset(context.assets, "fonts/montserrat_bold.ttf")
            val mccregular = Typeface.createFromAsset(
                context.assets,
                "fonts/montserrat_regular.ttf"
            )
            val spannablestring2 = SpannableString(message)
            // "Note:  " is seven characters; the bold span covers the first six, "Note: ", and the
            // regular span starts at index 6 and ends seven characters past the confirm message
            // length, so message must be exactly the prefix followed by the confirm message for
            // the end to fall in range.
            spannablestring2.setSpan(
                TypefaceSpanCompat(mccBold, 0), 0,
                6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannablestring2.setSpan(
                TypefaceSpanCompat(mccregular, 0), 6,
                order.confirm_message.length + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            views.notes.text = spannablestring2

            views.fnbItemsList?.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = FnbCancelAdapter(order.FoodItems)
            }

            // Only the first row starts expanded with the up arrow; every other row starts
            // collapsed with the down arrow.
            if (position == 0) {
                views.fnbDetail.visibility = View.VISIBLE
                Glide.with(context)
                    .load(R.drawable.uparrow_bookinghistory)
                    .into(views.bottomNotch)
            } else {
                views.fnbDetail.visibility = View.GONE
                Glide.with(context)
                    .load(R.drawable.down_bookinghistory)
                    .into(views.bottomNotch)
            }

            views.type.text = order.is_deliverytype
            // The promo row needs both a discount amount and a voucher code; either one empty
            // hides it.
            if (!order.DiscountAmount.isNullOrEmpty() && !order.DiscountVoucher.isNullOrEmpty()) {
                views.promoCodeLayout.visibility = View.VISIBLE
                views.promoNo.text = order.DiscountVoucher
                views.promoAmount.text = "- $".plus(order.DiscountAmount)
            } else {
                views.promoCodeLayout.visibility = View.GONE
            }

            // With an image URL, the load starts and VisibilityRunnable is posted on the main
            // looper after 1000 ms; without one, the image and loader visibility are set at once.
            if (order.MovieImage.isNotEmpty()) {
                Glide.with(context).load(order.MovieImage).into(views.image)
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(VisibilityRunnable(views, 9), 1000)
            } else {
                views.image.visibility = View.VISIBLE
                views.loader.visibility = View.GONE
            }

            // The listener is reattached on every bind so it uses this row's holder.
            views.bottomNotch.setOnClickListener(ToggleClickListener(2, views, state))
        }
    }
}
