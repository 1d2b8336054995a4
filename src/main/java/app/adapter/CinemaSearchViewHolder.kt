/*
 * Holds the views of one cinema search result row, looked up once per inflated row so that binding
 * code can set text and layout properties without repeated findViewById calls.
 */
package app.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zentenia.marcus.theatres.R

public class CinemaSearchViewHolder : RecyclerView.ViewHolder {
    public val searchLayout: ConstraintLayout
    public val tvCinemaLocation: TextView
    public val tvCinemaLocationIn: TextView
    public val tvCinemaName: TextView
    public val tvShortNotice: TextView

    /**
     * Each lookup assumes the row layout contains that id with that view type. If an id is absent,
     * findViewById returns null and the non-null cast fails here, at construction time.
     */
    constructor(itemView: View) : super(itemView) {
        this.tvCinemaName = itemView.findViewById(R.id.tvSearchCinemaname) as TextView
        this.tvShortNotice = itemView.findViewById(R.id.tvShortnotice) as TextView
        this.tvCinemaLocation = itemView.findViewById(R.id.tvSearchCinemaLocation) as TextView
        this.tvCinemaLocationIn = itemView.findViewById(R.id.tvSearchCinemaLocationIn) as TextView
        this.searchLayout = itemView.findViewById(R.id.theatre_search_layout) as ConstraintLayout
    }
}
