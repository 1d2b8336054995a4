/*
 * Shows each list element as one tappable row labelled with a sales item's name and display price,
 * and sends taps to a ClickHandler with action 0. That handler reports the item to the
 * SalesItemListener through onSalesItemAdded or onSalesItemRemoved. Every list element is expected
 * to be a MenuItem.SalesItemid.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.MenuItem
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.jvm.internal.Ref

class AddPreferredAdapter(
        private val dataList: List<Any>,
        val addPreferredSize: SalesItemListener
    ) : RecyclerView.Adapter<SectionViewHolder>() {
        var formatter = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US));
        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            @SuppressLint("InflateParams") val view: View =
                inflater.inflate(R.layout.adapter_add_preferred, parent, false)
            val holder = SectionViewHolder(view)
            holder.tvPreferredName = view.findViewById(R.id.tvPreferredName)
            holder.rlAddPreferred = view.findViewById(R.id.rlAddPreferred)
            return holder
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
            try {
                // A list element of any other type throws ClassCastException here; the catch below
                // only prints it, so a recycled row keeps whatever text and listener it had
                // before.
                val preferredItem = dataList[position] as MenuItem.SalesItemid
                // Each bind makes a new flag that starts false; ClickHandler sets and clears it on
                // each tap.
                val addpreferredcheck = Ref.BooleanRef()
                val price = preferredItem.displayPrice
                val itemName = preferredItem.name
                holder.tvPreferredName.setText(itemName + " - " + price)
                holder.rlAddPreferred.setOnClickListener(ClickHandler(preferredItem, addpreferredcheck, this,  0))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
