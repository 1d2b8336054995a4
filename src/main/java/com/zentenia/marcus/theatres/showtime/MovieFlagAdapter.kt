/*
 * Lists movie flags by name in a RecyclerView and hands a tap on a flag to a listener, together
 * with the flag's description and the tapped view. onCreateViewHolder inflates a row and keeps its
 * text view in MyViewHolder; onBindViewHolder sets the name for a position and installs a click
 * handler that reads the flag list again when the tap happens.
 */
package com.zentenia.marcus.theatres.showtime

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.showtime.MovieShowtimeResp

class MovieFlagAdapter(
    dataList: MutableList<MovieShowtimeResp.DATa.MovieInfo.Cinemas.ExpData.MovieFlag>,
    context: Context?, movieFlagListener: movieFlagAdapterListener
) : RecyclerView.Adapter<MovieFlagAdapter.MyViewHolder>() {

    var movieFlags: MutableList<MovieShowtimeResp.DATa.MovieInfo.Cinemas.ExpData.MovieFlag> = dataList
    var mcontext: Context? = context
    var movieFlagAdapterlistener: movieFlagAdapterListener = movieFlagListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_movie_flag, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Any exception while binding is printed and swallowed, so one bad entry does not stop the
        // rest of the list from binding.
        try {
            holder.tvMovieFlag.text = movieFlags[position].name
            holder.tvMovieFlag.setOnClickListener {
                // A null desc makes the tap do nothing; an empty string is still passed on, unlike
                // SessionIconsAdapter, which also requires a non-empty description.
                movieFlags[position].desc?.let { desc ->
                    movieFlagAdapterlistener.popupSessionIcons(desc,it)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return movieFlags.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once when the holder is created and reused on every bind of this row.
         */
        var tvMovieFlag: TextView = view.findViewById<TextView>(R.id.tvMovieFlag)

    }

    /**
     * Implemented by the host to receive a flag's description and the view that was tapped.
     */
    interface movieFlagAdapterListener {
        fun popupSessionIcons(desc: String, it: View)
    }
}
