/*
 * Shows each Menu as a row with its name and item count, tints rows whose viewLine is true, and
 * reports taps to FoodmenuAdapterListener. The adapter keeps no state beyond the list passed in.
 * To change the highlighting, the viewLine flags must be updated and the adapter notified.
 */
package com.zentenia.marcus.theatres.fnb

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Menu

class FnbBrowseMenuAdapter(
    var Item: List<Menu>,
    var mcontext: Context?,
    var foodmenuAdapterListener: FoodmenuAdapterListener
) :
    RecyclerView.Adapter<FnbBrowseMenuAdapter.MyViewHolder>() {


    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvMenu: TextView = view.findViewById(R.id.text1)
        var tvMenuCount: TextView = view.findViewById(R.id.text2)
        var clmenu: ConstraintLayout = view.findViewById(R.id.root)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_fnb_browse_menu_bottom, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        try {
            val menu = Item[position]
            // The eight-digit colour includes an alpha byte, so the highlight is translucent
            // rather than solid. Other rows are reset to white, which keeps recycled views from
            // carrying a stale tint.
            if (menu.viewLine) {
                holder.clmenu.setBackgroundColor(Color.parseColor("#2F907879"))
            } else {
                holder.clmenu.setBackgroundColor(Color.parseColor("#ffffff"))
            }

            holder.tvMenu.text = menu.name
            // A null items list throws here. The catch below then leaves this row's count and
            // click listener unset.
            holder.tvMenuCount.text = (menu.items !!.size).toString()

            holder.clmenu.setOnClickListener {

                // Passes the position captured at bind time along with the size of the current
                // list.
                foodmenuAdapterListener.getDetails(position,Item.size)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getItemCount(): Int {
        return Item.size
    }

    interface FoodmenuAdapterListener {
        fun getDetails(position: Int,size: Int)

    }

}
