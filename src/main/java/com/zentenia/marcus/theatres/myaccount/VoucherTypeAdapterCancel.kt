/*
 * Shows a cancelled booking's voucher items as rows of the adapter_review_ticket layout, without
 * any strikeout handling. onCreateViewHolder inflates a row and MyViewHolder caches its four text
 * views. onBindViewHolder then picks one of two layouts per item: a non-empty quantity gives
 * "single price X quantity" with the price in the amount column, otherwise the price goes in the
 * total column.
 */
package com.zentenia.marcus.theatres.myaccount

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.cancelBookingList.Item

class VoucherTypeAdapterCancel(dataList: ArrayList<Item>, context: Context?) : RecyclerView.Adapter<VoucherTypeAdapterCancel.MyViewHolder>() {
    var ticketItem:ArrayList<com.zentenia.marcus.theatres.api.ApiModels.cancelBookingList.Item> =dataList
    var mcontext:Context?=context
    /**
     * Fixed from the list at construction; getItemCount reports this value.
     */
    var size:Int= dataList.size

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view){
        lateinit var tvTotal: TextView
        var tvAgeGroup: TextView
        lateinit var genre: TextView
        lateinit var tvTicketCount: TextView

        lateinit var tvAmount: TextView

        init {

            tvAgeGroup = view.findViewById(R.id.tvAgeGroup)
            tvTicketCount = view.findViewById(R.id.ticketCount)
            tvAmount = view.findViewById(R.id.txtAmount)
            tvTotal = view.findViewById(R.id.tvTotal)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =  LayoutInflater.from(parent.context).inflate(R.layout.adapter_review_ticket, parent, false)

        return MyViewHolder(view!!)

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        try{
            // Each branch sets all three price views, so a reused holder carries no text over. For
            // example, price "300" with an empty quantity shows only "300" in the total column.
            if (ticketItem[position].quantity.length >0) {
                holder.tvTicketCount.text =ticketItem[position].single_price+" X "+ticketItem[position].quantity
                holder.tvAmount.text=ticketItem[position].price
                holder.tvTotal.text=""
            }else{
                holder.tvTicketCount.text=""
                holder.tvAmount.text=""
                holder.tvTotal.text=ticketItem[position].price
            }

            // Every row's name is uppercased with the device's default locale.
            holder.tvAgeGroup.text=ticketItem[position].name.uppercase(java.util.Locale.getDefault())

        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return size
    }
}
