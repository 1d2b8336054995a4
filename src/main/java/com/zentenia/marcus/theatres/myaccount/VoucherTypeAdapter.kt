/*
 * Shows the ticket items of a myaccount booking as rows of the adapter_review_ticket layout, one
 * row per item. Each row shows the uppercased name, plus either "single price X quantity" with the
 * price in the amount column or, with no quantity, the price in the total column. The vvLastrow
 * view is hidden on the final row and shown on all others.
 */
package com.zentenia.marcus.theatres.myaccount

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.Item
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.LastSeen

class VoucherTypeAdapter(dataList: ArrayList<Item>, context: Context?) : RecyclerView.Adapter<VoucherTypeAdapter.MyViewHolder>() {
    var ticketItem:ArrayList<com.zentenia.marcus.theatres.api.ApiModels.myaccount.Item> =dataList
    var mcontext:Context?=context
    /**
     * Read once from the list when the adapter is built, and returned by getItemCount.
     */
    var size:Int= dataList.size
    var dataType:String=""

    lateinit var lastseenTicket: List<LastSeen>


    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view){
        lateinit var tvTotal: TextView
        var tvAgeGroup: TextView
        lateinit var genre: TextView
        lateinit var tvTicketCount: TextView

        lateinit var tvAmount: TextView
        var vvLastrow: View

        init {

            tvAgeGroup = view.findViewById(R.id.tvAgeGroup)
            tvTicketCount = view.findViewById(R.id.ticketCount)
            tvAmount = view.findViewById(R.id.txtAmount)
            tvTotal = view.findViewById(R.id.tvTotal)
            vvLastrow = view.findViewById(R.id.vvLastrow)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =  LayoutInflater.from(parent.context).inflate(R.layout.adapter_review_ticket, parent, false)

        return MyViewHolder(view!!)

    }

    override fun onBindViewHolder(holder: VoucherTypeAdapter.MyViewHolder, position: Int) {

        try{
            // Both branches write all three price views, so a reused holder never keeps text from
            // its previous item.
            if (ticketItem[position].quantity.length >0) {
                holder.tvTicketCount.text = ticketItem[position].single_price + " X " + ticketItem[position].quantity

                holder.tvAmount.text = ticketItem[position].price
                holder.tvTotal.text = ""

            } else {
                holder.tvTotal.text = ticketItem[position].price
                holder.tvTicketCount.text = ""
                holder.tvAmount.text = ""
            }
            // uppercase() without an argument uses the invariant root locale, unlike the cancel
            // adapters, which use the device default.
            holder.tvAgeGroup.text=ticketItem[position].name.uppercase()

            // Only the last position hides vvLastrow. With three items, position 2 hides it and
            // positions 0 and 1 show it. The else branch is needed because a reused holder may
            // have been the last row before.
            if(position==getItemCount()-1){
                holder.vvLastrow.setVisibility(View.GONE)
            }else{
                holder.vvLastrow.setVisibility(View.VISIBLE)
            }

        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return size
    }
}
