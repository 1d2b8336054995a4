/*
 * Feeds an AdapterView with one row per session, each row showing that session's time. getView
 * reuses the recycled convertView when one is given and keeps a ShowVH holder in the view's tag,
 * so row views are looked up only when a row is first inflated.
 */
package com.zentenia.marcus.theatres.showtime

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.showtime.ShowtimeResponse

class ShowSessionAdapter(val context: Context, val sessionDataList: List<ShowtimeResponse.DATa.MovieInfo.Cinemas.ExpData.SessionData>): BaseAdapter() {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val vh: ShowVH
        var view = convertView
        // A new row stores its holder in the tag, and a recycled row reads it back, so every
        // convertView is expected to have come from this method.
        view = if(view == null){
            view = LayoutInflater.from(context).inflate(R.layout.row_showtimeindividual, parent, false)
            vh = ShowVH(view)
            view.tag = vh

            view
        } else{
            vh = convertView?.tag as ShowVH
            convertView
        }

        // Set on every call, so a reused row never keeps the previous session's time.
        vh.tvShow.text = sessionDataList[position].time

        return view!!

    }

    override fun getItem(position: Int): Any {
        return sessionDataList[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is simply the position, so it names a slot in the list rather than a particular
        // session.
        return position.toLong()
    }

    override fun getCount(): Int {
        return sessionDataList.size
    }
}
