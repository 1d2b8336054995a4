/*
 * Shows each voucher string as one row in adapter_multiple_giftcard. The row text is the string
 * itself, the amount field is hidden and a fixed voucher icon is loaded. The icon is loaded
 * through Glide with the context given to the constructor, so that context must be non-null for
 * images to appear.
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

/**
 * This class act like a bridge for Server data set from BookingConfirmation response.
 * This adapter for vouchers
 */

class VoucherCardAdapter(dataList:List<String>, context: Context?): RecyclerView.Adapter<VoucherCardAdapter.MyViewHolder>() {
    var mcontext: Context? = null
    var size: Int = 0
    var Item: List<String>
    var moviedata: String = ""

    init {
        this.Item = dataList
        this.mcontext = context

    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var tvGiftCardNo: TextView
        lateinit var tvGiftCardNoAmt: TextView
        lateinit var ivGift: ImageView

        init {
            tvGiftCardNo = view.findViewById(R.id.tvGiftCardNo) as TextView
            tvGiftCardNoAmt = view.findViewById(R.id.tvGiftCardNoAmt) as TextView
            ivGift = view.findViewById(R.id.ivGift)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_multiple_giftcard, parent, false)
        return MyViewHolder(itemView)
    }

    /**
     * An exception in any step is caught and printed, which leaves the rest of that row unbound.
     */
    override fun onBindViewHolder(holder: VoucherCardAdapter.MyViewHolder, position: Int) {

        try {

            holder.tvGiftCardNo.text = Item[position]
            // Only the voucher string is available here, so the amount view is hidden on every
            // row.
            holder.tvGiftCardNoAmt.visibility = View.GONE

            // A null mcontext throws at the !! operator, and the catch then leaves the icon unset.
            Glide.with(mcontext!!).load(R.drawable.ic_voucher_icon).into(holder.ivGift)

        } catch (e: Exception) { e.printStackTrace() }

    }

    /**
     * An empty list gives zero rows.
     */
    override fun getItemCount(): Int {
        return Item!!.size
    }


}
