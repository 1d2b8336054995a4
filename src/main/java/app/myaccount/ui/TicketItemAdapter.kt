package app.myaccount.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zentenia.marcus.theatres.api.ApiModels.cancelBookingList.Item
import com.zentenia.marcus.theatres.myaccount.ServiceTypeAdapterCancel
import com.zentenia.marcus.theatres.myaccount.TicketTypeAdapterCancel
import com.zentenia.marcus.theatres.myaccount.VoucherTypeAdapterCancel

/**
 * Receipt rows of a cancelled booking, one list per kind: [mode] 1 tickets, 2 vouchers, anything
 * else services. Each kind is drawn by its cancelled-booking adapter.
 */
class TicketItemAdapter(items: List<Item>, mode: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @Suppress("UNCHECKED_CAST")
    private val rows = when (mode) {
        1 -> TicketTypeAdapterCancel(ArrayList(items), null)
        2 -> VoucherTypeAdapterCancel(ArrayList(items), null)
        else -> ServiceTypeAdapterCancel(ArrayList(items), null)
    } as RecyclerView.Adapter<RecyclerView.ViewHolder>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        rows.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        rows.onBindViewHolder(holder, position)

    override fun getItemCount(): Int = rows.itemCount
}
