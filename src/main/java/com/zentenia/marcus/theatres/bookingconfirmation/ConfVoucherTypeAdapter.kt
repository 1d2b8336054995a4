/*
 * Binds receipt items into rows of the same review-ticket layout as the ticket rows, with no
 * strike-through handling. A row with a quantity shows "unit price X quantity" plus the amount. A
 * row without one shows only the price, in the total column. The divider under each row is hidden
 * for the final item, and exceptions during a bind are printed.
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

import java.util.ArrayList

class ConfVoucherTypeAdapter(dataList: ArrayList<CONFDATA.Receipt.Item>, context: Context?) :
    RecyclerView.Adapter<ConfVoucherTypeAdapter.MyViewHolder>() {
    var size = 0
    var Item: ArrayList<CONFDATA.Receipt.Item>
    var moviedata = ""
    var mcontext: Context? = null

    init {
        Item = dataList
        mcontext = context
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var genre: TextView
        var tvAgeGroup: TextView
        lateinit var tvTicketCount: TextView
        lateinit var tvAmount: TextView
        lateinit var tvTotal: TextView
        var vvLastrow: View
        init {
            tvAgeGroup = itemView.findViewById(R.id.tvAgeGroup)
            tvTicketCount = itemView.findViewById(R.id.ticketCount)
            tvAmount = itemView.findViewById(R.id.txtAmount)
            tvTotal = itemView.findViewById(R.id.tvTotal)
            vvLastrow = itemView.findViewById(R.id.vvLastrow)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_review_ticket, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        try {
            // quantity is forced non-null, so a null value throws into the catch and the row is
            // left unbound.
            if (Item[position].quantity!!.length > 0) {
                holder.tvTicketCount.text =
                    String.format("%s X %s", Item[position].single_price, Item[position].quantity)
                holder.tvAmount.text = Item[position].price
                holder.tvTotal.text = ""
            } else {
                holder.tvTicketCount.text = ""
                holder.tvAmount.text = ""
                holder.tvTotal.text = Item[position].price
            }
            holder.tvAgeGroup.setText(Item[position].name.uppercase(java.util.Locale.getDefault()))
            // With three items itemCount - 1 is 2, so only position 2 hides the divider. The else
            // branch restores it because holders are recycled between positions.
            if (position == itemCount - 1) {
                holder.vvLastrow.visibility = View.GONE
            } else {
                holder.vvLastrow.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return Item.size
    }
}
