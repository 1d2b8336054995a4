/*
 * A click listener with two behaviours, chosen once at construction and never changed. The
 * (movieInfo, holder) constructor sets mode 0. The (holder, movieInfo) constructor sets mode 1. On
 * click, mode 0 copies fields of cinemas.mdetails into PrefsHelper and then opens ShowtimeActivity
 * through CommonUtils. Every other mode builds an explicit Intent carrying the trailer URL.
 */
package app.showtime

import android.app.Activity
import android.content.Intent
import android.view.View
import app.clicks2.CommonUtils
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity
import com.zentenia.marcus.theatres.utils.YoutubeActivity

// Mode 0 opens the showtimes screen for the movie, mode 1 plays its trailer.
class CinemaClickListener2 : View.OnClickListener {
    val movieInfo: TheatreShowtimeResp.DATa.MovieInfo
    val holder: MovieAdapter
    /**
     * Fixed by the constructor. onClick tests only for 0, so any other value takes the trailer
     * branch.
     */
    val mode: Int

    /**
     * Passing movie info before the adapter selects mode 0; the two constructors differ only in
     * argument order.
     */
    constructor(movieInfo: TheatreShowtimeResp.DATa.MovieInfo, holder: MovieAdapter) {
        this.mode = 0
        this.movieInfo = movieInfo
        this.holder = holder
    }

    constructor(holder: MovieAdapter, movieInfo: TheatreShowtimeResp.DATa.MovieInfo) {
        mode = 1; this.holder = holder; this.movieInfo = movieInfo
    }

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Every preference below is written before CommonUtils.startActivity is called, so
                // all of them are stored by the time the launch is requested.
                val ctx = holder.context!!
                PrefsHelper.putString(ctx, AppConstants.theatreKey,
                    movieInfo.cinemas!!.mdetails!!.name)
                PrefsHelper.putString(ctx, "showtimecls", "new_theatres")
                PrefsHelper.putString(ctx, "tmdbid", movieInfo.cinemas!!.mdetails!!.tMDBId)
                PrefsHelper.putString(ctx, "movieid", movieInfo.cinemas!!.mdetails!!.movie_code)
                PrefsHelper.putString(ctx, "tmdbid", movieInfo.cinemas!!.mdetails!!.tMDBId)
                PrefsHelper.putObject(ctx, movieInfo.cinemas!!.mdetails, AppConstants.movieDetailsKey)
                PrefsHelper.putString(ctx, AppConstants.theatreTypeKey, "new_theatres")
                PrefsHelper.putString(ctx, AppConstants.theatreCodeKey,
                    movieInfo.cinemas!!.mdetails!!.theatre_code)
                PrefsHelper.putString(ctx, "MOECinema Name", movieInfo.cinemas!!.cname)
                CommonUtils.startActivity(ctx, ShowtimeActivity::class.java)
            }
            else -> {
                val movie = movieInfo.cinemas!!.mdetails
                // trailerUrl is passed unchanged under KEY_VIDEO_ID. The context must be an
                // Activity, or the cast below throws ClassCastException.
                val ytUrl = movie!!.trailerUrl
                val ctx = holder.context
                val i = Intent(ctx, YoutubeActivity::class.java)
                i.putExtra("KEY_VIDEO_ID", ytUrl)
                (ctx as Activity).startActivity(i)
            }
        }
    }
}
