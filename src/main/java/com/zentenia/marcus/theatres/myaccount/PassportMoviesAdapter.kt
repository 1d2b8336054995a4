/*
 * Binds a list of Movy items into rows inflated from movie_list_layout. Each row is sized to half
 * the screen width and shows the movie's name, its comma-joined genres, its rating and a poster
 * loaded with Glide. RecyclerView calls onCreateViewHolder to inflate a row and cache its views in
 * MyViewHolder, then calls onBindViewHolder for each position to fill that row. Taps go to the
 * PassportMovieAdapterListener given at construction. The adapter keeps the caller's items list
 * rather than a copy, so changes to it show only after the adapter is notified.
 */
package com.zentenia.marcus.theatres.myaccount

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.Movy
import com.zentenia.marcus.theatres.utils.margin
import com.wang.avi.AVLoadingIndicatorView

class PassportMoviesAdapter(
    val items: ArrayList<Movy>,
    val passportMovieAdapterListener: PassportMovieAdapterListener
) :
    RecyclerView.Adapter<PassportMoviesAdapter.MyViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // With attachToRoot false, RecyclerView adds the row itself; parent is passed only so the
        // layout's root params are resolved against it.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.movie_list_layout,
            parent,
            false
        )
        return MyViewHolder(view)
    }


    /**
     * Looks up each child view once per inflated row so every later bind reuses them; root and
     * rvMovieAdapterLayout use the same id and so refer to the same view.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val txtMovieName: TextView = itemView.findViewById(R.id.tvMovieName)
        val tvRating: TextView = itemView.findViewById(R.id.tvRating)
        val tvDirector: TextView = itemView.findViewById(R.id.tvDirector)
        val loader: AVLoadingIndicatorView = itemView.findViewById(R.id.loader)
        val linearLayout2: LinearLayout = itemView.findViewById(R.id.linearLayout2)
        val movieImage: ImageView = itemView.findViewById(R.id.ivCinemaLoc)
        val root: RelativeLayout = itemView.findViewById(R.id.rvMovieAdapterLayout)
        val rvMovieAdapterLayout: RelativeLayout = itemView.findViewById(R.id.rvMovieAdapterLayout)

    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        try {
            // Half the screen width in pixels, e.g. a 1080 px wide display gives rows 540 px wide.
            val width = holder.root.resources.displayMetrics.widthPixels / 2

            // The existing params are changed in place and assigned back so the view requests a
            // new layout with the new width.
            holder.root.layoutParams.apply {
                this.width = width
                holder.root.layoutParams = this
            }


            val item = items[position]

            holder.txtMovieName.text = item.name
            holder.tvDirector.text = item.genre.joinToString(",")
            holder.tvRating.text = item.rating

            // With a null or blank URL, any pending load is cleared and the placeholder is shown.
            if (!item.image_url.isNullOrBlank()) {
                // Glide shows the placeholder while loading and again if the load fails.
                Glide.with(holder.itemView.context)
                    .load(item.image_url)
                    .apply(
                        RequestOptions
                            .placeholderOf(R.drawable.marcus_placeholder)
                            .error(R.drawable.marcus_placeholder)
                    )
                    .into(holder.movieImage)

                // Both branches hide the loader and show the poster and its info block, so a
                // recycled row never keeps visibility set for an earlier item.
                holder.loader.visibility = View.GONE
                holder.movieImage.visibility = View.VISIBLE
                holder.linearLayout2.visibility = View.VISIBLE
            } else {
                Glide.with(holder.itemView.context).clear(holder.movieImage)
                holder.movieImage.setImageResource(R.drawable.marcus_placeholder)

                holder.loader.visibility = View.GONE
                holder.movieImage.visibility = View.VISIBLE
                holder.linearLayout2.visibility = View.VISIBLE
            }

            // The poster height is reset on every bind from a dimension resource, with the pixel
            // value truncated to an Int.
            holder.movieImage.layoutParams.height = holder.itemView.context.resources.getDimension(R.dimen._210sdp).toInt()
            // Edge rows get 16 on their outer side and 8 inside, so neighbouring rows sit 16
            // apart; a single-item list matches position 0 first and gets left 16, right 8.
            if (position == 0)
                holder.rvMovieAdapterLayout.margin(left = 16f, right = 8f)
            else if (position == items.size - 1)
                holder.rvMovieAdapterLayout.margin(left = 8f, right = 16f)
            else
                holder.rvMovieAdapterLayout.margin(left = 8f, right = 8f)

            // The click lambda captures this bind's item, so a recycled row reports the movie it
            // now shows.
            holder.root.setOnClickListener {
                passportMovieAdapterListener.click(item)
            }
        } catch (ex: Exception) {
            // Any exception while binding is only logged, and the row keeps whatever was set
            // before it was thrown.
            Log.e("PassportMoviesAdapter", "onBindViewHolder: $ex")
        }
    }

    interface PassportMovieAdapterListener {
        fun click(item: Movy)
    }
}
