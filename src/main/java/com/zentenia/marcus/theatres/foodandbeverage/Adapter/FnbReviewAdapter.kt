/*
 * Shows the food items chosen for an order under review, one row per OrderFoodItem, using its own
 * row layout. onCreateViewHolder inflates a row and MyViewHolder caches its views;
 * onBindViewHolder fills them for the row's position inside a block handed to runOnUiThread on
 * mcontext. getItemCount counts the same Item list.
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
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.OrderFoodItem

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import org.jetbrains.anko.runOnUiThread

class FnbReviewAdapter(
    dataList: ArrayList<OrderFoodItem>,
    context: Context?
) :
    RecyclerView.Adapter<FnbReviewAdapter.MyViewHolder>() {
    /**
     * The constructor's ArrayList is kept by reference, so additions or removals made through it
     * change the rows.
     */
    var Item: ArrayList<OrderFoodItem> = dataList
    var size: Int = 0
    var mcontext = context
    var modifierNames = ""
    val symbols: DecimalFormatSymbols = DecimalFormatSymbols(Locale.US)
    /**
     * A point separator and two decimals are fixed by the US symbols, e.g. 7.25 stays "7.25" on
     * any locale.
     */
    var df = DecimalFormat("0.00", symbols)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FnbReviewAdapter.MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.activity_fnb_review_adapter, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: FnbReviewAdapter.MyViewHolder, position: Int) {
        try {
            // A null mcontext throws here and is caught below, leaving the row unbound; Anko's
            // runOnUiThread runs the block at once when already on the main thread, where
            // RecyclerView binds.
            mcontext!!.runOnUiThread{
                val item = Item[position]
                holder.tvItemName.setText(item.menuName)
                if (item.modifiers.length > 0) {
                    holder.tvItems.visibility = View.VISIBLE
                    holder.tvItems.setText(item.modifiers)
                } else {
                    holder.tvItems.visibility = View.GONE
                }
                // Null and empty discount text both hide rlDiscount entirely.
                if (!item.loyaltyDiscounts.isNullOrEmpty()) {
                    holder.rlDiscount.visibility = View.VISIBLE
                    holder.tvItemDiscount.setText(item.loyaltyDiscounts.toString())
                } else {
                    holder.rlDiscount.visibility = View.GONE
                }
                holder.tvPrice.setText(item.price)
                // If quantity is "0", tvQty is cleared.
                if (item.quantity != "0") {
                    holder.tvQty.setText(item.quantity.toString())
                } else {
                    // An explicit empty text stops a recycled holder from keeping a former item's
                    // quantity.
                    holder.tvQty.setText("")
                }
            }
        } catch (ex: Exception) {
            // Errors are printed and dropped, so a failed row shows what its reused views held
            // before.
            ex.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return Item.size
    }

    inner class MyViewHolder (view: View) : RecyclerView.ViewHolder(view) {
        var tvItemName: TextView
        var tvItems: TextView
        var tvPrice: TextView
        var tvQty: TextView
        var tvItemDiscount: TextView
        var rlDiscount: RelativeLayout

        /**
         * Each cast throws when the row layout lacks that id, so all six views must be present.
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
