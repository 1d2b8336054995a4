/*
 * Shows a list of movies in a RecyclerView, filling each row from a TheatreShowtimeResp movie
 * entry with its poster, name, rating and genre. The list and the selected date are fixed at
 * construction. Each holder's views are looked up once, and onBindViewHolder fills them. Tapping a
 * row records the movie in AppConstants.theatrelistSession. It then opens ChooseShowtimeActivity
 * only if one of the movie's sessions is reserved, and shows an alert otherwise; the checkReserved
 * field is shared by all rows and recomputed on each tap.
 */
package com.zentenia.marcus.theatres.foodandbeverage.Adapter

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp
import com.zentenia.marcus.theatres.foodandbeverage.ChooseShowtimeActivity
import app.ui4.AppConstants
import com.zentenia.marcus.theatres.utils.MoEngageHelper
import com.zentenia.marcus.theatres.utils.MoengageFnBKey
import com.wang.avi.AVLoadingIndicatorView

import java.util.ArrayList

import org.jetbrains.anko.alert

class DeliveryMovieAdapter(dataList: ArrayList<TheatreShowtimeResp.DATa.MovieInfo>, context: Context?, selectedDate: String) : RecyclerView.Adapter<DeliveryMovieAdapter.MyViewHolder>() {
    var mcontext: Context? = null
    var checkReserved = false
    var moviesLikeList = ArrayList<TheatreShowtimeResp.DATa.MovieInfo>()
    var selectedStr: String = ""

    /**
     * An empty dataList keeps the empty default list and leaves selectedStr blank. A non-empty one
     * is kept by reference, not copied, so the adapter and the caller share the same list object.
     */
    init {
        mcontext = context
        if (dataList.size > 0) {
            moviesLikeList = dataList
            selectedStr = selectedDate
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.movie_list_layout, parent, false)
        return MyViewHolder(view)

    }

    override fun getItemCount(): Int {
        return moviesLikeList.size
    }


    inner class MyViewHolder : RecyclerView.ViewHolder {
        var movieImage: ImageView
        lateinit var txtMovieName: TextView
        lateinit var rvMovieAdapterLayout: RelativeLayout
        lateinit var tvDirector: TextView
        lateinit var tvReleaseDate: TextView
        lateinit var tvRating: TextView
        lateinit var genre: TextView
        lateinit var loader: AVLoadingIndicatorView
        lateinit var linearLayout2: LinearLayout

        /**
         * Binds the row's child views once per holder, so onBindViewHolder only has to set their
         * contents.
         */
        constructor(itemView: View) : super(itemView) {
            rvMovieAdapterLayout = itemView.findViewById(R.id.rvMovieAdapterLayout)
            movieImage = itemView.findViewById(R.id.ivCinemaLoc)
            txtMovieName = itemView.findViewById(R.id.tvMovieName)
            tvDirector = itemView.findViewById(R.id.tvDirector)
            tvReleaseDate = itemView.findViewById(R.id.tvReleaseDate)
            tvRating = itemView.findViewById(R.id.tvRating)
            loader = itemView.findViewById(R.id.loader)
            linearLayout2 = itemView.findViewById(R.id.linearLayout2)
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, i: Int) {
        try {
            // A blank or null image_url skips both the image load and the delayed reveal; a
            // failure further on is handled by the catch below, which clears this row.
            if (!moviesLikeList[i].cinemas?.mdetails?.image_url.isNullOrBlank())
            {
            Glide.with(mcontext!!).load(moviesLikeList[i].cinemas!!.mdetails.image_url).into(holder.movieImage)
            val h = Handler(Looper.getMainLooper())
            // After 700 ms on the main thread the loader is hidden and the poster and the text
            // block are shown, whether or not Glide has finished loading by then.
            h.postDelayed({
                holder.loader.visibility = View.GONE
                holder.movieImage.visibility = View.VISIBLE
                holder.linearLayout2.visibility = View.VISIBLE
            }, 700)}
            // The existing layout params object is changed in place, with its height set to the
            // _210sdp dimension truncated to whole pixels.
            val params: ViewGroup.LayoutParams = holder.movieImage.layoutParams
            params.height = mcontext!!.resources.getDimension(R.dimen._210sdp).toInt()
            holder.txtMovieName.text = moviesLikeList[i].cinemas!!.mdetails.name
            holder.tvRating.text = moviesLikeList[i].cinemas!!.mdetails.rating
            // The genre's string form has its square brackets stripped, so a value printing as
            // [Action, Drama] shows as Action, Drama.
            holder.tvDirector.text = moviesLikeList[i].cinemas!!.mdetails.genre.toString().replace ("[" , "" ).replace ("]" , "")
            holder.tvReleaseDate.visibility = View.GONE
            holder.rvMovieAdapterLayout.setOnClickListener {
                // Every tap appends this movie again, so repeated taps add duplicates.
                AppConstants.theatrelistSession.add(moviesLikeList[i])
                val expData = moviesLikeList[i].cinemas!!.exp_data
                checkReserved = false
                // stops scanning at the first reserved session
                outer@ for (j in expData.indices) {
                    for (sesData in expData[j].session_data)
                    {
                        // An unreserved session keeps the scan going. checkReserved ends true only
                        // if some session of some exp_data entry is reserved, and it stays false
                        // when the lists are empty.
                        if (!sesData.is_reserved)
                        {
                            checkReserved = false
                            continue
                        }
                        else
                        {
                            checkReserved = true
                            break@outer
                        }
                    }
                }
                if ( checkReserved)
                {
                // The raw selected date is passed to the next screen, while the tracking value
                // stored below uses the reformatted date.
                val intent = Intent(mcontext, ChooseShowtimeActivity::class.java)
                intent.putExtra("image", moviesLikeList[i].cinemas!!.mhimage)
                intent.putExtra("moviename", moviesLikeList[i].cinemas!!.mname)
                intent.putExtra("cname", moviesLikeList[i].cinemas!!.cname)
                intent.putExtra("date", selectedStr)
                mcontext!!.startActivity(intent)
                // The movie name and the reformatted show date are stored under keys prefixed with
                // FNB, after the activity start has been requested.
                AppConstants.Values.putString("FNB" + MoengageFnBKey().moviename, moviesLikeList[i].cinemas!!.mname.toString(), mcontext!!)
                val date_Change = MoEngageHelper().changeDateFormate(selectedStr)
                AppConstants.Values.putString("FNB" + MoengageFnBKey().showdate, date_Change, mcontext!!)
            } else
                {
                    // With no reserved session, the user sees the text stored under the GA note
                    // key, and OK only dismisses the dialog.
                    mcontext!!.alert(AppConstants.Values.getString(AppConstants.Values.getKEY_GANOTE(),mcontext!!), ) {
                        positiveButton("OK") { return@positiveButton it.dismiss() }
                    }.show()
                }
            }
        } catch (e: Exception) {
            // Any failure while binding or building the click handler is printed, and the row's
            // texts and click handler are cleared.
            e.printStackTrace()
            holder.txtMovieName.text = ""
            holder.tvRating.text = ""
            holder.tvDirector.text = ""
            holder.rvMovieAdapterLayout.setOnClickListener(null)
        }
    }

}
