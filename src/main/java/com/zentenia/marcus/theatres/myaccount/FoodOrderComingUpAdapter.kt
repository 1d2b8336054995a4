/*
 * Binds upcoming food-and-beverage orders into expandable cards, one per FnbComingUp entry, and
 * sends cancel taps back to the screen through FnbCancelAdapterListener. onCreateViewHolder
 * inflates the card layout, and MyViewHolder looks up its views once. onBindViewHolder then fills
 * each card on the UI thread: movie and theatre text, price breakdown rows, a styled note, a
 * nested list of ordered items, and click listeners that expand or collapse the detail section.
 * Holders are recycled, so every optional row is set to VISIBLE or GONE on each bind rather than
 * left as a previous row set it.
 */
package com.zentenia.marcus.theatres.myaccount

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderByIdResp.FnbDATA.BookingHistory.FnbComingUp
import com.zentenia.marcus.theatres.foodandbeverage.Adapter.FnbOrderItemComingupAdapter
import com.zentenia.marcus.theatres.utils.CustomTypefaceSpan
import com.wang.avi.AVLoadingIndicatorView

import org.jetbrains.anko.runOnUiThread

/**
 * The list passed in is kept by reference, not copied, so item count and binding always read the
 * caller's current list.
 */
class FoodOrderComingUpAdapter(dataList: MutableList<FnbComingUp>, context: Context?, fnbCancelAdapterListener: FnbCancelAdapterListener) : RecyclerView.Adapter<FoodOrderComingUpAdapter.MyViewHolder>() {
    var fnblist: MutableList<FnbComingUp> = dataList
    /**
     * screenname and seatdetails are adapter-wide scratch values that are overwritten on every
     * bind, so they only hold the parsed parts of the most recently bound row.
     */
    var moviedata: String = ""
    var seatdetails: String = ""
    var screenname: String = ""
    var mcontext: Context?   = context
    var size: Int = 0
    var fnbCancelAdapterListener = fnbCancelAdapterListener

    /**
     * Implemented by the hosting screen, which receives the order, customer and theatre
     * identifiers of the card whose cancel area was tapped.
     */
    interface FnbCancelAdapterListener{
        fun FnbCancel(order_id: String,customer_id: String,theatre_code: String)
    }
    /**
     * Holds direct references to every view the bind step touches, so each bind avoids repeated
     * findViewById searches.
     */
    inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        lateinit var tvCinemaName: TextView
        lateinit var tvTime: TextView
        lateinit var tvSeats: TextView
        lateinit var tvNotes: TextView
        lateinit var tvTotalAmnt: TextView
        lateinit var tvOrderId: TextView
        lateinit var tvDate: TextView
        var rvFandBItems: RecyclerView
        lateinit var llfnbDetail: LinearLayout
        lateinit var ivUpArrow: ImageView
        lateinit var ivImg: ImageView
        lateinit var ivBottomNotch: ImageView
        lateinit var loader: AVLoadingIndicatorView
        lateinit var tvMovieName: TextView
        lateinit var llCancel: LinearLayout
        lateinit var constraintLayout: ConstraintLayout
        lateinit var tv_type: TextView
        lateinit var iv_type: ImageView
        lateinit var view2: View
        lateinit var llPromocode: LinearLayout
        lateinit var tvPromoNo: TextView
        lateinit var tvPromoAmt: TextView

        lateinit var tvTotalDiscount: TextView
        lateinit var llTotalDiscount: LinearLayout
        lateinit var llSubTotal: LinearLayout
        lateinit var tvSubTotalAmnt: TextView
        lateinit var viewDisount: View
        lateinit var rrReward: RelativeLayout
        lateinit var llPaid: LinearLayout
        lateinit var tvRewardNo: TextView
        lateinit var tvRewardNoAmt: TextView
        lateinit var ivReward: ImageView

        /**
         * Each lookup is cast to its concrete widget type, so an id that is absent from the
         * inflated layout or has a different type fails here when the holder is created.
         */
        init {
            tvCinemaName = v.findViewById(R.id.tvCinemaName) as TextView
            tvTime = v.findViewById(R.id.tvTime) as TextView
            tvSeats = v.findViewById(R.id.tvSeats) as TextView
            tvNotes = v.findViewById(R.id.tvNotes) as TextView
            tvTotalAmnt = v.findViewById(R.id.tvTotalAmnt) as TextView
            tvOrderId = v.findViewById(R.id.tvOrderId) as TextView
            tvDate = v.findViewById(R.id.tvDate) as TextView
            rvFandBItems = v.findViewById(R.id.rvFandBItems) as RecyclerView
            llfnbDetail = v.findViewById(R.id.llfnbDetail) as LinearLayout
            ivUpArrow = v.findViewById(R.id.ivUpArrow) as ImageView
            ivImg = v.findViewById(R.id.ivImg) as ImageView
            ivBottomNotch = v.findViewById(R.id.ivBottomNotch) as ImageView
            loader = v.findViewById(R.id.loader) as AVLoadingIndicatorView
            tvMovieName = v.findViewById(R.id.tvMovieName) as TextView
            llCancel = v.findViewById(R.id.llCancel) as LinearLayout
            constraintLayout = v.findViewById(R.id.constraintLayout) as ConstraintLayout
            tv_type = v.findViewById(R.id.tv_type) as TextView
            iv_type = v.findViewById(R.id.iv_type) as ImageView
            view2 = v.findViewById(R.id.view2) as View
            llPromocode = v.findViewById(R.id.llPromocode) as LinearLayout
            tvPromoNo= v.findViewById(R.id.tvPromoNo) as TextView
            tvPromoAmt = v.findViewById(R.id.tvPromoAmt) as TextView
            tvTotalDiscount  = v.findViewById(R.id.tvTotalDiscount)as TextView
            llTotalDiscount =  v.findViewById(R.id.llTotalDiscount) as LinearLayout
            llSubTotal = v.findViewById(R.id.llSubTotal) as LinearLayout
            tvSubTotalAmnt = v.findViewById(R.id.tvSubTotalAmnt) as TextView
            viewDisount = v.findViewById(R.id.viewDisount) as View
           rrReward = v.findViewById(R.id.rrReward) as RelativeLayout
           llPaid = v.findViewById(R.id.llPaid) as LinearLayout
           tvRewardNo= v.findViewById(R.id.tvRewardNo) as TextView
           tvRewardNoAmt  = v.findViewById(R.id.tvRewardNoAmt) as TextView
           ivReward  = v.findViewById(R.id.ivReward) as ImageView


        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_orderhistory, parent, false))
    }

    /**
     * Any exception raised while binding is caught and printed, which leaves the card showing
     * whatever the recycled holder showed before.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int){
        try {
            // The whole bind runs inside Anko's runOnUiThread on the stored context, and mcontext
            // must be non-null here and in every click listener below.
            mcontext!!.runOnUiThread {
                if (!fnblist.isEmpty()) {
                    val data = fnblist[position]
                    // The cancel area is always shown because this adapter only lists orders that
                    // are still coming up.
                    holder.llCancel.visibility = View.VISIBLE
                    if (data.moviename.length > 0) {
                        holder.tvMovieName.text = data.moviename
                        holder.tvMovieName.visibility = View.VISIBLE
                    } else {
                        holder.tvMovieName.visibility = View.GONE
                    }

                    // seat details come as "<screen>-<seats>"
                    if (data.seatdetails.split("-").size > 1) {
                        // For example, "Screen 3-A1,A2" gives screen "Screen 3" and seats "A1,A2".
                        // When the value has more dashes, only the first two pieces are used, so
                        // "S-1-2" shows seats "1".
                        screenname = data.seatdetails.split("-")[0]
                        seatdetails = data.seatdetails.split("-")[1]
                        holder.tvSeats.visibility = View.VISIBLE
                        holder.view2.visibility = View.VISIBLE
                        holder.tvCinemaName.text = data.theatreInfo.name + " - " + screenname
                        holder.tvSeats.text = seatdetails
                    } else {
                        holder.tvSeats.visibility = View.GONE
                        holder.view2.visibility = View.GONE
                        holder.tvCinemaName.text = data.theatreInfo.name
                    }
                    // The booking info id is stored as the view's tag, separate from the order id
                    // that is displayed.
                    holder.tvOrderId.setTag(data.bookingInfoId)
                    holder.tvOrderId.text = "Order ID : ${data.orderId}"
                    holder.tvTotalAmnt.text = "$" + data.totalAmount
                    holder.tvTime.text = data.showTime
                    holder.tvDate.text = data.showDate

                    // The value is compared as text, so only the exact string "0.00" counts as
                    // zero. For example, "5.00" shows the discount row, while "0.00" or an empty
                    // value hides it.
                    if(data.loyaltyDiscountAmount != null &&  data.loyaltyDiscountAmount.isNotEmpty()) {
                        if (data.loyaltyDiscountAmount != "0.00") {
                            holder.llTotalDiscount.visibility = View.VISIBLE
                            holder.viewDisount.visibility = View.VISIBLE
                            holder.tvTotalDiscount.text = data.loyaltyDiscountAmount.toString()
                        } else {
                            holder.viewDisount.visibility = View.GONE
                            holder.llTotalDiscount.visibility = View.GONE
                        }
                    }else{
                        holder.viewDisount.visibility = View.GONE
                        holder.llTotalDiscount.visibility = View.GONE

                    }
                    // This block runs after the discount block and sets viewDisount again, so the
                    // subtotal alone decides that divider's final visibility.
                    if(data.subTotalAmount != null &&  data.subTotalAmount.isNotEmpty()) {
                        if (data.subTotalAmount != "0.00") {
                            holder.llSubTotal.visibility = View.VISIBLE
                            holder.viewDisount.visibility = View.VISIBLE
                            holder.tvSubTotalAmnt.text = "$" + data.subTotalAmount
                        } else {
                            holder.llSubTotal.visibility = View.GONE
                            holder.viewDisount.visibility = View.GONE
                        }
                    }else{
                        holder.llSubTotal.visibility = View.GONE
                        holder.viewDisount.visibility = View.GONE
                    }
                    val text = data.confirm_message
                    // Both typefaces are loaded from app assets on every bind.
                    val boldTypeface = Typeface.createFromAsset(mcontext!!.assets, "fonts/Gotham-Bold.otf")
                    val booktypeface = Typeface.createFromAsset(mcontext!!.assets, "fonts/Gotham-Book.otf")
                    // The prefix "Note:  " is seven characters long. Indices 0 to 6 cover "Note: "
                    // and are bold. The Book typeface covers the second space and the message,
                    // ending at text.length+7, which is the full string length.
                    val spannableString = SpannableString("Note:  "+text)
                    spannableString.setSpan(CustomTypefaceSpan("", boldTypeface), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(CustomTypefaceSpan("", booktypeface), 6, text.length+6+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    holder.tvNotes.text  = spannableString




                    // Each bind attaches a fresh item adapter built from this order's foodItems
                    // and a vertical layout manager.
                    holder.rvFandBItems.setHasFixedSize(true)
                    holder.rvFandBItems.layoutManager = LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false)
                    val orderItemsAdapter = FnbOrderItemComingupAdapter(data.foodItems, mcontext)
                    holder.rvFandBItems.adapter = orderItemsAdapter

                    // Only the first card starts expanded. Expansion from taps is not stored
                    // anywhere, so rebinding a card resets it to this rule.
                    if (position == 0) {
                        holder.llfnbDetail.visibility = View.VISIBLE
                        Glide.with(mcontext!!).load(R.drawable.uparrow_bookinghistory).into(holder.ivBottomNotch)
                    } else {
                        holder.llfnbDetail.visibility = View.GONE
                        Glide.with(mcontext!!).load(R.drawable.down_bookinghistory).into(holder.ivBottomNotch)
                    }
                    // The match is case-insensitive, so "pickup" and "PICKUP" both count as
                    // counter pick-up. Any other value, including an empty one, is shown as seat
                    // delivery.
                    if (data.is_deliverytype.equals("Pickup", ignoreCase = true)) {
                        holder.tv_type.text = "Pick-up at counter"
                    } else {
                        holder.tv_type.text = "Delivery to your seat"
                    }
                    // The promo row is reset to hidden first because holders are reused. It is
                    // shown again only when both the discount amount and the voucher code are
                    // non-empty.
                    holder.llPromocode.visibility = View.GONE
                    if(data.discountAmount!=null && data.discountAmount.isNotEmpty()){
                        if(data.discountVoucher!=null && data.discountVoucher.isNotEmpty()){
                            holder.llPromocode.visibility = View.VISIBLE
                            holder.tvPromoNo.text = data.discountVoucher
                            holder.tvPromoAmt.text = "- $"+data.discountAmount
                        }
                    }


                    // An empty image URL skips Glide and the loader. The poster view is simply
                    // shown with whatever drawable it already holds.
                    if (data.movieImage.length > 0) {
                        Glide.with(mcontext!!).load(data.movieImage).into(holder.ivImg)
                        holder.loader.visibility = View.VISIBLE
                        val handler = Handler(Looper.getMainLooper())
                        // The loader is hidden after a fixed 1000 ms, whether or not Glide has
                        // finished loading the image, unless the holder shows another row by then.
                        handler.postDelayed({ if (holder.adapterPosition == position) { holder.loader.visibility = View.GONE; holder.ivImg.visibility = View.VISIBLE } }, 1000)

                    } else {
                        holder.ivImg.visibility = View.VISIBLE
                        holder.loader.visibility = View.GONE
                    }

                    // The loyalty payment rows depend on a non-null amount_paid, not on its value,
                    // so a loyalty block with a zero amount is still displayed.
                    if(data.loyalty!=null && data.loyalty.amount_paid!=null) {
                        holder.llPaid.visibility = View.VISIBLE
                        holder.rrReward.visibility = View.VISIBLE
                        // The payment icon is loaded only when its URL is non-empty.
                        if(data.loyalty.mob_payment_icon.length>0)
                        Glide.with(mcontext!!).load(data.loyalty.mob_payment_icon).into(holder.ivReward)
                        holder.tvRewardNo.text = data.loyalty.card_number
                        holder.tvRewardNoAmt.text = data.loyalty.amount_paid
                    } else {
                        holder.llPaid.visibility = View.GONE
                        holder.rrReward.visibility = View.GONE
                    }

                    // The bottom notch toggles the detail section, and the notch image is swapped
                    // to match the new state.
                    holder.ivBottomNotch.setOnClickListener {
                        if (holder.llfnbDetail.visibility == View.VISIBLE) {
                            holder.llfnbDetail.visibility = View.GONE
                            Glide.with(mcontext!!).load(R.drawable.down_bookinghistory).into(holder.ivBottomNotch)
                        } else {
                            holder.llfnbDetail.visibility = View.VISIBLE
                            Glide.with(mcontext!!).load(R.drawable.uparrow_bookinghistory).into(holder.ivBottomNotch)
                        }
                    }
                    // A tap anywhere on the card only expands it. Collapsing is left to the notch
                    // and the up-arrow.
                    holder.constraintLayout.setOnClickListener {

                        holder.llfnbDetail.visibility = View.VISIBLE
                        Glide.with(mcontext!!).load(R.drawable.uparrow_bookinghistory).into(holder.ivBottomNotch)
                    }
                    // The up-arrow only collapses the section. It resets the notch to the down
                    // image so a later notch tap expands again.
                    holder.ivUpArrow.setOnClickListener {
                        holder.llfnbDetail.visibility = View.GONE
                        Glide.with(mcontext!!).load(R.drawable.down_bookinghistory).into(holder.ivBottomNotch)
                    }
                    // The listener captures the order bound at this moment and passes
                    // theatreInfo.id as the theatre_code argument.
                    holder.llCancel.setOnClickListener {

                        fnbCancelAdapterListener.FnbCancel(data.orderId,data.aloha_customer_id,data.theatreInfo.id)
                    }

                }
            }
        }
        catch (e:Exception ) {
            e.printStackTrace()
        }
    }

    /**
     * The count reads the shared list directly, so changes the caller makes to that list appear
     * only after the adapter is notified.
     */
    override fun getItemCount(): Int {
        return fnblist.size
    }


}
