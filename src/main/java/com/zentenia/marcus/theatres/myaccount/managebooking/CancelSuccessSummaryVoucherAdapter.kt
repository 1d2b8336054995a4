/*
 * Fills the rows of a RecyclerView with the voucher items of a cancelled booking, reusing the
 * adapter_review_ticket layout without its struck-price view. onBindViewHolder reads the
 * ItemCancel at each position. It puts the price in the amount column when a quantity is present
 * and in the total column when it is not, beside the item name.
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

class CancelSuccessSummaryVoucherAdapter(dataList: ArrayList<ItemCancel>, context: Context?) : RecyclerView.Adapter<CancelSuccessSummaryVoucherAdapter.MyViewHolder>() {

    var TicketItem: ArrayList<ItemCancel> = dataList
    var size: Int = dataList.size
    var mcontext: Context? = context


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_review_ticket, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        try {

            val count: Int = TicketItem[position].quantity.length

            if (count > 0) {

                holder.tvTicketCount.setText(TicketItem[position].single_price + " X " + TicketItem[position].quantity)

                holder.tvAmount.setText(TicketItem[position].price)
                // Each branch blanks the columns it does not use, so a recycled row never keeps
                // text from the item it showed before.
                holder.tvTotal.setText("")

            } else {

                holder.tvTicketCount.setText("")
                holder.tvAmount.setText("")
                holder.tvTotal.setText(TicketItem[position].price)

            }
            holder.tvAgeGroup.setText(TicketItem[position].name)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {

        // Returns the count captured when the adapter was built, not the current size of
        // TicketItem.
        return size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var tvAgeGroup: TextView = view.findViewById(R.id.tvAgeGroup)
        var tvTicketCount: TextView = view.findViewById(R.id.ticketCount)
        var tvAmount: TextView = view.findViewById(R.id.txtAmount)
        var tvTotal: TextView = view.findViewById(R.id.tvTotal)
    }
}
