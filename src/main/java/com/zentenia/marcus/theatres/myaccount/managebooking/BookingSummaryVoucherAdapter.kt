/*
 * Binds voucher Items into the same adapter_review_ticket row layout used for tickets, with no
 * strikeout styling. An item with a non-empty quantity shows "single_price X quantity" and its
 * price as the amount, and the total is blanked. Any other item blanks the count and amount
 * columns and shows its price as the total.
 */
package com.zentenia.marcus.theatres.myaccount.managebooking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.Item

import java.util.ArrayList

class BookingSummaryVoucherAdapter  (dataList: ArrayList<Item>, context: Context?) :
    RecyclerView.Adapter<BookingSummaryVoucherAdapter.MyViewHolder>() {
    var TicketItem: ArrayList<Item>
    /**
     * This is the value getItemCount returns, fixed from dataList.size in init.
     */
    var size = 0
    var mcontext: Context?
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvAgeGroup: TextView
        var tvTicketCount: TextView
        var tvAmount: TextView
        var tvTotal: TextView
        lateinit var genre: TextView
        init {
            tvAgeGroup = view.findViewById(R.id.tvAgeGroup)
            tvTicketCount = view.findViewById(R.id.ticketCount)
            tvAmount = view.findViewById(R.id.txtAmount)
            tvTotal=view.findViewById(R.id.tvTotal)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):MyViewHolder{
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_review_ticket, parent, false)
        return MyViewHolder(itemView)
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        try {


            // Both branches write all three text views, so a recycled holder never shows text left
            // over from another item.
            if (TicketItem.get(position).quantity.length > 0) {
                // For example, single_price 100 and quantity "3" produce "100 X 3".
                holder.tvTicketCount.setText(TicketItem.get(position).single_price.toString() + " X " + TicketItem.get(position).quantity)
                holder.tvAmount.setText(TicketItem.get(position).price)
                holder.tvTotal.setText("")
            } else {
                holder.tvTicketCount.setText("")
                holder.tvAmount.setText("")
                holder.tvTotal.setText(TicketItem.get(position).price)
            }
            holder.tvAgeGroup.text = TicketItem.get(position).name
        }
        catch (ex: Exception){
            // A failed bind is only logged, and the row keeps any text that was set before the
            // error.
            ex.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return size
    }

    init {
        TicketItem = dataList
        size = dataList.size
        mcontext = context
    }
}
