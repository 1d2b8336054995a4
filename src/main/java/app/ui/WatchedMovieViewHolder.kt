package app.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A Movie Flex dashboard row of BookingListAdapter (mode 1, adapter_watched_movieflex); the adapter
 * assigns the views after construction.
 */
class WatchedMovieViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var titleText: TextView
    lateinit var subtitleText: TextView
    lateinit var container: View
}
