/*
 * Shows and opens movies from lists whose element classes differ but serialize to one JSON shape.
 * Each element is turned into a Gson JsonObject and read by key ("name", "image_url", "genre" and
 * so on). showMovies installs a two-column grid with this adapter and a RecyclerTouchListener. A
 * tap passes the row's element to openShowtimes, which writes its fields into AppConstants.Values
 * before starting ShowtimeActivity.
 */
package com.zentenia.marcus.theatres.homepage

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.ui4.AppConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bumptech.glide.request.RequestOptions
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity

/**
 * The poster grid of the home and listing tabs (now showing, coming soon, event cinema,
 * spotlight): poster, name, genres and rating of each movie. Taps are handled by the list's
 * RecyclerTouchListener.
 */
class MoviesAdapter(val movieList: List<*>, val context: Context) :
    RecyclerView.Adapter<MoviesAdapter.MovieHolder>() {

    class MovieHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each id must exist in movie_list_layout; a missing one makes the !! throw when the
         * holder is built.
         */
        val poster: ImageView = view.findViewById<ImageView>(R.id.ivCinemaLoc)!!
        val loader: View = view.findViewById<View>(R.id.loader)!!
        val name: TextView = view.findViewById<TextView>(R.id.tvMovieName)!!
        val genre: TextView = view.findViewById<TextView>(R.id.tvDirector)!!
        val releaseDate: TextView = view.findViewById<TextView>(R.id.tvReleaseDate)!!
        val rating: TextView = view.findViewById<TextView>(R.id.tvRating)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieHolder =
        MovieHolder(LayoutInflater.from(parent.context).inflate(R.layout.movie_list_layout, parent, false))

    override fun getItemCount(): Int = movieList.size

    override fun onBindViewHolder(holder: MovieHolder, position: Int) {
        // The element is serialized again on every bind.
        val movie = fieldsOf(movieList[position])
        holder.name.text = movie.text("name")
        holder.name.contentDescription = movie.text("name")
        // A missing "image_url" loads null, and Glide then shows the error drawable, which here is
        // the same placeholder.
        Glide.with(context).load(movie.text("image_url"))
            .apply(RequestOptions.placeholderOf(R.drawable.home_placeholder).error(R.drawable.home_placeholder))
            .into(holder.poster)
        holder.loader.visibility = View.GONE
        // A JSON array ["Drama","Comedy"] shows "Drama, Comedy"; a plain string or a missing key
        // shows "".
        holder.genre.text = movie.get("genre")?.takeIf { it.isJsonArray }?.asJsonArray?.joinToString(", ") { it.asString } ?: ""
        holder.releaseDate.text = movie.text("releaseDateStr")
        holder.rating.text = movie.text("rating")
    }

    companion object {
        /**
         * Stores [movie] for the showtimes screen and opens it; [movieType] tells that screen
         * which list the movie came from.
         */
        @JvmStatic
        fun openShowtimes(fragment: Fragment, movie: Any?, movieType: String) {
            val context = fragment.requireContext()
            val fields = fieldsOf(movie)
            AppConstants.Values.putString(AppConstants.Values.KEY_MOVIENAME, fields.text("name"), context)
            AppConstants.Values.putString(AppConstants.Values.KEY_SHOWTIMECLASS, "home_showtime", context)
            AppConstants.Values.putString(AppConstants.Values.KEY_TMDBID, fields.text("tMDBId"), context)
            AppConstants.Values.putString(AppConstants.Values.KEY_MOVIECODE, fields.text("movie_code"), context)
            // The original object is stored, not its JsonObject copy.
            AppConstants.Values.putObject(AppConstants.Values.KEY_MOVIEDETAILSOBJECT, movie, context)
            AppConstants.Values.putString(AppConstants.Values.KEY_MOVIETYPE, movieType, context)
            AppConstants.Values.putString(AppConstants.Values.KEY_THEATREID, fields.text("theatre_code"), context)
            // Every value is written before the activity starts.
            fragment.startActivity(Intent(context, ShowtimeActivity::class.java))
        }

        // The movie lists hold several model classes of one JSON shape; their fields are read
        // through that shape.
        private fun fieldsOf(movie: Any?): JsonObject =
            if (movie == null) JsonObject() else Gson().toJsonTree(movie).asJsonObject

        private fun JsonObject.text(key: String): String? =
            get(key)?.takeIf { it.isJsonPrimitive }?.asString

        /**
         * Fills a tab's grid (two columns) with [movies], or shows [noMovies] for an empty list; a
         * tap opens the movie's showtimes.
         */
        @JvmStatic
        fun showMovies(fragment: Fragment, recycler: RecyclerView, noMovies: View, movies: List<*>, movieType: String) {
            val context = fragment.requireContext()
            if (movies.isEmpty()) {
                // Returns before any adapter is set, so the recycler keeps whatever it showed
                // before.
                noMovies.visibility = View.VISIBLE
                return
            }
            noMovies.visibility = View.GONE
            recycler.isNestedScrollingEnabled = false
            recycler.layoutManager = GridLayoutManager(context, 2)
            recycler.adapter = MoviesAdapter(movies, context)
            recycler.addOnItemTouchListener(RecyclerTouchListener(context) { _, position ->
                if (position >= 0) {
                    openShowtimes(fragment, movies[position], movieType)
                }
            })
        }
    }
}
