/*
 * Shows a cancellation summary in a RecyclerView, with one row per ItemCancel. Each row shows the
 * item's name plus either a "unit price X quantity" line with its price, or the price alone in the
 * total column. The row count is taken once from the list in init, so later changes to the list's
 * length are not reflected until size is reassigned.
 */
package com.zentenia.marcus.theatres.myaccount.managebooking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.ItemCancel

class ServicesTypeSummaryAdapter(dataList: ArrayList<ItemCancel>, context: Context?) : RecyclerView.Adapter<ServicesTypeSummaryAdapter.MyViewHolder>() {

    var TicketItem: ArrayList<ItemCancel>
    var size: Int = 0
    var mcontext: Context? = null

    init {
        this.TicketItem = dataList
        // Snapshot of the row count: if the list is later changed without updating size,
        // getItemCount keeps returning this number.
        size=TicketItem.size
        this.mcontext = context
    }


    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvAgeGroup: TextView = view.findViewById(R.id.tvAgeGroup)
        var tvTicketCount: TextView = view.findViewById(R.id.ticketCount)
        var tvAmount: TextView = view.findViewById(R.id.txtAmount)
        var tvTotal: TextView = view.findViewById(R.id.tvTotal)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_service_review_ticket, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        try {

            // Items without a quantity only show their total price
            if (TicketItem[position].quantity.length>0){
                // The values are joined as text, not multiplied: single_price "10.00" and quantity
                // "2" display as "10.00 X 2", and price fills the amount column.
                holder.tvTicketCount.text=TicketItem[position].single_price+" X "+TicketItem[position].quantity
                holder.tvAmount.text=TicketItem[position].price
                // Blanking the column the branch does not use matters because holders are recycled
                // and would otherwise show another row's text.
                holder.tvTotal.text=""
            }else{
                // Only tvTotal shows a value in this branch. tvTicketCount and tvAmount are cleared.
                holder.tvTicketCount.text=""
                holder.tvAmount.text=""
                holder.tvTotal.text=TicketItem[position].price
            }

            // The name is set after either branch, so every row shows its label.
            holder.tvAgeGroup.text=TicketItem[position].name



        } catch (e: Exception) {
            // If binding fails, the trace is printed and the remaining views keep whatever text
            // they held before.
            e.printStackTrace()
        }


    }

    override fun getItemCount(): Int {
        // This returns the size captured at construction, not the list's current size.
        return size
    }

}
