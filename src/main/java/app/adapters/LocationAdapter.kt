package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.locations.LocationListener2
import com.zentenia.marcus.theatres.R

/**
 * The state list: one row per state name; a tap reports the name to the listener.
 */
class LocationAdapter(@JvmField val items: ArrayList<String>, @JvmField val listener: LocationListener2) :
    RecyclerView.Adapter<LocationAdapter.StateHolder>() {
    @JvmField var selectionPending = true

    class StateHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvStatename: TextView = view.findViewById<TextView>(R.id.tvStatename)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StateHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_statename, parent, false))

    override fun onBindViewHolder(holder: StateHolder, position: Int) {
        holder.tvStatename.text = items[position]
        // As app.ui2.ViewClickDispatcher's default branch (left out of the build with its other
        // branches' library internals): clear selectionPending, then report the state name.
        holder.itemView.setOnClickListener { view ->
            selectionPending = false
            listener.onItemClick(view, items[position])
        }
    }

    override fun getItemCount() = items.size
}
