/*
 * Lists the food items of an upcoming order in a RecyclerView, one row per FoodItem. MyViewHolder
 * looks up the row's views once when onCreateViewHolder inflates a row, and onBindViewHolder
 * copies the item at each position into them. getItemCount reads the same Item list used for
 * binding.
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

class FnbOrderItemComingupAdapter(
    dataList: MutableList<FoodOrderByIdResp.FnbDATA.BookingHistory.FnbComingUp.FoodItem>,
    context: Context?
) :
    RecyclerView.Adapter<FnbOrderItemComingupAdapter.MyViewHolder>() {
    /**
     * Item points at the list handed to the constructor, so edits to that list by the caller are
     * what the adapter shows.
     */
    var Item: List<FoodOrderByIdResp.FnbDATA.BookingHistory.FnbComingUp.FoodItem> = dataList
    var size: Int = 0
    var mcontext = context
    var modifierNames = ""
    val symbols: DecimalFormatSymbols = DecimalFormatSymbols(Locale.US)
    /**
     * US symbols keep the decimal separator a point regardless of device locale; 3 would format as
     * "3.00".
     */
    var df = DecimalFormat("0.00", symbols)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FnbOrderItemComingupAdapter.MyViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.activity_fnb_confirmation_adapter, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: FnbOrderItemComingupAdapter.MyViewHolder, position: Int) {
        // Failures during binding are only printed; the row then keeps whatever its reused views
        // last displayed.
        try {
            val item = Item[position]
            holder.tvItemName.setText(item.menuName)
            holder.tvPrice.setText(item.price)
            // A quantity of "0" clears tvQty.
            if (item.quantity != "0") {
                holder.tvQty.setText(item.quantity.toString())
            } else {
                // Clearing is required, not just skipping, since a recycled holder would otherwise
                // show the quantity of an earlier item.
                holder.tvQty.setText("")
            }

            if (item.modifiers.length > 0) {
                holder.tvItems.visibility = View.VISIBLE
                holder.tvItems.setText(item.modifiers)
            } else {
                // Visibility is set in both branches because a recycled holder may arrive with
                // tvItems already hidden or shown.
                holder.tvItems.visibility = View.GONE
            }

            // isNullOrEmpty treats null and "" alike, so either hides rlDiscount as a whole.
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
         * A missing id in the inflated layout makes its cast throw, so every one of these views
         * must exist in the row.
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
