/*
 * Shows a list of ordered food items, one row of the confirmation layout per list entry.
 * onCreateViewHolder inflates a row, and MyViewHolder looks up its text views and discount
 * container once. onBindViewHolder fills them from the item at the given position, and
 * getItemCount reports the list size. Binding runs through runOnUiThread on the stored context, so
 * that context must be non-null.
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

class FnbConfirmationAdapter(
    dataList: ArrayList<OrderFoodItem>,
    context: Context?
    ) : RecyclerView.Adapter<FnbConfirmationAdapter.MyViewHolder>() {

    /**
     * The list is read by both onBindViewHolder and getItemCount, so row count and row content
     * always come from the same list.
     */
    var Item = dataList
    var size: Int = 0
    var mcontext = context
    var modifierNames:String =""
    val symbols = DecimalFormatSymbols(Locale.US)
    var df = DecimalFormat("0.00", symbols)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.activity_fnb_confirmation_adapter, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        try {

            // If mcontext is null, the !! throws and the catch below prints the trace, so the row
            // keeps whatever an earlier binding left in it.
            mcontext!!.runOnUiThread {

                holder.tvItemName.text = Item.get(position).menuName

                // Both branches set visibility because holders are reused. Without the GONE
                // branch, an item with no modifiers would still show the previous item's modifier
                // text.
                if (!Item.get(position).modifiers.isNullOrEmpty()) {
                    holder.tvItems.visibility = View.VISIBLE
                    holder.tvItems.text=Item.get(position).modifiers
                } else {
                    holder.tvItems.visibility = View.GONE
                }
                holder.tvPrice.text = Item.get(position).price
              // A quantity of "0" is not shown; tvQty is cleared so a reused holder shows no quantity.
              if (Item.get(position).quantity!="0"){
                  holder.tvQty.text = Item.get(position).quantity.toString()
              } else {
                  holder.tvQty.text = ""
              }

                // A null or empty loyaltyDiscounts hides rlDiscount, so a recycled holder drops
                // any discount shown for an earlier item.
                if (!Item.get(position).loyaltyDiscounts.isNullOrEmpty()) {
                    holder.rlDiscount.visibility = View.VISIBLE
                    holder.tvItemDiscount.text = Item.get(position).loyaltyDiscounts.toString()
                } else {
                    holder.rlDiscount.visibility = View.GONE
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getItemCount(): Int {
        return Item.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvItemName = view.findViewById(R.id.tvItemName) as TextView
        lateinit var tvItems : TextView
        lateinit var tvPrice : TextView
        var tvQty = view.findViewById(R.id.tvQty) as TextView
        var tvItemDiscount = view.findViewById(R.id.tvItemDiscount) as TextView
        var rlDiscount = view.findViewById(R.id.rlDiscount) as RelativeLayout

        init {
            tvItems =  view.findViewById(R.id.tvItems) as TextView
            tvPrice = view.findViewById(R.id.tvPrice) as TextView
        }

    }
}
