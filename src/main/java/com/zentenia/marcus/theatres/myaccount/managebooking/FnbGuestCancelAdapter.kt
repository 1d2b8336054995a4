/*
 * Lists the food and beverage items of a guest booking in a RecyclerView, one
 * activity_fnb_confirmation_adapter row per FoodItemGuest. MyViewHolder finds the four TextViews
 * once per inflated view. onBindViewHolder then copies the item's menu name, modifiers, price and
 * quantity into them as given, with no formatting.
 */
package com.zentenia.marcus.theatres.myaccount.managebooking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.FoodItemGuest

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class FnbGuestCancelAdapter(dataList: List<FoodItemGuest>, context: Context?) : RecyclerView.Adapter<FnbGuestCancelAdapter.MyViewHolder>() {
    var size: Int = 0
    var Item: List<FoodItemGuest> = dataList

    var mcontext: Context? = context
    val symbols = DecimalFormatSymbols(Locale.US)
    var df = DecimalFormat("0.00",symbols)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)

                .inflate(R.layout.activity_fnb_confirmation_adapter, parent, false)
        return MyViewHolder(view)


    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        try {
            // Any exception while binding, such as a position outside Item, is logged, and the row
            // keeps whatever text its recycled views already held.
            val datapos = Item[position]


            holder.tvItemName.text = datapos.MenuName
            holder.tvItems.text =datapos.Modifiers
            holder.tvPrice.text = datapos.Price
            holder.tvQty.text = datapos.Quantity.toString()


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {

        // Counts Item directly, so the row count follows the list this adapter holds.
        return Item.size

    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var tvItemName: TextView = view.findViewById<View>(R.id.tvItemName) as TextView
        var tvItems: TextView = view.findViewById<View>(R.id.tvItems) as TextView
        var tvPrice: TextView = view.findViewById<View>(R.id.tvPrice) as TextView
        var tvQty: TextView = view.findViewById<View>(R.id.tvQty) as TextView
    }
}
