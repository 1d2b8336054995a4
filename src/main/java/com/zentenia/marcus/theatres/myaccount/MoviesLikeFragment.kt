/*
 * Shows the "Movies you may like" list passed in the "data" extra, one text row per film. Taps go
 * to a ResultDispatcher in mode 0 with the row's position, and the list is kept in the companion
 * so it can be read outside this instance.
 */
package com.zentenia.marcus.theatres.myaccount

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ActionClickListener
import app.myaccount.ui.ResultDispatcher
import app.ui.PositionListener
import app.ui4.BaseActivity
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MovieYoulikeItem
import com.zentenia.marcus.theatres.databinding.FragmentMoviesLikeBinding

/**
 * Films the member may like (the "data" extra from the account screen); picking one opens its
 * showtimes.
 */
class MoviesLikeFragment : BaseActivity() {

    /**
     * Set to this activity in onCreate and not read again within this class.
     */
    lateinit var mcontext: Context

    private val binding by lazy { FragmentMoviesLikeBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        mcontext = this
        // A missing extra gives an empty list, so the adapter and the empty-state check below
        // always get a non-null list.
        @Suppress("UNCHECKED_CAST")
        movie_youlike = (intent.getSerializableExtra("data") as ArrayList<MovieYoulikeItem>?) ?: ArrayList()
        binding.toolbarTheatre.tvTitle.text = "Movies you may like"
        binding.toolbarTheatre.ivBackToolbar.setOnClickListener(ActionClickListener(this, 20))
        // The "no movies" text shows only when the list has no items; the list itself stays
        // visible either way.
        binding.tvNoMovies.visibility = if (movie_youlike.isEmpty()) View.VISIBLE else View.GONE
        binding.moviesRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.moviesRecyclerview.adapter = MoviesAdapter(movie_youlike, ResultDispatcher(this, 0))
    }

    /** One row per film; a tap reports its position. */
    private class MoviesAdapter(val movies: List<MovieYoulikeItem>, val listener: PositionListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = TextView(parent.context)
            row.setPadding(32, 32, 32, 32)
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun getItemCount(): Int = movies.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = movies[position].name
            // The position is read when the tap happens, not when the row is bound, so a row that
            // has moved reports where it is now. It can be RecyclerView.NO_POSITION (-1) if the
            // holder has left the adapter.
            holder.itemView.setOnClickListener { listener.onPositionSelected(holder.adapterPosition) }
        }
    }

    companion object {
        /**
         * Shared by every instance and replaced on each onCreate, so it always holds the list of
         * the screen created last.
         */
        lateinit var movie_youlike: ArrayList<MovieYoulikeItem>
    }
}
