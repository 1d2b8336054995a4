/*
 * Binds receipt line items into rows of the review-ticket layout for a RecyclerView. Each bind
 * first undoes the strike-through and extra-price state that a recycled holder may carry, then
 * fills either the count and amount columns or the total column, depending on whether the item has
 * a quantity. A strikeout flag strikes through the item name and its price, and a nonempty
 * strikeout_price shows a second, struck-through price beside it. Any exception during a bind is
 * printed and the row stays partly filled.
 */
package com.zentenia.marcus.theatres.bookingconfirmation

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
import com.zentenia.marcus.theatres.api.ApiModels.bookingconfirmation.CONFDATA

import java.util.ArrayList

/**
 * Keeps the list it is given as-is, so changes to that list show only after the adapter is
 * notified.
 */
class ConfTicketTypeAdapter(dataList: ArrayList<CONFDATA.Receipt.Item>, context: Context?) :
    RecyclerView.Adapter<ConfTicketTypeAdapter.MyViewHolder>() {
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
        var tvPriceStrikeout: TextView
        init {
            tvAgeGroup = itemView.findViewById(R.id.tvAgeGroup)
            tvTicketCount = itemView.findViewById(R.id.ticketCount)
            tvAmount = itemView.findViewById(R.id.txtAmount)
            tvTotal = itemView.findViewById(R.id.tvTotal)
            vvLastrow = itemView.findViewById(R.id.vvLastrow)
            tvPriceStrikeout = itemView.findViewById(R.id.tvPriceStrikeout)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_review_ticket, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        try {
            // Clearing the flag with and-inv removes a strike-through left by an earlier bind of
            // this recycled holder, so a plain item is not drawn struck.
            holder.tvAgeGroup.paintFlags = holder.tvAgeGroup.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            // Hidden by default and shown again only when the item has a strikeout_price.
            holder.tvPriceStrikeout.visibility = View.GONE
            // quantity is forced non-null, so a null quantity throws into the catch before the
            // name is set.
            if (Item[position].quantity!!.length > 0) {
                // For example, single_price "12.50" and quantity "2" give "12.50 X 2".
                holder.tvTicketCount.text =
                    String.format("%s X %s", Item[position].single_price, Item[position].quantity)
                // Cleared because a recycled holder may still show a total from a row without
                // quantity.
                holder.tvTotal.text = ""
                if (!Item[position].strikeout.isNullOrEmpty()) {
                    // a strikeout value of "1" marks the ticket as struck through
                    if (Item[position]?.strikeout.equals("1")) {
                        holder.tvAgeGroup.paintFlags =
                            holder.tvAgeGroup.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        val featureItemPrice: String = Item[position].price
                        val spanStr = SpannableString(featureItemPrice)
                        // The span runs from 0 to the string length, so the whole price is struck
                        // through.
                        spanStr.setSpan(StrikethroughSpan(), 0, featureItemPrice.length, 0)
                        holder.tvAmount.text = spanStr
                    } else {
                        holder.tvAmount.text = Item[position].price
                    }
                } else {
                    holder.tvAmount.text = Item[position].price
                }

                // This check does not depend on the strikeout flag, so a row can show both a
                // struck price and a struck strikeout_price, but only in the quantity branch.
                if (!Item[position].strikeout_price.isNullOrEmpty()) {
                    holder.tvPriceStrikeout.visibility = android.view.View.VISIBLE
                    holder.tvPriceStrikeout.paintFlags =
                        holder.tvPriceStrikeout.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    val featureItemPrice: String = Item[position].strikeout_price
                    val spanStr = SpannableString(featureItemPrice)
                    spanStr.setSpan(StrikethroughSpan(), 0, featureItemPrice.length, 0)
                    holder.tvPriceStrikeout.text = spanStr
                }
            } else {
                // With no quantity, the price moves to the total column and the count and amount
                // columns are blanked.
                holder.tvTicketCount.text = ""
                holder.tvAmount.text = ""
                if (!Item[position].strikeout.isNullOrEmpty()) {
                    if (Item[position]?.strikeout.equals("1")) {
                        holder.tvAgeGroup.paintFlags =
                            holder.tvAgeGroup.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        val featureItemPrice: String = Item[position].price
                        val spanStr = SpannableString(featureItemPrice)
                        spanStr.setSpan(StrikethroughSpan(), 0, featureItemPrice.length, 0)
                        holder.tvTotal.text = spanStr
                    } else {
                        holder.tvTotal.text = Item[position].price
                    }
                } else {
                    holder.tvTotal.text = Item[position].price
                }
            }
            // The name is uppercased with the device's default locale, so the casing rules follow
            // that locale.
            holder.tvAgeGroup.setText(Item[position].name.uppercase(java.util.Locale.getDefault()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return Item.size
    }
}
