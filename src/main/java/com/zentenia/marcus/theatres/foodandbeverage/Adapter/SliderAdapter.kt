/*
 * Shows a list of day entries from a time slot response, each row giving the day and a text joined
 * with a number. setData replaces the adapter's internal copy of the list and redraws every row.
 * Every row shares one click listener, which passes the tapped View to callback rather than a
 * position. Taps are ignored while callback is null.
 */
package com.zentenia.marcus.theatres.foodandbeverage.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotResp

class SliderAdapter : RecyclerView.Adapter<SliderItemViewHolder>() {
    interface Callback {
        fun onItemClicked(view: View)
    }

    var callback: Callback? = null
    /**
     * This list is filled only by setData, so later changes to the caller's list do not affect the
     * adapter.
     */
    private val data = ArrayList<TimeSlotResp.TIMESLOTDATA.Nextday>()

    val clickListener = View.OnClickListener { v ->
        if (v != null) {
            callback?.onItemClicked(v)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderItemViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.adapter_fnbdate, parent, false)
        // The listener is attached when the row is created rather than on each bind, so recycled
        // rows keep it without being set again.
        v.setOnClickListener(clickListener)
        return SliderItemViewHolder(v)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: SliderItemViewHolder, position: Int) {
        val fnb: TimeSlotResp.TIMESLOTDATA.Nextday = data.get(position)

        holder.tvDay?.text=fnb.day

        // The text and number are joined with one space, so text "A" and number 12 show as "A 12".
        holder.tvDate?.text = fnb.text + " " + fnb.number
    }

    fun setData(data: ArrayList<TimeSlotResp.TIMESLOTDATA.Nextday>) {
        // Clearing first makes this a replacement rather than an append, and notifyDataSetChanged
        // then redraws all rows.
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

}
