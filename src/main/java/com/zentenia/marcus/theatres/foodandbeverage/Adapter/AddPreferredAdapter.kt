/*
 * Lists preferred menu items as rows showing name and display price, and reports a tapped row's
 * item to the listener given at construction. The row count is the size of the list passed in,
 * which is kept as given. Each tap reads the shared local food item list at that moment, so the
 * choice between the customize popup and the size step reflects items added after the row was
 * bound.
 */
package com.zentenia.marcus.theatres.foodandbeverage.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.MenuItem
import app.ui4.AppConstants

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class AddPreferredAdapter(dataList: List<MenuItem.SalesItemid>, context: Context?, addPreferredSize: AddPreferredAdapterListener) :RecyclerView.Adapter<AddPreferredAdapter.MyViewHolder>() {

    var Item: List<MenuItem.SalesItemid>
    var size: Int = 0
    var mcontext: Context? = context
    val symbols = DecimalFormatSymbols(Locale.US)
    var df = DecimalFormat("0.00", symbols)

    var addPreferredSize = addPreferredSize

    init {
        this.Item = dataList
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_add_preferred, parent, false)

        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // An exception while binding is printed and swallowed, so a recycled row keeps its earlier
        // text and click action.
        try {
            val morepreference = Item.get(position)

            // The click lambda captures this flag, so its value carries over between taps on the
            // same bound row.
            var ref = false
            holder.tvPreferredName.text  = morepreference.name +" - "+morepreference.displayPrice
            holder.rlAddPreferred.setOnClickListener {
                val localFoodItemArray = AppConstants.Values.getLocalFoodItemArray()
                val size =  localFoodItemArray.size

                // An item already in the local food list opens the customize popup instead of the size choice
                for (i in 0 until size){

                    if (localFoodItemArray.get(i).salesItemId ==  morepreference.salesItemId) {
                        ref = true
                    }
                }
                if (ref == true){
                    addPreferredSize.addCustomizepopup(morepreference)
                    // The reset matters because the flag outlives the tap; without it, a later tap
                    // would still open the popup after the item had left the local list.
                    ref =false
                }else{
                    addPreferredSize.addSize(morepreference)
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

        public fun addSize(preferredItem: MenuItem.SalesItemid)

        public fun addCustomizepopup(preferredItem: MenuItem.SalesItemid)

    }


    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        lateinit var tvPreferredName: TextView
        lateinit var rlAddPreferred: RelativeLayout

        init {

            // Views are looked up once per holder, so each bind only sets the text and the
            // listener.
            tvPreferredName = view.findViewById(R.id.tvPreferredName)
            rlAddPreferred = view.findViewById(R.id.rlAddPreferred)

        }

    }



}
