/*
 * Shows the dates from a movie showtime response as ViewPager pages, one inflated date view per
 * entry with its day and its text and number. The page view doubles as the key that
 * instantiateItem returns, so isViewFromObject compares by identity and destroyItem casts the key
 * back to a View to detach it.
 */
package com.zentenia.marcus.theatres.showtime

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.showtime.MovieShowtimeResp

class DatePAgerAdapterNearby(var dataList: MutableList<MovieShowtimeResp.DATa.Date>, var context: Context?) :
    PagerAdapter() {

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
    override fun instantiateItem(collection: ViewGroup, position: Int): Any {

        // Uses the container's context for inflation; the context passed to the constructor is not
        // read in this method.
        val infalter = LayoutInflater.from(collection.context)
        val layout: View =
            infalter.inflate(R.layout.adapter_showtimedate, collection, false)
        val tvDay = layout.findViewById<TextView>(R.id.tvDay)
        val tvDate = layout.findViewById<TextView>(R.id.tvDate)
        val clSelectcity = layout.findViewById<ConstraintLayout>(R.id.clShowdate)

        // Position comes from the pager and must lie in 0 until dataList.size, the range getCount
        // reports.
        val data = dataList.get(position)

        // Joined with a single space, so text "Mon" and number 8 show as "Mon 8".
        tvDate.text = data.text + " " + data.number
        tvDay.text = data.day


        clSelectcity.setOnClickListener {
        }

        collection.addView(layout)
        return layout
    }

    /**
     * Removing exactly the key returned by instantiateItem keeps the container's children in step
     * with the pages the pager holds.
     */
    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        val mView: View = view as View
        container.removeView(mView)
    }

    /**
     * Follows the live size of dataList rather than a copy.
     */
    override fun getCount(): Int {
        return dataList.size
    }
}
