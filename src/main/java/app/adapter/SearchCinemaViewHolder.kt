/*
 * Holds the views of one cinema search result row, looked up by id once when the holder is created
 * so binding code can set them without repeated lookups.
 */
package app.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zentenia.marcus.theatres.R

class SearchCinemaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each field has a non-null type, so a layout missing one of these ids throws when the holder
     * is constructed.
     */
    val cinemaName: TextView = itemView.findViewById(R.id.tvSearchCinemaname)
    val shortNotice: TextView = itemView.findViewById(R.id.tvShortnotice)
    val location: TextView = itemView.findViewById(R.id.tvSearchCinemaLocation)
    val miles: TextView = itemView.findViewById(R.id.tvMiles)
    val locationIn: TextView = itemView.findViewById(R.id.tvSearchCinemaLocationIn)
    val searchLayout: ConstraintLayout = itemView.findViewById(R.id.theatre_search_layout)
}
