package com.zentenia.marcus.theatres.homepage

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.PrefsHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.HomeMoviePosters.NowShowing
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity

/**
 * Choosing the film to book with Movie Flex: the film tapped on the dashboard (the
 * AppConstants.NOW_SHOWING_ITEM extra) heads the now-showing films ("nowShowingNames"); tapping
 * one stores it as the selected film and opens its showtimes.
 */
class MovieSelectionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_movie_selection)
        findViewById<TextView>(R.id.tvBackSelection).setOnClickListener { onBackPressed() }
        val gson = Gson()
        val selected = gson.fromJson(intent.getStringExtra(AppConstants.NOW_SHOWING_ITEM), NowShowing::class.java)
        val films: List<NowShowing> = gson.fromJson(
            intent.getStringExtra("nowShowingNames") ?: "[]",
            object : TypeToken<List<NowShowing>>() {}.type
        )
        findViewById<TextView>(R.id.tvSelectedMovie).text = selected?.name ?: ""
        val list = findViewById<LinearLayout>(R.id.llMovies)
        // The selected film first, then the others in the dashboard's order
        val ordered = listOfNotNull(selected) + films.filter { it.movie_code != selected?.movie_code }
        for (film in ordered) {
            val row = layoutInflater.inflate(R.layout.row_movie_selection, list, false) as TextView
            row.text = film.name
            row.setOnClickListener { openShowtimes(film) }
            list.addView(row)
        }
    }

    private fun openShowtimes(film: NowShowing) {
        PrefsHelper.putString(this, "tmdbid", film.tMDBId)
        PrefsHelper.putString(this, "movieid", film.movie_code)
        PrefsHelper.putString(this, AppConstants.MOVIE_NAME, film.name)
        PrefsHelper.putObject(this, film, AppConstants.KEY_SELECTED_MOVIE)
        startActivity(Intent(this, ShowtimeActivity::class.java))
    }
}
