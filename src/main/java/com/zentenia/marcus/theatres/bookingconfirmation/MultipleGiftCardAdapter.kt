/*
 * Binds the gift cards used in a payment into rows that show the card number and the amount paid.
 * An icon is loaded from each card's mob_payment_icon URL with Glide. Holders are recycled, so a
 * row with no icon actively clears the image instead of leaving the previous one. Exceptions
 * during a bind are printed.
 */
package com.zentenia.marcus.theatres.bookingconfirmation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.bookingconfirmation.CONFDATA

class MultipleGiftCardAdapter(dataList: List<CONFDATA.PaymentDetails.Gift>, context: Context?) :
    RecyclerView.Adapter<MultipleGiftCardAdapter.MyViewHolder>() {
    var size = 0
    var Item: List<CONFDATA.PaymentDetails.Gift>
    var moviedata = ""
    var mcontext: Context? = null

    init {
        Item = dataList
        mcontext = context
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var ivGift: ImageView
        lateinit var tvGiftCardNo: TextView
        lateinit var tvGiftCardNoAmt: TextView
        init {
            tvGiftCardNo  = itemView.findViewById(R.id.tvGiftCardNo)
            tvGiftCardNoAmt = itemView.findViewById(R.id.tvGiftCardNoAmt)
            ivGift = itemView.findViewById(R.id.ivGift)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_multiple_giftcard, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        try {
            val giftDetails = Item[position]
            holder.tvGiftCardNo.setText(giftDetails.card_number)
            holder.tvGiftCardNoAmt.setText(giftDetails.amount_paid)
            // An empty icon URL skips the load and clears the image view.
            if (giftDetails.mob_payment_icon.isNotEmpty()) {
                // Uses the adapter's context forced non-null. A null context throws into the catch
                // after the texts are set, leaving any earlier image in place.
                Glide.with(mcontext!!).load(giftDetails.mob_payment_icon).into(holder.ivGift)
            } else {
                // Clearing cancels a pending load from an earlier bind of this holder, so it
                // cannot arrive later and overwrite the empty image.
                Glide.with(holder.itemView).clear(holder.ivGift)
                holder.ivGift.setImageDrawable(null)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return Item.size
    }
}
