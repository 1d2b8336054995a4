/*
 * Lists the cancelled food and beverage items of a guest booking, binding each FoodItemcancelGuest
 * into an activity_fnb_confirmation_adapter row. It matches FnbGuestCancelAdapter in layout, view
 * lookup and binding, and reads a different item type. A change to the IDs of the shared layout
 * therefore affects both adapters.
 */
package com.zentenia.marcus.theatres.myaccount.managebooking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.FoodItemcancelGuest

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class FnbGuestCancelSuccessAdapter (dataList: List<FoodItemcancelGuest>, context: Context?) : RecyclerView.Adapter<FnbGuestCancelSuccessAdapter.MyViewHolder>() {
    var size: Int = 0
    var Item: List<FoodItemcancelGuest> = dataList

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
            // A failure here, for example an index outside Item, is caught and printed, and the
            // recycled row keeps its old text.
            val datapos = Item[position]


            holder.tvItemName.text = datapos.MenuName
            holder.tvItems.text =datapos.Modifiers
            holder.tvPrice.text = datapos.Price
            // Quantity is turned into text with toString, while the name, modifiers and price are
            // shown exactly as received.
            holder.tvQty.text = datapos.Quantity.toString()


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {

        return Item.size

    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var tvItemName: TextView = view.findViewById<View>(R.id.tvItemName) as TextView
        var tvItems: TextView = view.findViewById<View>(R.id.tvItems) as TextView
        var tvPrice: TextView = view.findViewById<View>(R.id.tvPrice) as TextView
        var tvQty: TextView = view.findViewById<View>(R.id.tvQty) as TextView
    }
}
