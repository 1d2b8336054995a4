/*
 * RecyclerView adapter that shows one row per gift card payment. Each row inflates
 * adapter_multiple_giftcard, shows the card number and amount paid, and loads the payment icon
 * with Glide. Rows are bound by position from the Item list. Glide uses the context passed to the
 * constructor, so that context must be non-null by the time rows are bound.
 */
package com.zentenia.marcus.theatres.myaccount.bookinghistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.PaymentInfoRes

class ComingupMultipleGiftAdapter(dataList: List<PaymentInfoRes.PaymentInfo.Gift>, context: Context?) : RecyclerView.Adapter<ComingupMultipleGiftAdapter.MyViewHolder>() {
    var size:Int = 0
    var Item: List<PaymentInfoRes.PaymentInfo.Gift> = dataList
    var moviedata:String=""
    var mcontext: Context? = context


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)

            .inflate(R.layout.adapter_multiple_giftcard, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Any exception while binding, such as a null mcontext at a Glide call, is only printed.
        // The row keeps whatever fields were already set.
        try {

            val gift = Item[position]

            holder.tvGiftCardNo.text = gift.card_number
            holder.tvGiftCardNoAmt.text = gift.amount_paid

            // With an empty icon URL, the row's image is cleared so a recycled view shows none.
            if (gift.mob_payment_icon.isNotEmpty()) {
                Glide.with(mcontext!!)
                    .load(gift.mob_payment_icon)
                    .into(holder.ivGift)
            } else {
                Glide.with(mcontext!!).clear(holder.ivGift)
                holder.ivGift.setImageDrawable(null)
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }



    }

    override fun getItemCount(): Int {
        // There is one row per gift, so an empty list shows no rows.
        return Item.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        lateinit var tvGiftCardNo:TextView
        lateinit var tvGiftCardNoAmt:TextView
        lateinit var ivGift:ImageView

        /**
         * The views are looked up once per holder, so a rebind does not search the layout again.
         */
        init {
            tvGiftCardNo = view.findViewById(R.id.tvGiftCardNo)
            tvGiftCardNoAmt = view.findViewById(R.id.tvGiftCardNoAmt)
            ivGift = view.findViewById(R.id.ivGift)
        }

    }
}
