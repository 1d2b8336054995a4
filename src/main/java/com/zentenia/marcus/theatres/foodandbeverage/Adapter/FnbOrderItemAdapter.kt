/*
 * Lists the FoodItem entries of a FoodOrderByIdResp booking-history record, using the same row
 * layout as the confirmation screen. onCreateViewHolder inflates a row, MyViewHolder finds its
 * views once, and onBindViewHolder fills them from the item at each position. getItemCount returns
 * the list size. Binding runs directly on the calling thread and never reads the stored context.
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

class FnbOrderItemAdapter(
    dataList: List<FoodOrderByIdResp.FnbDATA.BookingHistory.FnbLastSeen.FoodItem>,
    context: Context?
) :
    RecyclerView.Adapter<FnbOrderItemAdapter.MyViewHolder>() {
    var size: Int = 0
    var Item: List<FoodOrderByIdResp.FnbDATA.BookingHistory.FnbLastSeen.FoodItem> = dataList
    var mcontext: Context? = context
    var modifierNames:String =""

    val symbols = DecimalFormatSymbols(Locale.US)
    var df = DecimalFormat("0.00", symbols)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.activity_fnb_confirmation_adapter, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {


        // Any exception thrown while binding is printed. The rest of that row's fields then keep
        // the values from the holder's previous binding.
        try {
                holder.tvItemName.text=Item.get(position).menuName
                holder.tvPrice.text = Item.get(position).price
                // A quantity of "0" clears tvQty.
                if (Item.get(position).quantity!="0"){
                    holder.tvQty.text = Item.get(position).quantity.toString()
                } else {
                    holder.tvQty.text = ""
                }

                // An empty modifiers string hides tvItems. The GONE branch keeps a reused holder
                // from showing the last item's modifiers.
                if(Item.get(position).modifiers.isNotEmpty()) {
                    holder.tvItems.visibility = View.VISIBLE
                    holder.tvItems.text = Item.get(position).modifiers
                } else {
                    holder.tvItems.visibility = View.GONE
                }

                // rlDiscount is shown only when loyaltyDiscounts is non-null and not empty. For
                // example, "" fails the first test, so the discount row is hidden.
                if (Item.get(position).loyaltyDiscounts != "" && !Item.get(position).loyaltyDiscounts.isNullOrEmpty()) {
                    holder.rlDiscount.visibility = View.VISIBLE
                    holder.tvItemDiscount.text = Item.get(position).loyaltyDiscounts.toString()
                } else {
                    holder.rlDiscount.visibility = View.GONE
                }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return Item.size
    }

    /**
     * tvItems and tvPrice are assigned in init, so both lateinit fields are set before
     * onBindViewHolder reads them.
     */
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
