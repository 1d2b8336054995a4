/*
 * Fills a RecyclerView with one row per food item in an FnbReceipt, inflating adapter_summaryfnb
 * for each row. The row count comes from Food_items when the adapter is built, and
 * onBindViewHolder reads the item at the same position to fill the name, modifiers and price
 * views.
 */
package com.zentenia.marcus.theatres.myaccount.managebooking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.FnbReceipt

class BookingSummaryFnbAdapter(dataList: FnbReceipt, context: Context?) :
    RecyclerView.Adapter<BookingSummaryFnbAdapter.MyViewHolder>() {

    var TicketItem: FnbReceipt = dataList
    /**
     * Read once in the constructor, so getItemCount ignores any later change to the length of
     * Food_items.
     */
    var size: Int = dataList.Food_items.size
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
            .inflate(R.layout.adapter_summaryfnb, parent, false)


        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        try {
            val data = TicketItem.Food_items.get(position)
            // For example, a MenuName of "Popcorn" with Quantity "2" shows "Popcorn X 2", while an
            // empty Quantity shows the name alone.
            if (data.Quantity.length > 0) {
                holder.tvAgeGroup.text =
                    (data.MenuName).toString() +
                            " X " +
                            (data.Quantity).toString()
            } else
                holder.tvAgeGroup.text = (data.MenuName).toString()

            if (data.Modifiers.length > 0) {
                // Made visible again on each bind because a recycled holder may still have it
                // hidden from an earlier item.
                holder.tvTicketCount.visibility = View.VISIBLE
                holder.tvTicketCount.text =
                    (data.Modifiers).toString()
            } else
                holder.tvTicketCount.visibility = View.GONE


            holder.tvTotal.text =
                (data.Price).toString()

        } catch (e: Exception) {
            // A failed bind is only logged, so the row keeps the text of whatever item used this
            // holder before.
            e.printStackTrace()
        }


    }


}
