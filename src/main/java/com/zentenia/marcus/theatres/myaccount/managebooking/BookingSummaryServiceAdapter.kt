/*
 * Fills a RecyclerView with one row per Item, inflating adapter_service_review_ticket for each
 * row. The row count is copied from the list when the adapter is built, and onBindViewHolder looks
 * up the Item at the bound position to fill its name, quantity line and price.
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

class BookingSummaryServiceAdapter(dataList: ArrayList<Item>, context: Context?) :
    RecyclerView.Adapter<BookingSummaryServiceAdapter.MyViewHolder>() {

    var TicketItem: ArrayList<Item> = dataList
    /**
     * Captured once in the constructor, so adding to or removing from the passed list afterwards
     * does not change getItemCount.
     */
    var size: Int = dataList.size
    var mcontext: Context? = context

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var genre: TextView
        var tvAgeGroup: TextView = view.findViewById(R.id.tvAgeGroup)
        var tvTicketCount: TextView = view.findViewById(R.id.ticketCount)
        var tvAmount: TextView = view.findViewById(R.id.txtAmount)
        var tvTotal: TextView = view.findViewById(R.id.tvTotal)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_service_review_ticket, parent, false)


        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        try {
            // With a quantity, the unit price and quantity go to tvTicketCount (for example "5.00
            // X 2") and price to tvAmount. Otherwise only tvTotal is set and those two views are
            // cleared.
            if (TicketItem.get(position).quantity.length > 0) {
                holder.tvTicketCount.text =
                    (TicketItem.get(position).single_price).toString() +
                            " X " +
                            (TicketItem.get(position).quantity).toString()
                holder.tvAmount.text = TicketItem.get(position).price
                // Blanked because holders are recycled; otherwise a row could keep a total from an
                // earlier item beside its own amount.
                holder.tvTotal.text = ""
            } else {
                holder.tvTicketCount.text = ""
                holder.tvAmount.text = ""
                holder.tvTotal.text = TicketItem.get(position).price
            }


            // The name is set after either branch, so every bound row shows it whatever its
            // quantity.
            holder.tvAgeGroup.text = (TicketItem.get(position).name).toString()
        } catch (e: Exception) {
            // A failed bind is only logged, and the row keeps whatever text it held before.
            e.printStackTrace()
        }


    }


}
