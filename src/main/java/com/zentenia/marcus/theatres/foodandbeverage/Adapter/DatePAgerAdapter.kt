/*
 * Supplies one ViewPager page per Nextday entry, each page showing a day label and a date string.
 * Pages are inflated on demand, added to the container and returned as their own key object. That
 * is why isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.zentenia.marcus.theatres.foodandbeverage.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotResp

class DatePAgerAdapter(var dataList : List<TimeSlotResp.TIMESLOTDATA.Nextday>, var context : Context?): PagerAdapter() {
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj as View
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.adapter_showtimedate,container,false)
        val tvDay: TextView = view.findViewById(R.id.tvDay)
        val tvDate: TextView = view.findViewById(R.id.tvDate)
        val clDate: ConstraintLayout = view.findViewById(R.id.clShowdate)
        val result = dataList[position]
        // The date line joins text and number with one space, so text "A" and number "12" give "A
        // 12".
        tvDate.text = result.text + " " + result.number
        tvDay.text = result.day

        clDate.setOnClickListener {


        }
        // The page must be added here, because PagerAdapter does not attach the returned object
        // itself.
        container.addView(view)
        return view
    }
    override fun getCount(): Int {
        return dataList.size
    }

    override fun destroyItem(parent: ViewGroup, position: Int, obj: Any) {
        parent.removeView(obj as View)
    }
}
