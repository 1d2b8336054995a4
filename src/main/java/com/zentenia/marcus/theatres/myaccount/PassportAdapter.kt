/*
 * Shows a list of passport cards, one row per entry in the given list, each row with a horizontal
 * list of that card's movies. onCreateViewHolder inflates a row and MyViewHolder looks up its
 * views once. onBindViewHolder then fills those views from the card at that position and sets
 * their visibility. Each row gets its own PassportMoviesAdapter, and every row shares the one
 * movie listener. Both remove controls pass the bound card to PassportAdapterListener.
 */
package com.zentenia.marcus.theatres.myaccount

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.Movy
import com.zentenia.marcus.theatres.api.ApiModels.PassportListResp

/**
 * Rows are read straight from items by position, so later changes to that list appear only after
 * the adapter is notified.
 */
class PassportAdapter(val items: ArrayList<PassportListResp.DATA.CardInfo> , val passportAdapterListener: PassportAdapterListener , val passportMovieAdapterListener : PassportMoviesAdapter.PassportMovieAdapterListener) : RecyclerView.Adapter<PassportAdapter.MyViewHolder>()
{

    override fun getItemCount()  =  items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            =  MyViewHolder (LayoutInflater.from (parent.context).inflate(R.layout.cell_your_passport, parent, false))



    override fun onBindViewHolder(holder: MyViewHolder, position: Int)
    {
        val data = items.get (position)





        // The ?. guard skips the title when the row layout has no view with this id.
        holder.passportTitle?.let {

            // Card name followed by the card number in bold
            val spannable = SpannableStringBuilder()
            spannable.append(data.card_name)
            spannable.append(" ")
            spannable.append(data.card_no)
            // For card_name "Gold" and card_no "1234", the text is "Gold 1234" with length 9, so
            // the bold span covers 5 to 9.
            spannable.setSpan(StyleSpan(Typeface.BOLD), spannable.length - data.card_no.length, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.setText(spannable)
        }

        holder.no_of_redemption?.let {
            it.setText(data.available_redemptions.toString())
        }


        // A new horizontal layout manager is set on every bind, replacing whatever the recycled
        // holder had before.
        holder.rvPassportMovies.layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)


        // The divider is hidden only on the last row, and INVISIBLE keeps its space. The else
        // branch is needed because a recycled holder may still have it hidden.
        if(position == itemCount-1)
        {
            holder.view4.visibility = View.INVISIBLE
        }
        else
        {
            holder.view4.visibility = View.VISIBLE
        }

        // The lambda captures the card bound at this position, so a tap reports that card even
        // after the list changes.
        holder.removeBtn1.setOnClickListener {
            passportAdapterListener.remove(data)
        }

        holder.removeBtn.setOnClickListener {
            passportAdapterListener.remove(data)
        }




        // Each bind builds a fresh movie adapter for this card's movies.
        holder.rvPassportMovies.adapter = PassportMoviesAdapter(data.movies as ArrayList<Movy>, passportMovieAdapterListener)

        // A colon is appended to each label even when the label is empty.
        holder.textView11.text = data.available_redemptions_text+":"
        holder.blockOutDatesText.text = data.block_out_dates_text +":"
        holder.blockOutDatesFrom.text = data.block_out_from
        holder.redemptionPerDay.text = data.redemption_per_day
        holder.redemptionPerDayText.text = data.redemption_per_day_text+":"
        holder.blockOutDatesTo.text = "To  "+data.block_out_to

        // Each value's visibility follows its label, so an empty block_out_dates_text hides both
        // the from and to dates.
        holder.redemptionPerDay.visibility = if(data.redemption_per_day_text.isNotEmpty()) View.VISIBLE else View.GONE
        holder.redemptionPerDayText.visibility = if(data.redemption_per_day_text.isNotEmpty()) View.VISIBLE else View.GONE
        holder.blockOutDatesText.visibility = if(data.block_out_dates_text.isNotEmpty()) View.VISIBLE else View.GONE
        holder.blockOutDatesFrom.visibility = if(data.block_out_dates_text.isNotEmpty()) View.VISIBLE else View.GONE
        holder.blockOutDatesTo.visibility = if(data.block_out_dates_text.isNotEmpty()) View.VISIBLE else View.GONE

    }



    /**
     * Looks up the row's views once per inflated layout, so binds do not search the view tree
     * again.
     */
    class MyViewHolder(view : View) : RecyclerView.ViewHolder(view)
    {
        val passportTitle    = view.findViewById<TextView>(R.id.passport_title)
        val rvPassportMovies    = view.findViewById<RecyclerView>(R.id.rv_passport_movies)
        val tv_serial_no    = view.findViewById<TextView>(R.id.tv_serial_no)
        val no_of_redemption    = view.findViewById<TextView>(R.id.no_of_redemption)
        val textView11    = view.findViewById<TextView>(R.id.textView11)
        val blockOutDatesText    = view.findViewById<TextView>(R.id.block_out_dates_text)
        val blockOutDatesFrom    = view.findViewById<TextView>(R.id.block_out_from)
        val blockOutDatesTo    = view.findViewById<TextView>(R.id.block_out_to)
        val redemptionPerDay    = view.findViewById<TextView>(R.id.redemption_per_day)
        val redemptionPerDayText    = view.findViewById<TextView>(R.id.redemption_per_day_text)
        val view4 : View    = view.findViewById(R.id.view4)
        val removeBtn1    = view.findViewById<ImageView>(R.id.remove_btn1)
        val removeBtn    = view.findViewById<TextView>(R.id.remove_btn)


    }

    /**
     * Receives the card whose remove control was tapped. Removing it from the list is left to the
     * implementer.
     */
    interface PassportAdapterListener
    {
        fun remove( item: PassportListResp.DATA.CardInfo)

    }

}
