package app.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A Movie Flex dashboard row of BookingListAdapter (mode 2, adapter_watched_movieflex); the adapter
 * assigns the views after construction.
 */
class LastSeenMovieViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var movieName: TextView
    lateinit var experienceImage: TextView
    lateinit var experienceName: View
}
