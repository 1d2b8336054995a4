/*
 * Backs a RecyclerView in one of two modes fixed at construction: the Movy constructor sets kind 0
 * and binds poster cards, and the String/Context constructor sets kind 1 and binds plain text
 * rows. onCreateViewHolder and onBindViewHolder both branch on kind, so the holder built for a row
 * is the one the bind step casts to. items is the list reference the caller passed in, and its
 * size is read on every count and bind. callback holds the listener in poster mode and the Context
 * used for row colours in text mode.
 */
package app.myaccount.ui

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.Movy
import app.clicks2.ClickDispatcher
import app.ui4.AppUtils

import java.util.ArrayList

/**
 * Private, so kind can only be paired with a matching list type and callback through the two
 * secondary constructors; any kind other than 0 takes the text-row path in every method.
 */
class MovieListAdapter private constructor(
    val kind: Int,
    val items: ArrayList<*>,
    val callback: Any?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Text-row mode: kind 1, with the Context kept as callback so onBindViewHolder can look up the
     * row colours.
     */
    constructor(dataList: ArrayList<String>, context: Context?) : this(1, dataList, context)

    /**
     * Both branches return the same size, so the count does not depend on kind.
     */
    override fun getItemCount(): Int = when (kind) {
        0 -> items.size
        else -> items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (kind) {
            0 -> {
                val viewHolder = holder as MovieViewHolder
                val itemView = viewHolder.movieLayout
                try {
                    // Each card is set to half the screen width by integer division, e.g. a 1080
                    // px display gives 540 px cards and a 1081 px one also gives 540.
                    val widthInPx = itemView.resources.displayMetrics.widthPixels
                    val layoutParams = itemView.layoutParams
                        ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                    layoutParams.width = widthInPx / 2
                    itemView.layoutParams = layoutParams
                    val movie =
                        items[position] as Movy

                    viewHolder.movieName.text = movie.name
                    // Genres go into the director view joined with commas and no spaces, e.g.
                    // [Drama, Comedy] becomes "Drama,Comedy".
                    viewHolder.director.text = movie.genre.joinToString(",")

                    viewHolder.rating.text = movie.rating
                    val imageUrl = movie.image_url
                    val hasImage = !imageUrl.isBlank()
                    val imageView: ImageView = viewHolder.cinemaLocationIcon
                    // A blank or whitespace-only URL takes the else path and shows the placeholder
                    // drawable.
                    if (hasImage) {
                        val requestOptions2 = RequestOptions
                            .placeholderOf(R.drawable.marcus_placeholder)
                            .error(R.drawable.marcus_placeholder)
                        Glide.with(viewHolder.itemView.context)
                            .load(imageUrl)
                            .apply(requestOptions2)
                            .into(imageView)
                        // The loader is hidden and the image and details are shown as soon as the
                        // load is queued, not when it finishes; the placeholder fills the gap and
                        // also stands in on error.
                        viewHolder.loader.visibility = View.GONE
                        imageView.visibility = View.VISIBLE
                        viewHolder.detailsLayout.visibility = View.VISIBLE
                    } else {
                        // Clearing cancels any load still pending from a recycled row, so a late
                        // image cannot replace the placeholder.
                        Glide.with(viewHolder.itemView.context).clear(imageView)
                        imageView.setImageResource(R.drawable.marcus_placeholder)
                    }
                    val layoutParams2 = imageView.layoutParams
                    // Every poster gets the same fixed height from a dimension resource, whatever
                    // the image's own size.
                    layoutParams2.height =
                        viewHolder.itemView.context.resources.getDimension(R.dimen._210sdp)
                            .toInt()
                    val itemContainer: RelativeLayout = viewHolder.movieLayoutSecond
                    // The first item gets margins 16 then 8, the last 8 then 16, and the rest 8
                    // and 8; with a single item, position 0 matches first, so it gets the
                    // first-item margins.
                    if (position == 0) {
                        AppUtils.setMargins(
                            itemContainer,
                            16.0f,
                            8.0f,
                            null
                        )
                    } else if (position == items.size - 1) {
                        AppUtils.setMargins(
                            itemContainer,
                            8.0f,
                            16.0f,
                            null
                        )
                    } else {
                        AppUtils.setMargins(
                            itemContainer,
                            8.0f,
                            8.0f,
                            null
                        )
                    }
                    // The listener is given this adapter and the movie bound at this moment, so a
                    // tap acts on that movie even after the list scrolls.
                    itemView.setOnClickListener(
                        ClickDispatcher(12, this, movie)
                    )
                } catch (ex: Exception) {
                    // Any failure while binding one card is logged, and the list carries on with
                    // the other rows.
                    Log.e("PassportMoviesAdapter", "onBindViewHolder: $ex")
                }
            }
            else -> {
                val holder = holder as PlainItemViewHolder
                val benefitText = items[position] as String
                holder.label.text = benefitText
                val rowView: View
                // Rows alternate by position, e.g. 0 grey, 1 black, 2 grey; the early return keeps
                // the even rows from being repainted black.
                if (position % 2 == 0) {
                    rowView = holder.container
                    rowView.setBackgroundColor(
                        (callback as Context).resources.getColor(R.color.grey)
                    )
                    return
                }
                rowView = holder.container
                rowView.setBackgroundColor(
                    (callback as Context).resources.getColor(R.color.black)
                )
            }
        }
    }

    /**
     * viewType is ignored, so every row in one adapter uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (kind) {
            0 -> {
                val inflate =
                    LayoutInflater.from(parent.context).inflate(R.layout.movie_list_layout, parent, false)
                return MovieViewHolder(
                    inflate
                )
            }
            else -> {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                val inflate = LayoutInflater.from(parent.context).inflate(
                    R.layout.adapter_view_movieflex_benefits,
                    parent as ViewGroup,
                    false
                )
                val benefitView = inflate
                val holder = PlainItemViewHolder(benefitView)

                // The label and container are found once here and stored on the holder, so binding
                // does not search the view tree again.
                val view = benefitView.findViewById<TextView>(R.id.tvBenefitsname)
                holder.label = view

                val view2 = benefitView.findViewById<RelativeLayout>(R.id.rlFullView)
                holder.container = view2

                return holder
            }
        }
    }

    /**
     * Poster mode: kind 0, with the listener stored as callback and later handed to
     * ClickDispatcher.
     */
    constructor(movies: ArrayList<Movy>, passportMovieAdapterListener: PassportActivityHolder) : this(0, movies, passportMovieAdapterListener) {
    }

}
