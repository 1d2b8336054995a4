package com.zentenia.marcus.theatres.homepage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.cancelBookingList.Booking
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MovieFlexCanceledAdapter(var lastSeenData: List<Booking>, var mcontext: Context?) : RecyclerView.Adapter<MovieFlexCanceledAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieFlexCanceledAdapter.MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_watched_movieflex, parent, false)

        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MovieFlexCanceledAdapter.MyViewHolder, position: Int) {
        val images: Booking = lastSeenData[position]
        val inputPattern = "dd MMM yyyy"
        val outputPattern = "MMM dd"
        var inputFormat: SimpleDateFormat? = null
        var outputFormat: SimpleDateFormat

        inputFormat = SimpleDateFormat(inputPattern, Locale.ENGLISH)
        // Expects showdate like "05 Mar 2024" and shows it as "Mar 05", dropping the year. The
        // input format reads English month names; the output format uses the device's default
        // locale for month names. A string that doesn't match
        // makes parse throw ParseException.
        val date: Date = inputFormat.parse(images.showdate)
        outputFormat = SimpleDateFormat(outputPattern)
         holder.tvDate.setText(outputFormat.format(date))
        holder.tvMoviename.text = images.moviename

        // Hide the separator below the last row
        if (position == itemCount - 1) {
            holder.vvLastrow.visibility = View.GONE
        } else{
            // Holders are recycled, so a view hidden while showing the last row would otherwise
            // stay hidden at another position.
            holder.vvLastrow.visibility = View.VISIBLE
        }

    }

    override fun getItemCount(): Int {
        return lastSeenData.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var tvDate: TextView
        lateinit var tvMoviename: TextView
        lateinit var vvLastrow: View

        init {
            // All three ids must exist in adapter_watched_movieflex, because these fields are
            // typed non-null.
            tvDate = view.findViewById(R.id.tvDate)
            tvMoviename = view.findViewById(R.id.tvMoviename)
            vvLastrow = view.findViewById(R.id.vvLastrow)
        }

    }


}
