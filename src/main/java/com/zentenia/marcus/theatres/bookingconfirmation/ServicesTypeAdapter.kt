/*
 * Binds the receipt items of a booking confirmation into rows inflated from adapter_review_ticket,
 * one row per list entry. Each row shows the item name in upper case and then one of two layouts.
 * An item with a quantity shows its price breakdown and amount. An item without one shows only its
 * price in the total column. The divider view is hidden on the final row so that the list ends
 * without a separator.
 */
package com.zentenia.marcus.theatres.bookingconfirmation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.bookingconfirmation.CONFDATA

/**
 * This class act like a bridge for Server data set from BookingConfirmation response.
 * This adapter for receipt items
 */

class ServicesTypeAdapter(dataList:ArrayList<CONFDATA.Receipt.Item>, context: Context?): RecyclerView.Adapter<ServicesTypeAdapter.MyViewHolder>() {
    var mcontext: Context? = null
    var size: Int = 0
    var Item: ArrayList<CONFDATA.Receipt.Item>
    var moviedata: String = ""

    init {
        // Item keeps a reference to the caller's list rather than a copy, so changes to that list
        // appear only once the adapter is notified.
        this.Item = dataList
        this.mcontext = context

    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvAgeGroup: TextView
        lateinit var tvTicketCount: TextView
        lateinit var tvAmount: TextView
        lateinit var tvTotal: TextView
        var vvLastrow: View

        lateinit var genre: TextView

        /**
         * The views are looked up once when the holder is created, so binding a row only assigns
         * values.
         */
        init {
            tvAgeGroup = view.findViewById(R.id.tvAgeGroup) as TextView
            tvTicketCount = view.findViewById(R.id.ticketCount) as TextView
            tvAmount = view.findViewById(R.id.txtAmount) as TextView
            tvTotal = view.findViewById(R.id.tvTotal) as TextView
            vvLastrow = view.findViewById(R.id.vvLastrow) as View
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_review_ticket, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ServicesTypeAdapter.MyViewHolder, position: Int) {

        // A null quantity or name throws at the !! operator. The catch prints the exception and
        // skips the remaining setters for that row.
        try {
            // items with a quantity show "price X quantity", others only the total
            if(Item[position]?.quantity!!.length > 0){
                // Example: single_price "10.00" and quantity "2" show "10.00 X 2". tvTotal is
                // cleared on this branch.
                holder.tvTicketCount?.text = Item[position]?.single_price + " X " + Item[position]?.quantity
                holder.tvAmount?.text = Item[position]?.price
                holder.tvTotal?.text = ""
            }
            else {
                holder.tvTicketCount?.text = ""
                holder.tvAmount?.text = ""
                holder.tvTotal?.text = Item[position]?.price
            }

            // uppercase(Locale.getDefault()) follows the device's default locale.
            holder.tvAgeGroup.text = Item[position]?.name!!.uppercase(java.util.Locale.getDefault())

            // With 3 items, position 2 equals itemCount-1 and hides the divider, while positions 0
            // and 1 show it.
            if(position == itemCount-1)
                holder.vvLastrow.visibility = View.GONE
            else
                holder.vvLastrow.visibility = View.VISIBLE
        } catch (e: Exception) { e.printStackTrace() }

    }

    override fun getItemCount(): Int {
        return Item!!.size
    }


}
