/*
 * Holds the views of one last-seen booking row so RecyclerView can reuse the row. Nothing is
 * looked up here, so each lateinit field stays unset until the adapter assigns it, and reading one
 * earlier throws UninitializedPropertyAccessException.
 */
package app.bookinghistory

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * A last-seen row of BookingListAdapter (mode 3, adapter_lastseen_layout); the adapter assigns the
 * views after construction.
 */
class LastSeenViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var tvExperienceLabel: TextView
    lateinit var tvExperienceDetail: TextView
    lateinit var ivExperience: ImageView
    lateinit var tvExperienceTitle: TextView
    lateinit var tvExperienceVenue: TextView
    lateinit var tvExperienceTime: TextView
    lateinit var tvExperienceDate: TextView
    lateinit var clExperienceContainer: ConstraintLayout
    lateinit var tvExperienceStatus: TextView
}
