/*
 * Supplies a ViewPager with one page per show date, each page inflated from the showtime date
 * layout and showing the date's day plus its text and number. instantiateItem builds a page,
 * attaches it to the container and returns the view itself as the page key; isViewFromObject and
 * destroyItem both depend on that key being the view.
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
import com.zentenia.marcus.theatres.api.ApiModels.showtime.ShowDatesResp

class DatePAgerAdapter(var dataList: MutableList<ShowDatesResp.DATa.Date>, var context: Context?) :
    PagerAdapter() {

    /**
     * Since the key handed to the pager is the page view itself, an identity match is enough here.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
    override fun instantiateItem(collection: ViewGroup, position: Int): Any {

        val infalter = LayoutInflater.from(collection.context)
        // Inflating with attach set to false keeps the view parentless until the explicit addView
        // below; adding a view that already has a parent would throw.
        val layout: View =
            infalter.inflate(R.layout.adapter_showtimedate, collection, false)
        val tvDay = layout.findViewById<TextView>(R.id.tvDay)
        val tvDate = layout.findViewById<TextView>(R.id.tvDate)
        val clSelectcity = layout.findViewById<ConstraintLayout>(R.id.clShowdate)

        val data = dataList.get(position)

        // For example, text "Jan" and number 5 give the label "Jan 5".
        tvDate.text = data.text + " " + data.number
        tvDay.text = data.day


        clSelectcity.setOnClickListener {
        }

        collection.addView(layout)
        return layout
    }

    /**
     * The view argument is the key instantiateItem returned, so the cast to View holds for pages
     * built by this adapter.
     */
    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        val mView: View = view as View
        container.removeView(mView)
    }

    /**
     * Read from dataList on each call, so the count tracks later changes to the list.
     */
    override fun getCount(): Int {
        return dataList.size
    }
}
