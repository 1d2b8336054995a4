// Stand-in for MoEngage cards internal cards.ui2.CardListAdapter: the first-commit copy
// (src/main/java/cards/ui2/CardListAdapter.java) needs a chain of library internals that exist
// nowhere; this carries the members the app calls. Delete it when the copy comes in.
// Shows each card of the list as a line of text.
package cards.ui2

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class CardListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var items: MutableList<Any?> = ArrayList()

    override fun getItemCount(): Int = items.size

    /** The card's long-click delete (the view holders): it leaves the list, and the rows after it move up. */
    fun removeCard(position: Int, card: cards.Card) {
        items.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, items.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = items[position].toString()
    }
}
