/*
 * Lists SalesItemIdd options as rows reading "name - displayPrice". A tap checks whether the
 * item's salesItemId is already among the locally stored food selections. If it is,
 * addCustomizepopup is called; otherwise addSize is called with the row position. The check reads
 * AppConstants.Values.getLocalFoodItemArray() at click time, so it reflects whatever was stored by
 * then.
 */
package com.zentenia.marcus.theatres.fnb

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Item.SalesItemIdd
import app.ui4.AppConstants

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class AddPreferredAdapterFnbHome(
    var Item: List<SalesItemIdd>,
    var mcontext: Context?,
    var addPreferredSize: AddPreferredAdapterListener
) :
    RecyclerView.Adapter<AddPreferredAdapterFnbHome.MyViewHolder>() {
    val symbols = DecimalFormatSymbols(Locale.US)
    var df: DecimalFormat
    var size: Int = 0

    init {
        df = DecimalFormat("0.00", symbols)
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var tvPreferredName: TextView
        lateinit var rlAddPreferred: RelativeLayout

        init {
            tvPreferredName = view.findViewById(R.id.tvPreferredName)
            rlAddPreferred = view.findViewById(R.id.rlAddPreferred)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_add_preferred, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Any exception while binding is printed, and the row may be left partly bound.
        try {
            val idd = Item[position]


            // The click lambda captures this flag, so it persists across taps on the same bound
            // row. Resetting it after the popup branch makes each tap start from false.
            var addPreferredCheck = false
            holder.tvPreferredName.text = idd.name + " - " + idd.displayPrice

            holder.rlAddPreferred.setOnClickListener {

                val listFnbSelected = AppConstants.Values.getLocalFoodItemArray()
                // The scan does not stop early, and one match is enough. Stored entries with a
                // null id never match, and an empty list leads to addSize. For example, with
                // stored ids [12, null], tapping id 12 opens the popup and tapping id 7 calls
                // addSize.
                for (i in listFnbSelected.indices) {
                    val menuItemSales = listFnbSelected[i].salesItemId
                    val selectedSalesItemId = idd.salesItemId

                    if (menuItemSales != null && menuItemSales == selectedSalesItemId) {
                        addPreferredCheck = true
                    }
                }

                if (addPreferredCheck) {
                    addPreferredSize.addCustomizepopup(idd)
                    addPreferredCheck = false
                } else {
                    // The position passed here is the one captured when the row was bound.
                    addPreferredSize.addSize(idd, position)
                }


            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    override fun getItemCount(): Int {
        return Item.size
    }

    interface AddPreferredAdapterListener {
        fun addSize(preferredItem: SalesItemIdd,  position: Int)
        fun addCustomizepopup(preferredItem: SalesItemIdd)

    }


}
