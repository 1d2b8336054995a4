/*
 * Binds one booking-history entry from OrderHistoryAdapter2's item list into a BookingViewHolder2
 * when invoked. It reads the entry at the fixed position and writes the seat split back into the
 * adapter's sortKey and filterText before displaying them. It then fills the text fields and shows
 * or hides optional layouts according to which amounts are present. It also starts Glide loads for
 * the movie, arrow and payment images, attaches a nested FnbLastSeenAdapter for the food items,
 * and sets the arrow's click listener last. Fonts and Glide use the adapter's context rather than
 * the invoke argument.
 */
package app.myaccount.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderByIdResp
import app.adapter.FnbLastSeenAdapter
import app.adapter.VisibilityRunnable
import app.ui4.TypefaceSpanCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the row index, its views and the adapter; all the work happens in invoke, so one instance
 * binds exactly one row each time it runs.
 */
class BookingHistoryUpdater(
    private val position: Int,
    private val views: BookingViewHolder2,
    private val state: OrderHistoryAdapter2,
) : Function1<Context, Unit> {
    override fun invoke(ctx: Context) {
        // Returns without touching any view when the list is null or empty.
        val items = state.items ?: return
        if (items.isEmpty()) return

        val item = items[position] as FoodOrderByIdResp.FnbDATA.BookingHistory.FnbLastSeen

        // Example: seatdetails "X-Y" gives sortKey "X", which is appended to the theatre name, and
        // filterText "Y", which is the seat text. Without a hyphen, only the name shows and the
        // seats and divider are hidden. Parts after the second are ignored.
        val splitm = item.seatdetails.split(Regex("-"))
        if (splitm.size > 1) {
            val showseatmobile = splitm[0]
            val miniseat = splitm[1]

            state.sortKey = showseatmobile
            state.filterText = miniseat

            views.seats.visibility = View.VISIBLE
            views.divider.visibility = View.VISIBLE
            views.cinemaName.text = item.TheatreInfo.Name + " - " + state.sortKey
            views.seats.text = state.filterText
        } else {
            views.seats.visibility = View.GONE
            views.divider.visibility = View.GONE
            views.cinemaName.text = item.TheatreInfo.Name
        }

        if (item.Moviename.isNotEmpty()) {
            views.movieName.text = item.Moviename
            views.movieName.visibility = View.VISIBLE
        } else {
            views.movieName.visibility = View.GONE
        }
        views.orderId.text = "Order ID : " + item.orderId
        views.totalAmount.text = "$" + item.TotalAmount
        views.time.text = item.ShowTime
        views.date.text = item.ShowDate

        // Only the exact string "0.00" counts as zero here; a value such as "0" would still show
        // the discount row.
        if (!item.LoyaltyDiscountAmount.isNullOrEmpty()){
            if (item.LoyaltyDiscountAmount == "0.00") {
                views.discountView.visibility = View.GONE
                views.totalDiscountLayout.visibility = View.GONE
            } else {
                views.totalDiscountLayout.visibility = View.VISIBLE
                views.discountView.visibility = View.VISIBLE
                views.totalDiscount.text = item.LoyaltyDiscountAmount.toString()
            }
        }else{
            views.discountView.visibility = View.GONE
            views.totalDiscountLayout.visibility = View.GONE
        }

        // This block also sets discountView, overriding the loyalty block above, so discountView's
        // final visibility follows SubTotalAmount alone.
        if (!item.SubTotalAmount.isNullOrEmpty()){
            if (item.SubTotalAmount == "0.00") {
                views.subTotalLayout.visibility = View.GONE
                views.discountView.visibility = View.GONE
            } else {
                views.discountView.visibility = View.VISIBLE
                views.subTotalLayout.visibility = View.VISIBLE
                views.subTotalAmount.text = "$" + item.SubTotalAmount
            }
        }else{
            views.subTotalLayout.visibility = View.GONE
            views.discountView.visibility = View.GONE
        }

        val note = item.confirm_message
        val context = state.context!!
        val boldotf = Typeface.createFromAsset(context.assets, "fonts/montserrat_bold.ttf")
        val regularotf = Typeface.createFromAsset(context.assets, "fonts/montserrat_regular.ttf")
        // The prefix "Note:  " is 7 characters long. With note "Ready" the string is 12 long: the
        // bold span covers 0–6 ("Note: ") and the regular span covers 6–12, which is the second
        // space plus the message.
        val notes = SpannableString("Note:  $note")
        // Bold "Note:" label, regular font for the message that follows
        notes.setSpan(TypefaceSpanCompat(boldotf, 0), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        notes.setSpan(TypefaceSpanCompat(regularotf, 0), 6, note.length + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        views.notes.text = notes

        val fnbItems = views.fnbItems

        fnbItems.setHasFixedSize(true)
        fnbItems.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        fnbItems.adapter = FnbLastSeenAdapter(item.FoodItems)

        val btnTransform = views.fnbDetail

        // Only the first row shows the fnbDetail section and the up arrow; every other row hides
        // it and gets the down arrow.
        if (position == 0) {
            btnTransform.visibility = View.VISIBLE
            val requestManager = Glide.with(context)
            val requestBuilder = requestManager.load(R.drawable.uparrow_bookinghistory)
            requestBuilder.into(views.bottomNotch)
        } else {
            btnTransform.visibility = View.GONE
            val requestManager = Glide.with(context)
            val requestBuilder = requestManager.load(R.drawable.down_bookinghistory)
            requestBuilder.into(views.bottomNotch)
        }

        views.typeText.text = item.is_deliverytype
        // The promo row needs both a discount amount and a voucher code; if either is null or
        // empty, the row is hidden.
        if (item.DiscountAmount.isNullOrEmpty().not() && item.DiscountVoucher.isNullOrEmpty().not()) {
            views.promoLayout.visibility = View.VISIBLE
            views.promoNo.text = item.DiscountVoucher
            views.promoAmount.text = "- $" + item.DiscountAmount
        } else {
            views.promoLayout.visibility = View.GONE
        }

        // With an image URL, Glide loads it and a VisibilityRunnable is posted to the main thread
        // one second later. Without a URL, the image view is shown and the loader hidden at once.
        if (item.MovieImage.isNotEmpty()) {
            val requestManager1 = Glide.with(context)
            val requestBuilder1 = requestManager1.load(item.MovieImage)
            requestBuilder1.into(views.image)
            val h = Handler(Looper.getMainLooper())
            h.postDelayed(VisibilityRunnable(views, 11), 1000)

        } else {
            views.image.visibility = View.VISIBLE
            views.loader.visibility = View.GONE
        }

        // A non-null amount_paid shows both the paid and reward layouts; the payment icon is
        // loaded only when its URL is non-empty.
        if (item.loyalty.amount_paid != null) {
            views.paidLayout.visibility = View.VISIBLE
            views.rewardLayout.visibility = View.VISIBLE
            if (item.loyalty.mob_payment_icon.isNotEmpty()) {
                val requestManager1 = Glide.with(context)
                val requestBuilder1 = requestManager1.load(item.loyalty.mob_payment_icon)
                requestBuilder1.into(views.rewardIcon)
            }
            views.rewardNo.text = item.loyalty.card_number
            views.rewardAmount.text = item.loyalty.amount_paid
        } else {
            views.paidLayout.visibility = View.GONE
            views.rewardLayout.visibility = View.GONE
        }

        // setOnClickListener replaces any listener left from an earlier bind, so each bind leaves
        // exactly one listener on the arrow.
        views.bottomNotch.setOnClickListener(ArrowToggleListener(2, views, state))
    }
}
