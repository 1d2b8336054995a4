/*
 * Shows the food items of a cancelled order in a RecyclerView, one row per FoodItem.
 * onCreateViewHolder inflates the row layout, MyViewHolder finds its views once per inflated row,
 * and onBindViewHolder fills them from the item at the row's position. Row count and bound data
 * both come from Item.
 */
package com.zentenia.marcus.theatres.foodandbeverage.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderByIdResp

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class FnbOrderItemCancelAdapter(
    dataList: MutableList<FoodOrderByIdResp.FnbDATA.BookingHistory.FnbCancel.FoodItem>,
    context: Context?
) :
    RecyclerView.Adapter<FnbOrderItemCancelAdapter.MyViewHolder>() {
    /**
     * Item is the caller's list itself, not a copy, so later changes to that list change what
     * getItemCount and binding see.
     */
    var Item: List<FoodOrderByIdResp.FnbDATA.BookingHistory.FnbCancel.FoodItem> = dataList
    var size: Int = 0
    var mcontext = context
    var modifierNames = ""
    val symbols: DecimalFormatSymbols = DecimalFormatSymbols(Locale.US)
    /**
     * Two decimals with US symbols give a point separator on any device locale, e.g. 12.5 formats
     * as "12.50".
     */
    var df = DecimalFormat("0.00", symbols)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FnbOrderItemCancelAdapter.MyViewHolder {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView, which attaches the view itself.
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.activity_fnb_confirmation_adapter, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: FnbOrderItemCancelAdapter.MyViewHolder, position: Int) {
        // Any exception while binding is printed and swallowed, so a reused row that fails keeps
        // the texts of the item it showed before.
        try {
            val item = Item[position]
            holder.tvItemName.setText(item.menuName)
            holder.tvPrice.setText(item.price)
            // When quantity is "0", tvQty is cleared.
            if (item.quantity != "0") {
                holder.tvQty.setText(item.quantity.toString())
            } else {
                // The empty text is set explicitly because holders are reused; without it a
                // previous row's quantity would stay on screen.
                holder.tvQty.setText("")
            }
            if (item.modifiers.length > 0) {
                holder.tvItems.visibility = View.VISIBLE
                holder.tvItems.setText(item.modifiers)
            } else {
                holder.tvItems.visibility = View.GONE
            }
            // A null or empty loyaltyDiscounts hides the whole discount layout, not just its text.
            if (!item.loyaltyDiscounts.isNullOrEmpty()) {
                holder.rlDiscount.visibility = View.VISIBLE
                holder.tvItemDiscount.setText(item.loyaltyDiscounts.toString())
            } else {
                holder.rlDiscount.visibility = View.GONE
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    override fun getItemCount(): Int {
        return Item.size
    }

    inner class MyViewHolder (view: View) : RecyclerView.ViewHolder(view) {
        var tvItemName: TextView
        lateinit var tvItems: TextView
        lateinit var tvPrice: TextView
        var tvQty: TextView
        var tvItemDiscount: TextView
        var rlDiscount: RelativeLayout
        /**
         * Each cast throws if the inflated layout lacks that id, so the row layout must hold all
         * six views.
         */
        init {
            tvItemName = view.findViewById(R.id.tvItemName) as TextView
            tvItems = view.findViewById(R.id.tvItems) as TextView
            tvPrice = view.findViewById(R.id.tvPrice) as TextView
            tvQty = view.findViewById(R.id.tvQty) as TextView
            tvItemDiscount = view.findViewById(R.id.tvItemDiscount) as TextView
            rlDiscount = view.findViewById(R.id.rlDiscount) as RelativeLayout
        }
    }
}
