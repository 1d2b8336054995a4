/*
 * Builds the rows of a RecyclerView that lists the items of a cancelled booking, each row showing
 * a name, an optional "unit price X quantity" line and a price. onCreateViewHolder inflates
 * adapter_review_ticket, and MyViewHolder looks up its five TextViews once per view.
 * onBindViewHolder then fills them from the ItemCancel at that position. A non-empty quantity
 * sends the price to the amount column and an empty one sends it to the total column. A strikeout
 * value of "1" strikes through both the name and that price, and a non-empty strikeout_price is
 * shown separately, also struck through.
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
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.ItemCancel

class CancelSuccessSummaryTicketAdapter(dataList: ArrayList<ItemCancel>, context: Context?) : RecyclerView.Adapter<CancelSuccessSummaryTicketAdapter.MyViewHolder>() {

    var TicketItem: ArrayList<ItemCancel> = dataList
    /**
     * Set once when the adapter is built, and getItemCount returns it, so later changes to the
     * length of TicketItem do not change the row count.
     */
    var size: Int = dataList.size
    var mcontext: Context? = context


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_review_ticket, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        try {
            // Rows are recycled, so this clears any strike-through an earlier item left on the
            // name and hides the extra struck price before this item decides whether to set them
            // again.
            holder.tvAgeGroup.paintFlags = holder.tvAgeGroup.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            holder.tvPriceStrikeout.visibility = View.GONE

            // quantity is a string: single_price "150.00" with quantity "2" gives "150.00 X 2" and
            // puts the price in tvAmount, while an empty quantity skips the count line and puts
            // the price in tvTotal.
            if (TicketItem[position].quantity.length > 0) {

                holder.tvTicketCount.setText(TicketItem[position].single_price
                        + " X " + TicketItem[position].quantity)

                if (TicketItem[position].strikeout.isNullOrEmpty()) {

                    holder.tvAmount.setText(TicketItem[position].price)

                } else {

                    // Only the exact value "1" strikes the row out, and any other non-empty value
                    // shows the price plainly.
                    if (TicketItem[position].strikeout == "1") {
                        holder.tvAgeGroup.setPaintFlags(holder.tvAgeGroup.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)

                        // The span runs from 0 to the end of the price, so the whole amount is
                        // struck through.
                        val spannable = SpannableString(TicketItem[position].price)
                        spannable.setSpan(
                                StrikethroughSpan(),
                                0,
                                spannable.length,
                                0
                        )
                        holder.tvAmount.setText(spannable)
                    } else {
                        holder.tvAmount.setText(TicketItem[position].price)
                    }

                }

                if (!TicketItem[position].strikeout_price.isNullOrEmpty()) {

                    holder.tvPriceStrikeout.visibility = View.VISIBLE
                    holder.tvPriceStrikeout.setPaintFlags(holder.tvPriceStrikeout.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                    val spannable = SpannableString(TicketItem[position].strikeout_price)
                    spannable.setSpan(
                            StrikethroughSpan(),
                            0,
                            spannable.length,
                            0
                    )
                    holder.tvPriceStrikeout.setText(spannable)
                }


            } else {

                if (TicketItem[position].strikeout.isNullOrEmpty()) {

                    holder.tvTotal.setText(TicketItem[position].price)

                } else {
                    if (TicketItem[position].strikeout == "1") {
                        holder.tvAgeGroup.setPaintFlags(holder.tvAgeGroup.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)

                        val spannable = SpannableString(TicketItem[position].price)
                        spannable.setSpan(
                                StrikethroughSpan(),
                                0,
                                spannable.length,
                                0
                        )
                        holder.tvTotal.setText(spannable);
                    } else {
                        holder.tvTotal.setText(TicketItem[position].price)
                    }
                }

            }
            // The name is set last, so an exception in any earlier step leaves it unset. The catch
            // only logs the exception, which leaves the row partly bound.
            holder.tvAgeGroup.setText(TicketItem[position].name)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {

        return size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var tvAgeGroup: TextView = view.findViewById(R.id.tvAgeGroup)
        var tvTicketCount: TextView = view.findViewById(R.id.ticketCount)
        var tvAmount: TextView = view.findViewById(R.id.txtAmount)
        var tvTotal: TextView = view.findViewById(R.id.tvTotal)
        var tvPriceStrikeout: TextView = view.findViewById(R.id.tvPriceStrikeout)
    }
}
