/*
 * Binds a list of food orders into RecyclerView cards, one card per order, each showing theatre
 * and seat text, order id, total, show time and date, optional loyalty discount, subtotal and
 * promo rows, a styled note, and a nested list of the order's food items. All binding work runs
 * inside the context's runOnUiThread block. The detail section starts expanded only for position
 * 0. After that, the notch image toggles it, a tap on the card expands it and the up arrow
 * collapses it. Each bind overwrites the adapter-wide screenname and seatdetails fields.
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
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderByIdResp.FnbDATA.BookingHistory.FnbCancel
import com.zentenia.marcus.theatres.foodandbeverage.Adapter.FnbOrderItemCancelAdapter
import com.zentenia.marcus.theatres.utils.CustomTypefaceSpan
import com.wang.avi.AVLoadingIndicatorView

import org.jetbrains.anko.runOnUiThread

/**
 * The context is nullable but is dereferenced with !! during binding and in the click handlers. A
 * null context throws inside the try in onBindViewHolder, so the exception is printed and the row
 * stays unfilled.
 */
class FoodOrderCancelAdapter(dataList: List<FnbCancel>, context: Context?) : RecyclerView.Adapter<FoodOrderCancelAdapter.MyViewHolder>() {

    /**
     * getItemCount reads this list directly. Assigning a new list is not picked up until a
     * RecyclerView notify call is made.
     */
    var fnblist: List<FnbCancel> = dataList
    var size: Int = 0
    var moviedata: String = ""
    var mcontext: Context? = context
    /**
     * Shared across all rows and rewritten on each bind whose seat text contains a dash. They are
     * only read within that same bind, so their values between binds carry no meaning for any
     * particular row.
     */
    var screenname = ""
    var seatdetails = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_orderhistory, parent, false)

        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return fnblist.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        try {
            // RecyclerView binds on the main thread, so Anko runs this block at once rather than
            // posting it. Exceptions thrown inside it therefore reach the catch blocks below.
            mcontext!!.runOnUiThread {
                if (fnblist != null && !fnblist.isEmpty()) {
                    val mydata = fnblist[position]
                    val seat_str = mydata.getSeatdetails()
                    // The seat text is split on "-" and only the first two parts are used. For
                    // example, "Screen 3-A5,A6" gives a screen of "Screen 3" and seats "A5,A6".
                    // "S-3-A5" gives seats "3", and the rest is dropped. Text with no dash gives
                    // one part and takes the else branch.
                    val tex = seat_str.split("-")
                    if (tex.size > 1) {
                        screenname = tex[0]
                        seatdetails = tex[1]
                        holder.tvSeats.visibility = View.VISIBLE
                        holder.view2.visibility = View.VISIBLE
                        holder.tvCinemaName.text = mydata.getTheatreInfo().getName() + " - " + screenname
                        holder.tvSeats.text = seatdetails
                    } else {
                        holder.tvSeats.visibility = View.GONE
                        holder.view2.visibility = View.GONE
                        holder.tvCinemaName.text = mydata.getTheatreInfo().getName()
                    }
                    holder.tvOrderId.text = "Order id : " + mydata.getOrderId()
                    holder.tvTotalAmnt.text = "$" + mydata.getTotalAmount()
                    holder.tvTime.text = mydata.getShowTime()
                    holder.tvDate.text = mydata.getShowDate()

                    //total discount
                    if (!mydata.getLoyaltyDiscountAmount().isNullOrEmpty()) {
                        // Only the exact text "0.00" counts as zero. Any other form, such as "0",
                        // still shows the discount row.
                        if (mydata.getLoyaltyDiscountAmount() != "0.00") {
                            holder.llTotalDiscount.visibility = View.VISIBLE
                            holder.viewDisount.visibility = View.VISIBLE
                            holder.tvTotalDiscount.text = mydata.getLoyaltyDiscountAmount().toString()
                        } else {
                            holder.viewDisount.visibility = View.GONE
                            holder.llTotalDiscount.visibility = View.GONE
                        }
                    }else{
                        holder.viewDisount.visibility = View.GONE
                        holder.llTotalDiscount.visibility = View.GONE
                    }

                    //subtotal
                    if (!mydata.getSubTotalAmount().isNullOrEmpty()) {
                        if (mydata.getSubTotalAmount() != "0.00") {
                            holder.llSubTotal.visibility = View.VISIBLE
                            // viewDisount is also set by the discount block above. Because this
                            // block runs second, its choice wins. For example, a discount of
                            // "2.00" with a subtotal of "0.00" leaves the divider hidden.
                            holder.viewDisount.visibility = View.VISIBLE
                            holder.tvSubTotalAmnt.text = "$" + mydata.getSubTotalAmount()
                        } else {
                            holder.llSubTotal.visibility = View.GONE
                            holder.viewDisount.visibility = View.GONE
                        }
                    } else {
                        holder.llSubTotal.visibility = View.GONE
                        holder.viewDisount.visibility = View.GONE
                    }

                    //confirm message
                    val p = mydata.getConfirm_message()
                    // Both fonts are created from assets again on every bind.
                    val typeface = Typeface.createFromAsset(mcontext!!.assets, "fonts/Gotham-Bold.otf")
                    val roboto = Typeface.createFromAsset(mcontext!!.assets, "fonts/Gotham-Book.otf")
                    // The prefix has two spaces. The bold span covers the first 6 characters, and
                    // the book span runs from 6 to p.length + 7, which is exactly the string's
                    // length. For example, with p = "Refunded" (8 characters), the text is 15
                    // characters long and the book span covers 6 to 15.
                    val latestDes = SpannableString("Note:  " + p)
                    latestDes.setSpan(CustomTypefaceSpan("", typeface), 0, "Note: ".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    latestDes.setSpan(CustomTypefaceSpan("", roboto), "Note: ".length, p.length + "Note: ".length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    holder.tvNotes.text = latestDes

                    holder.rvFandBItems.setHasFixedSize(true)
                    holder.rvFandBItems.setLayoutManager(LinearLayoutManager(mcontext, RecyclerView.VERTICAL, false))
                    // A fresh nested adapter is built on every bind, so the item list always
                    // matches this row's order.
                    val bookingHistoryPackageListAdapter = FnbOrderItemCancelAdapter(mydata
                            .getFoodItems(), mcontext)
                    holder.rvFandBItems.setAdapter(bookingHistoryPackageListAdapter)
                    // Expansion state is not stored anywhere. On each rebind, a holder is reset by
                    // position alone, so a row the user toggled returns to its default state after
                    // being scrolled off and back.
                    if (position==0){
                        holder.llfnbDetail.visibility = View.VISIBLE
                        Glide.with(mcontext!!).load(R.drawable.uparrow_bookinghistory)
                                .into(holder.ivBottomNotch)
                    }else{
                        holder.llfnbDetail.visibility = View.GONE
                        Glide.with(mcontext!!).load(R.drawable.down_bookinghistory)
                                .into(holder.ivBottomNotch)
                    }
                    // The comparison ignores case, so "PICKUP" also matches. Any other value,
                    // including an empty string, shows the seat delivery text.
                    if (mydata.is_deliverytype().equals("Pickup", true)) {
                        holder.tv_type.text = "Pick-up at counter"
                    } else {
                        holder.tv_type.text = "Delivery to your seat"
                    }
                    // The promo row needs both the amount and the voucher code to be non-empty.
                    // With only one of them present, the row is hidden.
                    if (!mydata.getDiscountAmount().isNullOrEmpty() && !mydata.getDiscountVoucher().isNullOrEmpty()){
                        holder.llPromocode.visibility = View.VISIBLE
                        holder.tvPromoNo.text = mydata.getDiscountVoucher()
                        holder.tvPromoAmt.text = "- $"+mydata.getDiscountAmount()
                    } else {
                        holder.llPromocode.visibility = View.GONE
                    }

                    // With no image URL, the image view is shown at once and the loader is hidden,
                    // with no delay.
                    if (mydata.getMovieImage().length > 0) {
                        Glide.with(mcontext!!).load(mydata.getMovieImage()).into(holder.ivImg)
                        holder.loader.visibility = View.VISIBLE
                        val handler = Handler(Looper.getMainLooper())
                        // The loader is hidden after a fixed 1000 ms, whether or not Glide has
                        // finished loading the image, unless the holder shows another row by then.
                        handler.postDelayed({
                            if (holder.adapterPosition == position) {
                                holder.loader.visibility = View.GONE
                                holder.ivImg.visibility = View.VISIBLE
                            }
                        }, 1000)
                    } else {
                        // This path also undoes a loader that an earlier bind of this recycled
                        // holder may have left visible.
                        holder.ivImg.visibility = View.VISIBLE
                        holder.loader.visibility = View.GONE
                    }

                    // The listener is replaced on every bind. It decides the direction from the
                    // current visibility rather than from any stored flag, so it stays consistent
                    // with the card tap and up-arrow handlers set in init.
                    holder.ivBottomNotch.setOnClickListener {
                        if (holder.llfnbDetail.visibility == View.VISIBLE){
                            holder.llfnbDetail.visibility = View.GONE
                            Glide.with(mcontext!!).load(R.drawable.down_bookinghistory)
                                    .into(holder.ivBottomNotch)
                        }else{
                            holder.llfnbDetail.visibility = View.VISIBLE
                            Glide.with(mcontext!!).load(R.drawable.uparrow_bookinghistory)
                                    .into(holder.ivBottomNotch)
                        }
                    }
                }
            }
        }
        catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
        catch (e: Exception) {
            // Any other failure is printed and the bind stops where it failed, leaving the earlier
            // fields set and the later ones as the holder last had them.
            e.printStackTrace()
        }
    }

    /**
     * Declared inner so its click handlers can reach the adapter's mcontext.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var tvCinemaName: TextView
        lateinit var tvTime: TextView
        lateinit var tvSeats: TextView
        lateinit var tvNotes: TextView
        lateinit var tvTotalAmnt: TextView
        lateinit var tvOrderId: TextView
        lateinit var tvDate: TextView
        /**
         * Not lateinit like its neighbours, because init always assigns it before use.
         */
        var rvFandBItems: RecyclerView
        lateinit var llfnbDetail: LinearLayout
        /**
         * The up arrow has no bound data. It only gets the collapse listener in init.
         */
        lateinit var ivUpArrow: ImageView
        lateinit var ivImg: ImageView
        lateinit var loader: AVLoadingIndicatorView
        lateinit var ivBottomNotch: ImageView
        lateinit var tv_type: TextView
        lateinit var iv_type: ImageView
        lateinit var constraintLayout: ConstraintLayout
        lateinit var view2:View
        lateinit var llPromocode: LinearLayout
        lateinit var tvPromoNo : TextView
        lateinit var tvPromoAmt : TextView
        lateinit var tvTotalDiscount : TextView
        lateinit var llTotalDiscount : LinearLayout
        lateinit var viewDisount : View
        lateinit var llSubTotal : LinearLayout
        lateinit var tvSubTotalAmnt : TextView

        init {
            tvCinemaName = view.findViewById(R.id.tvCinemaName)
            tvTime = view.findViewById(R.id.tvTime)
            tvSeats = view.findViewById(R.id.tvSeats)
            tvNotes = view.findViewById(R.id.tvNotes)
            tvTotalAmnt = view.findViewById(R.id.tvTotalAmnt)
            tvOrderId = view.findViewById(R.id.tvOrderId)
            tvDate = view.findViewById(R.id.tvDate)
            rvFandBItems = view.findViewById(R.id.rvFandBItems)
            llfnbDetail = view.findViewById(R.id.llfnbDetail)
            ivUpArrow = view.findViewById(R.id.ivUpArrow)
            ivImg = view.findViewById(R.id.ivImg)
            ivBottomNotch = view.findViewById(R.id.ivBottomNotch)
            loader = view.findViewById(R.id.loader)
            tv_type = view.findViewById(R.id.tv_type)
            iv_type = view.findViewById(R.id.iv_type)
            constraintLayout = view.findViewById(R.id.constraintLayout)
            view2 = view.findViewById(R.id.view2)
            llPromocode = view.findViewById(R.id.llPromocode)
            tvPromoNo = view.findViewById(R.id.tvPromoNo)
            tvPromoAmt = view.findViewById(R.id.tvPromoAmt)
            tvTotalDiscount = view.findViewById(R.id.tvTotalDiscount)
            llTotalDiscount = view.findViewById(R.id.llTotalDiscount)
            viewDisount = view.findViewById(R.id.viewDisount)
            llSubTotal = view.findViewById(R.id.llSubTotal)
            tvSubTotalAmnt = view.findViewById(R.id.tvSubTotalAmnt)
            // These listeners are set once per holder, not per bind. A card tap only ever expands
            // the section and the up arrow only ever collapses it, while the notch listener set in
            // onBindViewHolder toggles it.
            constraintLayout.setOnClickListener {
                llfnbDetail.visibility = View.VISIBLE
                // The notch image is swapped together with the visibility so that the arrow
                // direction always matches the section's state.
                Glide.with(mcontext!!).load(R.drawable.uparrow_bookinghistory)
                        .into(ivBottomNotch)
            }
            ivUpArrow.setOnClickListener {
                llfnbDetail.visibility = View.GONE
                Glide.with(mcontext!!).load(R.drawable.down_bookinghistory)
                        .into(ivBottomNotch)
            }
        }
    }
}
