/*
 * Shows a cancelled booking's ticket lines as rows of the adapter_review_ticket layout, one row
 * per cancelBookingList item. onCreateViewHolder inflates a row and MyViewHolder caches its text
 * views, then onBindViewHolder fills them in for a position. An item with a quantity shows as
 * "single price X quantity" with its price in the amount column. An item without one shows its
 * price in the total column. A strikeout value of "1" strikes through the name and price, and a
 * non-empty strikeout_price appears struck through in its own view.
 */
package com.zentenia.marcus.theatres.myaccount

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
import com.zentenia.marcus.theatres.api.ApiModels.cancelBookingList.Item

class TicketTypeAdapterCancel(dataList: ArrayList<Item>, context: Context?) : RecyclerView.Adapter<TicketTypeAdapterCancel.MyViewHolder>() {
    var ticketItem:ArrayList<com.zentenia.marcus.theatres.api.ApiModels.cancelBookingList.Item> =dataList
    var mcontext:Context?=context
    /**
     * Taken once from the list at construction; getItemCount returns this number, so later changes
     * to ticketItem do not change the row count by themselves.
     */
    var size:Int= dataList.size


    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view){
        lateinit var tvTotal: TextView
        var tvAgeGroup: TextView
        lateinit var genre: TextView
        lateinit var tvTicketCount: TextView
        var tvPriceStrikeout: TextView

        lateinit var tvAmount: TextView

        init {

            tvAgeGroup = view.findViewById(R.id.tvAgeGroup)
            tvTicketCount = view.findViewById(R.id.ticketCount)
            tvAmount = view.findViewById(R.id.txtAmount)
            tvTotal = view.findViewById(R.id.tvTotal)
            tvPriceStrikeout = view.findViewById(R.id.tvPriceStrikeout)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =  LayoutInflater.from(parent.context).inflate(R.layout.adapter_review_ticket, parent, false)

        return MyViewHolder(view!!)

    }

    override fun onBindViewHolder(holder: TicketTypeAdapterCancel.MyViewHolder, position: Int) {

        try{
            // Holders are reused across positions, so the strike-through flag on the name is
            // cleared and the extra price view hidden before anything else. Without this, a row
            // could keep the strike from an earlier item.
            holder.tvAgeGroup.paintFlags = holder.tvAgeGroup.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            holder.tvPriceStrikeout.visibility = View.GONE
            // A non-empty quantity selects the itemised layout. For example, single_price "150"
            // and quantity "2" give "150 X 2", and price fills the amount column while the total
            // column is blanked.
            if (ticketItem[position].quantity.length >0) {
                holder.tvTicketCount.text =ticketItem[position].single_price+" X "+ticketItem[position].quantity
                holder.tvAmount.text=ticketItem[position].price
                holder.tvTotal.text=""

                // Only the exact string "1" strikes the line through; null, empty or any other
                // value leaves the plain price set a few lines above.
                if(ticketItem[position].strikeout!=null && ticketItem[position].strikeout.length!=0) {
                    if (ticketItem[position].strikeout == "1") {
                        holder.tvAgeGroup.setPaintFlags(holder.tvAgeGroup.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)

                        var tvAmount: String =ticketItem[position].price
                        // The StrikethroughSpan covers the whole price string, from index 0 to its
                        // length, so the amount is shown crossed out as well as the name.
                        val spannable = SpannableString(tvAmount)
                        spannable.setSpan(
                            StrikethroughSpan(), 0,
                            tvAmount.length,
                            0
                        )
                        holder.tvAmount.setText(spannable)

                    }else{
                        holder.tvAmount.text=ticketItem[position].price
                    }
                }else{
                    holder.tvAmount.text=ticketItem[position].price
                }

                // This view is shown only in the itemised branch; when quantity is empty it stays
                // hidden from the reset at the top of the method.
                if(ticketItem[position].strikeout_price!=null && ticketItem[position].strikeout_price.length!=0){
                    holder.tvPriceStrikeout.setVisibility(View.VISIBLE)
                    holder.tvPriceStrikeout.setPaintFlags(holder.tvPriceStrikeout.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)

                    var strikeValue: String =ticketItem[position].strikeout_price
                    val spannable = SpannableString(strikeValue)
                    spannable.setSpan(
                        StrikethroughSpan(), 0,
                        strikeValue.length,
                        0
                    )
                    holder.tvPriceStrikeout.setText(spannable)

                }

            }else{
                // With no quantity, the count and amount columns are blanked and the price moves
                // to the total column, with the same "1" strikeout rule applied there.
                holder.tvTicketCount.text=""
                holder.tvAmount.text=""
                if(ticketItem[position].strikeout!=null && ticketItem[position].strikeout.length!=0) {

                    if (ticketItem[position].strikeout == "1") {
                        holder.tvAgeGroup.setPaintFlags(holder.tvAgeGroup.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)

                        var tvAmount: String =ticketItem[position].price
                        val spannable = SpannableString(tvAmount)
                        spannable.setSpan(
                            StrikethroughSpan(), 0,
                            tvAmount.length,
                            0
                        )
                        holder.tvTotal.setText(spannable)

                    }else{
                        holder.tvTotal.text=ticketItem[position].price
                    }
                }else{
                    holder.tvTotal.text=ticketItem[position].price
                }
            }
            // The name is set after both branches, so every row gets it, uppercased with the
            // device's default locale.
            holder.tvAgeGroup.text=ticketItem[position].name.uppercase(java.util.Locale.getDefault())

        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return size
    }
}
