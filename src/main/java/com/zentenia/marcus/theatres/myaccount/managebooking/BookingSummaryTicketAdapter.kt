/*
 * Turns a list of booking Items into rows of the adapter_review_ticket layout. An item with a
 * non-empty quantity becomes a line such as "250 X 2", with its price in the amount column. Any
 * other item puts its price in the total column. When strikeout is "1", the name and the price are
 * both drawn crossed out. The row count is taken from the list once, at construction.
 */
package com.zentenia.marcus.theatres.myaccount.managebooking

import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.Item

import java.util.ArrayList

class BookingSummaryTicketAdapter (dataList: ArrayList<Item>, context: Context?) :
    RecyclerView.Adapter<BookingSummaryTicketAdapter.MyViewHolder>() {
    /**
     * Holds the same list object that was passed to the constructor, and every bind reads from it
     * by position.
     */
    var TicketItem: ArrayList<Item>
    /**
     * getItemCount returns this value, and it is set only in init from dataList.size.
     */
    var size = 0
    var mcontext: Context?
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvAgeGroup: TextView
        var tvTicketCount: TextView
        var tvAmount: TextView
        var tvTotal: TextView
        lateinit var genre: TextView
        // Each view is found once per inflated row, so later binds reuse these references instead
        // of searching the view tree again.
        init {
            tvAgeGroup = view.findViewById(R.id.tvAgeGroup)
            tvTicketCount = view.findViewById(R.id.ticketCount)
            tvAmount = view.findViewById(R.id.txtAmount)
            tvTotal=view.findViewById(R.id.tvTotal)
        }
    }

    /**
     * The row is inflated with attachToRoot false, because the RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):MyViewHolder{
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_review_ticket, parent, false)
        return MyViewHolder(itemView)
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        try {
            // Holders are recycled, so the strike flag and all three texts are cleared before
            // binding. Without this, a row reused after a struck-out item would keep its
            // crossed-out name or old text.
            holder.tvAgeGroup.paintFlags = holder.tvAgeGroup.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            holder.tvTicketCount.setText("")
            holder.tvAmount.setText("")
            holder.tvTotal.setText("")


            // A non-empty quantity marks an itemised line that uses the count and amount columns.
            // An empty quantity marks a line that only fills the total column.
            if (TicketItem.get(position).quantity.length > 0) {
                // For example, single_price 250 and quantity "2" give "250 X 2".
                holder.tvTicketCount.setText(TicketItem.get(position).single_price.toString() + " X " + TicketItem.get(position).quantity)
                // A null or empty strikeout is handled the same as any value other than "1": the
                // price is shown plainly.
                if(TicketItem.get(position).strikeout.isNullOrEmpty()==false) {
                    if (TicketItem.get(position).strikeout == "1") {
                        // Struck-out items show both the name and the price crossed out
                        holder.tvAgeGroup.setPaintFlags(holder.tvAgeGroup.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                        // The price is wrapped in a SpannableString so that a StrikethroughSpan
                        // can cover its whole length. The span runs from 0 to length with flags 0.
                        val myString: String = TicketItem.get(position).price
                        val spannableString = SpannableString(myString)
                        spannableString.setSpan(
                            StrikethroughSpan(),
                            0,
                            spannableString.length,
                            0
                        )
                        holder.tvAmount.setText(spannableString)
                    }
                    else {
                        holder.tvAmount.setText(TicketItem.get(position).price)
                    }
                }
                else {
                    holder.tvAmount.setText(TicketItem.get(position).price)
                }

            } else {
                // This is the same strikeout rule as above, but the crossed-out or plain price
                // goes to tvTotal.
                if(TicketItem.get(position).strikeout.isNullOrEmpty()==false) {
                    if (TicketItem.get(position).strikeout == "1") {
                        holder.tvAgeGroup.setPaintFlags(holder.tvAgeGroup.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                        val myString: String = TicketItem.get(position).price
                        val spannableString = SpannableString(myString)
                        spannableString.setSpan(
                            StrikethroughSpan(),
                            0,
                            spannableString.length,
                            0
                        )
                        holder.tvTotal.setText(spannableString)
                    }
                    else {
                        holder.tvTotal.setText(TicketItem.get(position).price)
                    }
                }
                else {
                    holder.tvTotal.setText(TicketItem.get(position).price)
                }
            }
            // The name is set after either branch, so every row gets one.
            holder.tvAgeGroup.text = TicketItem.get(position).name
        }
        catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return size
    }

    /**
     * The init block runs after the property initialisers, so size is replaced here by the real
     * list length.
     */
    init {
        TicketItem = dataList
        size = dataList.size
        mcontext = context
    }
}
