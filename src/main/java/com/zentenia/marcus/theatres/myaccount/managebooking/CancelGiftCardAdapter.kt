/*
 * Lists the gift cards used to pay for a cancelled booking. Each Gift in the list becomes one
 * adapter_giftcard row, showing its card number and the amount paid.
 */
package com.zentenia.marcus.theatres.myaccount.managebooking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.PaymentDetailsCancel

class CancelGiftCardAdapter(
    dataList: List<PaymentDetailsCancel.Gift>,
    context: Context?
) :
    RecyclerView.Adapter<CancelGiftCardAdapter.MyViewHolder>() {
    /**
     * Holds the list as it was passed in, and rows are read from it by position.
     */
    var Item: List<PaymentDetailsCancel.Gift>
    var moviedata = ""
    var size = 0
    var mcontext: Context?

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvGiftCardNo: TextView
        var tvGiftCardNoAmt: TextView

        init {
            tvGiftCardNo = view.findViewById(R.id.tvGiftCardNo)
            tvGiftCardNoAmt = view.findViewById(R.id.tvGiftCardNoAmt)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_giftcard, parent, false)
        return MyViewHolder(itemView)
    }

    /**
     * Both text fields are set on every bind, so recycled rows never keep another card's values.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        try {
            val data = Item[position]
            holder.tvGiftCardNo.text = data.card_number
            holder.tvGiftCardNoAmt.text = data.amount_paid
        } catch (e: Exception) {
            // If a lookup or assignment fails, the error is only printed and the row keeps its
            // previous content.
            e.printStackTrace()
        }
    }

    /**
     * The count is read from Item.size on each call, so it follows the list's current length.
     */
    override fun getItemCount(): Int {
        return Item.size
    }

    init {
        Item = dataList
        mcontext = context
    }
}
