/*
 * Shows date entries from a time-slot response as rows, each with a day label and a date label.
 * onCreateViewHolder inflates adapter_fnbdate and MyViewHolder keeps both TextViews.
 * onBindViewHolder fills the labels from Item and attaches a touch listener to the date label.
 */
package com.zentenia.marcus.theatres.foodandbeverage.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotResp

class PickerItemAdapter(
    var Item: ArrayList<TimeSlotResp.TIMESLOTDATA.Nextday>,
    var mcontext: Context?,
    var pickeritemAdapterListener: PickerItemAdapterListener,
    var recyclerView: RecyclerView
) :
    RecyclerView.Adapter<PickerItemAdapter.MyViewHolder>() {


    interface PickerItemAdapterListener {
        fun getDetails(position: Int, fdate: String, view: View)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val myView = inflater.inflate(R.layout.adapter_fnbdate, parent, false)
        return MyViewHolder(myView)

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        try {
            val data = Item[position]
            holder.tvDay.text = data.day
            // Joins text and number with one space, so text "A" and number "12" show as "A 12".
            holder.tvDate.text = data.text + " " + data.number

            // Consume all touches on the date label
            holder.tvDate.setOnTouchListener(object : View.OnTouchListener {
                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(v: View, m: MotionEvent): Boolean {
                    // Returning true marks the event as handled, so the label's own onTouchEvent
                    // never runs and touches on it trigger no click handling. SuppressLint
                    // silences the lint warning about not calling performClick.
                    return true
                }
            })

        } catch (e: Exception) {
            // An exception here, such as an index outside Item, is printed and the row keeps
            // whatever the recycled holder last showed.
            e.printStackTrace()

        }

    }

    override fun getItemCount(): Int {
        return Item.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvDay: TextView = view.findViewById(R.id.tvDay)
        var tvDate: TextView = view.findViewById(R.id.tvDate)


    }


}
