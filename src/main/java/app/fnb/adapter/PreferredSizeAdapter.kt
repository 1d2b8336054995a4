/*
 * Lists the size options of a food item as name and display price. A row click goes to
 * FnbActionClickListener action 0, which either opens the customize popup for a size already in
 * the cart or adds that size.
 */
package app.fnb.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Item
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.jvm.internal.Ref

class PreferredSizeAdapter(
    val dataList: List<Any>,
    val addPreferredSize: PreferredSizeCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private val df = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))

    override fun getItemCount(): Int = dataList.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as PromoViewHolder
        try {
            val item = dataList[position] as Item.SalesItemIdd
            // A new flag is made on each bind and shared by the row's listener across clicks, and
            // the listener resets it after use.
            val isSizeSelected = Ref.BooleanRef()
            holder.tvPreferredName.text = item.name + " - "+ item.displayPrice

            holder.rlAddPreferred.setOnClickListener( FnbActionClickListener(
                item,
                isSizeSelected,
                this,
                position,
                0,
            ))

        }catch (e:Exception){
            // An element that is not a SalesItemIdd throws on the cast, and that row is left with
            // no text and no click listener.
            e.printStackTrace()
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_add_preferred, parent, false)
        val holder = PromoViewHolder(view)
        holder.tvPreferredName = view.findViewById(R.id.tvPreferredName)
        holder.rlAddPreferred = view.findViewById(R.id.rlAddPreferred)

        return holder
    }
}
