/*
 * Shows theatres as tappable rows and reports the tapped theatre to a listener. onCreateViewHolder
 * inflates row_cinemalocation with the adapter's own context, LocsVH resolves the row's views
 * once, and onBindViewHolder writes the theatre at that position into them. Tapping a row passes
 * that theatre's code and name to fetchTheatresListener.fetchThearetimeByCode, and the adapter
 * keeps no selection state of its own. Each row's colours depend on the theatre's operate_by
 * value.
 */
package com.zentenia.marcus.theatres.foodandbeverage.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Theatre
import com.zentenia.marcus.theatres.foodandbeverage.FnbTheatres

class FnbLocationsAdapter(
    val context: Context,
    val theatres: List<Theatre>,
    val fetchTheatresListener: FnbTheatres.fetchTheatreShowTime) : RecyclerView.Adapter<FnbLocationsAdapter.LocsVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocsVH {
        val view = LayoutInflater.from(context).inflate(R.layout.row_cinemalocation, parent, false)
        return LocsVH(view)
    }

    override fun getItemCount(): Int {
        return theatres.size
    }

    override fun onBindViewHolder(holder: LocsVH, position: Int) {
        val theatre = theatres[position]
        holder.tvCinemaName.text = theatre.name
        // The notice is hidden when short_notice is null or empty and shown otherwise. Both cases
        // are set so that a reused holder cannot keep the last theatre's notice.
        if (theatre.short_notice.isNullOrEmpty())
            holder.tvShortnotice.visibility = View.GONE
         else {
            holder.tvShortnotice.visibility = View.VISIBLE
            holder.tvShortnotice.text = theatre.short_notice
        }
        holder.tvCinemaAddress.text = theatre.address1
        holder.tvCinemaAddressNextLine.text = theatre.address2

        // Each bind replaces the row's previous listener. A recycled row therefore reports the
        // theatre it currently shows, not the one it first displayed.
        holder.location_adapter_layout.setOnClickListener {
            fetchTheatresListener.fetchThearetimeByCode(
                theatre.code,
                theatre.name
            )
        }

        // Only an operate_by of exactly "2" gets the operate_bg background and operate_color name.
        // Any other value, including null, falls to a black background with a marcus_red name. All
        // four colours are set in both branches so that no recycled row keeps the other scheme.
        if (theatre.operate_by == "2") {
            holder.location_adapter_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.operate_bg))
            holder.tvCinemaName.setTextColor(ContextCompat.getColor(context, R.color.operate_color))
            holder.tvCinemaAddress.setTextColor(ContextCompat.getColor(context, R.color.textgrey))
            holder.tvCinemaAddressNextLine.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.textgrey
                )
            )
        } else {
            holder.location_adapter_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.black))
            holder.tvCinemaName.setTextColor(ContextCompat.getColor(context, R.color.marcus_red))
            holder.tvCinemaAddress.setTextColor(ContextCompat.getColor(context, R.color.grey_light))
            holder.tvCinemaAddressNextLine.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.grey_light
                )
            )
        }
    }

    /**
     * Finds the row's views once, when the holder is created, so that binding does no view
     * lookups.
     */
    class LocsVH constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCinemaName: TextView
        val tvShortnotice:TextView
        val tvCinemaAddress: TextView
        val tvCinemaAddressNextLine: TextView
        val viewLine: View
        val location_adapter_layout: View
        init {
            tvCinemaName = itemView.findViewById(R.id.tvCinemaName)
            tvShortnotice = itemView.findViewById(R.id.tvShortnotice)
            tvCinemaAddress = itemView.findViewById(R.id.tvCinemaAddress)
            tvCinemaAddressNextLine = itemView.findViewById(R.id.tvCinemaAddressNextLine)
            viewLine = itemView.findViewById(R.id.viewLine)
            location_adapter_layout = itemView.findViewById(R.id.location_adapter_layout)
        }
    }
}
