/*
 * Renders the food and beverage lines of a cancelled booking's receipt, with one
 * adapter_summaryfnb row per entry in Food_items. The name gets " X quantity" appended only when
 * Quantity is non-empty and not "0". The modifiers line is hidden when Modifiers is empty. The
 * price always goes to the total column.
 */
package com.zentenia.marcus.theatres.myaccount.managebooking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.FnbReceiptCancel
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.FoodItemCancel

class CancelSuccessSummaryFnbAdapter
    (dataList: FnbReceiptCancel, context: Context?) :
    RecyclerView.Adapter<CancelSuccessSummaryFnbAdapter.MyViewHolder>() {
    // The whole receipt is kept here, and each bind reads Food_items from it again.
    var TicketItem: FnbReceiptCancel
    // Fixed in init from Food_items.size, and returned by getItemCount.
    var size = 0
    var mcontext: Context?

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvAgeGroup: TextView
        var tvTicketCount: TextView
        var tvAmount: TextView
        var tvTotal: TextView

        init {
            tvAgeGroup = view.findViewById(R.id.tvAgeGroup)
            tvTicketCount = view.findViewById(R.id.ticketCount)
            tvAmount = view.findViewById(R.id.txtAmount)
            tvTotal = view.findViewById(R.id.tvTotal)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_summaryfnb, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        try {
            // The list is typed List<*>, so every element is cast to FoodItemCancel. A failed cast
            // ends up in the catch below.
            val Menu: List<*> = TicketItem.Food_items
            if ((Menu[position] as FoodItemCancel).Quantity.length > 0) {
                // For example, MenuName "Popcorn" with Quantity "2" shows "Popcorn X 2". A
                // Quantity of "0" or "" shows just "Popcorn".
                if ((Menu[position] as FoodItemCancel).Quantity != "0") {
                    holder.tvAgeGroup.setText((Menu[position] as FoodItemCancel).MenuName + " X " + (Menu[position] as FoodItemCancel).Quantity)
                } else {
                    holder.tvAgeGroup.setText((Menu[position] as FoodItemCancel).MenuName)
                }
            } else {
                holder.tvAgeGroup.setText((Menu[position] as FoodItemCancel).MenuName)
            }
            // Visibility is set in both branches because holders are recycled. A row hidden for
            // one item must be made visible again for the next.
            if ((Menu[position] as FoodItemCancel).Modifiers.length > 0) {
                holder.tvTicketCount.visibility = View.VISIBLE
                holder.tvTicketCount.setText((Menu[position] as FoodItemCancel).Modifiers)
            } else {
                holder.tvTicketCount.visibility = View.GONE
            }
            holder.tvTotal.setText((Menu[position] as FoodItemCancel).Price)
        } catch (ex: Exception) {
            // Binding errors are only printed, so a bad element leaves its row partly filled.
            ex.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return size
    }

    init {
        TicketItem = dataList
        // The row count is taken from Food_items at construction.
        size = dataList.Food_items.size
        mcontext = context
    }
}
