/*
 * Shows the sizes of a cross-sell item, one PromoViewHolder row per entry of dataList, and passes
 * a tapped size to the SalesItemListener. onCreateViewHolder inflates the row and looks up its two
 * views once, and onBindViewHolder fills them for each position.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SalesItemListener
import app.fnb.adapter.PromoViewHolder
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.MenuItem

/**
 * The sizes of a cross-sell item on the cart review: one row per size ("Large - $5.00"); a tap hands
 * the size to the listener.
 */
class PreferredSizeAdapter(
    val dataList: List<Any?>,
    val listener: SalesItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts require every holder to be a PromoViewHolder and every entry a
        // MenuItem.SalesItemid. Any other type throws ClassCastException while binding.
        val row = holder as PromoViewHolder
        val item = dataList[position] as MenuItem.SalesItemid
        row.tvPreferredName.text = item.name + " - " + item.displayPrice
        // The lambda captures the item bound at this position. Rebinding a recycled row replaces
        // the listener, so a tap always reports the row's current size.
        row.rlAddPreferred.setOnClickListener { listener.onSalesItemAdded(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_add_preferred, parent, false)
        val holder = PromoViewHolder(view)
        // The holder's view fields are set here, not in its constructor, so they must be assigned
        // before onBindViewHolder reads them.
        holder.tvPreferredName = view.findViewById(R.id.tvPreferredName)
        holder.rlAddPreferred = view.findViewById(R.id.rlAddPreferred)
        return holder
    }
}
