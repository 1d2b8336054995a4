/*
 * Binds a list of food and beverage order records into expandable RecyclerView cards, one card per
 * FnbLastSeen entry. onCreateViewHolder inflates the card layout, MyViewHolder looks up its views
 * once, and onBindViewHolder fills them for a position. Binding shows or hides rows such as seats,
 * discount, subtotal, promo code and loyalty payment based on the entry's string fields. Each card
 * holds a nested RecyclerView of the order's food items. Whether a card is expanded is kept only
 * in the detail layout's visibility: each bind resets it, and clicks on the notch, the card or the
 * up arrow change it.
 */
package com.zentenia.marcus.theatres.myaccount

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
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
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderByIdResp
import com.zentenia.marcus.theatres.foodandbeverage.Adapter.FnbOrderItemAdapter
import com.zentenia.marcus.theatres.utils.CustomTypefaceSpan
import com.wang.avi.AVLoadingIndicatorView
import org.jetbrains.anko.runOnUiThread

class FoodOrderHistoryAdapter(
    dataList: MutableList<FoodOrderByIdResp.FnbDATA.BookingHistory.FnbLastSeen>,
    context: Context?
) : RecyclerView.Adapter<FoodOrderHistoryAdapter.MyViewHolder>() {
    /**
     * Context used for Glide, asset fonts, the nested layout manager and the UI-thread call; most
     * uses dereference it with !!, so a null context makes binding throw.
     */
    var mcontext: Context?
    var fnblist: MutableList<FoodOrderByIdResp.FnbDATA.BookingHistory.FnbLastSeen> = dataList
    var size: Int = 0
    var moviedata: String = ""
    /**
     * screenname and seatdetails are shared by every row and overwritten during each bind whose
     * seat text contains a dash.
     */
    var screenname = ""
    var seatdetails = ""

    init {
        this.mcontext = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_orderhistory, parent, false))
    }

    /**
     * Reads the entry at the position and writes every card field from it. Each optional row is
     * explicitly set to VISIBLE or GONE on every branch, so a recycled holder does not keep the
     * previous row's visibility.
     */
    override fun onBindViewHolder(holderr: MyViewHolder, positionn: Int) {
        var holder = holderr
        val position = positionn
        try {
            // If mcontext is null, the !! throws before the block runs; the catch below prints the
            // exception and the card keeps whatever it showed before.
            mcontext!!.runOnUiThread {
                if (fnblist != null && !fnblist.isEmpty()) {
                    val fnbdataa: FoodOrderByIdResp.FnbDATA.BookingHistory.FnbLastSeen =
                        fnblist[position]

                    var seatdetails1 = fnbdataa.seatdetails

                    // "screen-seats": the part before the dash is the screen name
                    var data = seatdetails1.split("-".toRegex())
                    // For "Screen 3-A1,A2" the pieces are "Screen 3" and "A1,A2", so the cinema
                    // line reads "<theatre> - Screen 3". Only the first two pieces are used. Text
                    // with no dash hides the seat row and its divider.
                    if (data.size > 1) {
                        screenname = data[0]
                        seatdetails = data[1]
                        holder.tvSeats.visibility = View.VISIBLE
                        holder.view2.visibility = View.VISIBLE
                        holder.tvCinemaName.text = fnbdataa.theatreInfo.name + " - " + screenname
                        holder.tvSeats.text = seatdetails
                    } else {
                        holder.tvSeats.visibility = View.GONE
                        holder.view2.visibility = View.GONE
                        holder.tvCinemaName.text = fnbdataa.theatreInfo.name
                    }
                    // An empty movie name hides the title view instead of leaving a blank line.
                    if (fnbdataa.moviename.length > 0) {
                        holder.tvMovieName.text = fnbdataa.moviename
                        holder.tvMovieName.visibility = View.VISIBLE
                    } else
                        holder.tvMovieName.visibility = View.GONE

                    holder.tvOrderId.text = "Order ID : " + fnbdataa.orderId
                    holder.tvTotalAmnt.text = "$" + fnbdataa.totalAmount
                    holder.tvTime.text = fnbdataa.showTime
                    holder.tvDate.text = fnbdataa.showDate

                    // The discount row appears only for a non-empty amount other than the exact
                    // text "0.00". For example, "0" would still be shown.
                    if (fnbdataa?.loyaltyDiscountAmount!=null&&fnbdataa.loyaltyDiscountAmount.length!=0)
                    {
                        if (fnbdataa.loyaltyDiscountAmount != "0.00") {
                            holder.llTotalDiscount.visibility = View.VISIBLE
                            holder.viewDisount.visibility = View.VISIBLE
                            holder.tvTotalDiscount.text = fnbdataa!!.loyaltyDiscountAmount
                        } else {
                            holder.viewDisount.visibility = View.GONE
                            holder.llTotalDiscount.visibility = View.GONE
                        }
                    }
else{
                        holder.viewDisount.visibility = View.GONE
                        holder.llTotalDiscount.visibility = View.GONE
                    }

                    // This block runs after the discount block and sets viewDisount again. The
                    // subtotal check therefore decides that divider's final visibility.
                    if (fnbdataa?.subTotalAmount!=null&&fnbdataa.subTotalAmount.length!=0)
                    {
                        if (fnbdataa.subTotalAmount != "0.00") {
                            holder.viewDisount.visibility = View.VISIBLE
                            holder.llSubTotal.visibility = View.VISIBLE
                            holder.tvSubTotalAmnt.text = "$" + fnbdataa.subTotalAmount
                        } else {
                            holder.llSubTotal.visibility = View.GONE
                            holder.viewDisount.visibility = View.GONE
                        }
                    }
else
                    {
                        holder.llSubTotal.visibility = View.GONE
                        holder.viewDisount.visibility = View.GONE
                    }

                    val confirm_message = fnbdataa.confirm_message


                    var tf: Typeface = Typeface.createFromAsset(
                        mcontext!!.getAssets(),
                        "fonts/Gotham-Bold.otf"
                    )

                    var tfs: Typeface = Typeface.createFromAsset(
                        mcontext!!.getAssets(),
                        "fonts/Gotham-Book.otf"
                    )

                    // The prefix "Note:  " is 7 characters. Characters 0 to 6 ("Note: ") get the
                    // bold face, and 6 to 7 + message length, the end of the text, get the book
                    // face. With a 10-character message the second span covers 6 to 17.
                    val spanText = SpannableString("Note:  " + confirm_message)
                    spanText.setSpan(CustomTypefaceSpan("", tf), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spanText.setSpan(
                        CustomTypefaceSpan("", tfs),
                        6,
                        6 + confirm_message.length + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    holder.tvNotes.text = spanText


                    // A new layout manager and a new FnbOrderItemAdapter are attached on every
                    // bind, so the nested list always shows this entry's foodItems rather than a
                    // recycled row's.
                    holder!!.rvFandBItems.setHasFixedSize(true)


                    //FOOD ORDER ITEMS
                    val mLayoutManagerSlots = LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false)
                    holder!!.rvFandBItems.layoutManager = mLayoutManagerSlots
                    val adapter = FnbOrderItemAdapter(fnbdataa.foodItems, mcontext)
                    holder!!.rvFandBItems.adapter = adapter

                    // Binding resets expansion: the card at position 0 opens with the up arrow,
                    // and every other card closes with the down arrow. A card opened by the user
                    // closes again when it is rebound.
                    if (position == 0) {
                        holder.llfnbDetail.visibility = View.VISIBLE
                        Glide.with(mcontext!!).load(R.drawable.uparrow_bookinghistory).into(holder.ivBottomNotch)
                    } else {
                        holder.llfnbDetail.visibility = View.GONE
                        Glide.with(mcontext!!).load(R.drawable.down_bookinghistory).into(holder.ivBottomNotch)
                    }

                    // Only a delivery type equal to "Pickup", ignoring case, gives the counter
                    // text. Any other value, including an empty one, shows seat delivery.
                    if (fnbdataa.is_deliverytype().equals("Pickup", ignoreCase = true)) {
                        holder.tv_type.setText("Pick-up at counter")
                    } else {
                        holder.tv_type.setText("Delivery to your seat")
                    }


                    // The promo row needs both a discount amount and a voucher code. If either is
                    // null or empty, the row is hidden.
                    if (fnbdataa?.discountAmount != null && fnbdataa.discountAmount.length != 0&&fnbdataa?.discountVoucher!=null&&fnbdataa.discountVoucher.length!=0) {
                        holder.llPromocode.visibility = View.VISIBLE
                        holder.tvPromoNo.setText(fnbdataa.discountVoucher)
                        holder.tvPromoAmt.setText("- $" + fnbdataa.discountAmount)
                    } else {
                        holder.llPromocode.visibility = View.GONE
                    }


                    if (fnbdataa.movieImage.length > 0) {
                        Glide.with(mcontext!!).load(fnbdataa.movieImage).into(holder.ivImg)
                        // The loader is hidden after a fixed 1000 ms, whether or not Glide has
                        // finished loading the image, unless the holder shows another row by then.
                        holder.loader.visibility = View.VISIBLE
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            if (holder.adapterPosition == position) {
                                holder.loader.visibility = View.GONE
                                holder.ivImg.visibility = View.VISIBLE
                            }
                        }, 1000)
                    } else {
                        // With no image URL there is nothing to wait for, so the image view is
                        // shown at once and the loader hidden.
                        holder.ivImg.visibility = View.VISIBLE
                        holder.loader.visibility = View.GONE
                    }


                    // The loyalty block is shown only when amount_paid is non-null. The payment
                    // icon is loaded only when its URL is non-empty, so an empty URL leaves the
                    // previous image in ivReward.
                    if (fnbdataa.loyalty!!.amount_paid != null) {
                        holder.llPaid.visibility = View.VISIBLE
                        holder.rrReward.visibility = View.VISIBLE
                        if (fnbdataa.loyalty!!.mob_payment_icon.length > 0) {
                            Glide.with(mcontext!!).load(fnbdataa.loyalty!!.mob_payment_icon).into(holder.ivReward)
                        }

                        holder.tvRewardNo.text = fnbdataa.loyalty!!.card_number
                        holder.tvRewardNoAmt.text = fnbdataa.loyalty!!.amount_paid
                    } else {
                        holder.llPaid.visibility = View.GONE
                        holder.rrReward.visibility = View.GONE
                    }

                    // Toggles the detail section by reading its current visibility and swaps the
                    // arrow to match. This listener is reassigned on each bind and captures this
                    // bind's holder.
                    holder.ivBottomNotch.setOnClickListener {
                        if (holder.llfnbDetail.visibility == View.VISIBLE) {
                            holder.llfnbDetail.visibility = View.GONE
                            Glide.with(mcontext!!).load(R.drawable.down_bookinghistory).into(holder.ivBottomNotch)
                        } else {
                            holder.llfnbDetail.visibility = View.VISIBLE
                            Glide.with(mcontext!!).load(R.drawable.uparrow_bookinghistory).into(holder.ivBottomNotch)
                        }
                    }


                }
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    override fun getItemCount(): Int {
        // An empty list gives zero rows, so onBindViewHolder is not called for it.
        return fnblist.size
    }

    /**
     * inner, so the click listeners set in init can reach the adapter's mcontext for Glide.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvSeats: TextView = view.findViewById(R.id.tvSeats)
        var viewDisount: View = view.findViewById(R.id.viewDisount)
        var llTotalDiscount: LinearLayout = view.findViewById(R.id.llTotalDiscount)
        var llSubTotal: LinearLayout = view.findViewById(R.id.llSubTotal)
        var iv_type:ImageView = view.findViewById(R.id.iv_type)
        var view2: View = view.findViewById(R.id.view2)
        var constraintLayout: ConstraintLayout = view.findViewById(R.id.constraintLayout)
        var tvCinemaName: TextView = view.findViewById(R.id.tvCinemaName)
        var tvTime: TextView = view.findViewById(R.id.tvTime)
        var tvNotes: TextView = view.findViewById(R.id.tvNotes)
        var tvTotalAmnt: TextView = view.findViewById(R.id.tvTotalAmnt)
        var tvOrderId: TextView = view.findViewById(R.id.tvOrderId)
        var tvDate: TextView = view.findViewById(R.id.tvDate)
        var tvSubTotalAmnt: TextView = view.findViewById(R.id.tvSubTotalAmnt)
        var rvFandBItems: RecyclerView = view.findViewById(R.id.rvFandBItems)
        var llfnbDetail: LinearLayout = view.findViewById(R.id.llfnbDetail)
        var ivUpArrow: ImageView = view.findViewById(R.id.ivUpArrow)
        var ivImg: ImageView = view.findViewById(R.id.ivImg)
        var ivBottomNotch: ImageView = view.findViewById(R.id.ivBottomNotch)
        var loader: AVLoadingIndicatorView = view.findViewById(R.id.loader)
        var tvMovieName: TextView = view.findViewById(R.id.tvMovieName)
        var tv_type: TextView = view.findViewById(R.id.tv_type)

        var llPromocode: LinearLayout = view.findViewById(R.id.llPromocode)
        var tvPromoNo: TextView = view.findViewById(R.id.tvPromoNo)
        var tvPromoAmt: TextView = view.findViewById(R.id.tvPromoAmt)
        var tvTotalDiscount: TextView = view.findViewById(R.id.tvTotalDiscount)

        var rrReward: RelativeLayout = view.findViewById(R.id.rrReward)
        var llPaid: LinearLayout = view.findViewById(R.id.llPaid)
        var tvRewardNo: TextView = view.findViewById(R.id.tvRewardNo)
        var tvRewardNoAmt: TextView = view.findViewById(R.id.tvRewardNoAmt)
        var ivReward: ImageView = view.findViewById(R.id.ivReward)


        init {
            // A tap anywhere on the card only expands it; it never collapses. Collapsing is done
            // by the up arrow or by the notch toggle.
            constraintLayout!!.setOnClickListener {
                llfnbDetail.visibility = View.VISIBLE

                Glide.with(mcontext!!).load(R.drawable.uparrow_bookinghistory).into(ivBottomNotch)

            }

            // Collapses the detail section and shows the down arrow, mirroring the card click
            // above.
            ivUpArrow!!.setOnClickListener {
                llfnbDetail.visibility = View.GONE

                Glide.with(mcontext!!).load(R.drawable.down_bookinghistory).into(ivBottomNotch);

            }
        }
    }


}
