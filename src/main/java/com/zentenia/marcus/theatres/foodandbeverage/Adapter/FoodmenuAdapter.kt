/*
 * Shows a list of Menu entries as tappable rows and highlights each entry whose viewLine flag is
 * set. onCreateViewHolder inflates the row layout and MyViewHolder looks up its three views once.
 * onBindViewHolder then styles and labels each row from Item and wires its tap to
 * FoodmenuAdapterListener. Item is read on every bind and for the count, so after Item is replaced
 * or changed the adapter must be notified before the rows show the change.
 */
package com.zentenia.marcus.theatres.foodandbeverage.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Menu

class FoodmenuAdapter(
    var Item: List<Menu>,
    var mcontext: Context?,
    var foodmenuAdapterListener: FoodmenuAdapterListener
) :
    RecyclerView.Adapter<FoodmenuAdapter.MyViewHolder>() {


    interface FoodmenuAdapterListener {
        fun getDetails(position: Int, size: Int)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val myView = inflater.inflate(R.layout.activity_foodmenu_adapter, parent, false)
        return MyViewHolder(myView)
    }

    /**
     * Each branch sets the line visibility, text color and font, so a recycled holder does not
     * keep the previous row's highlight. If mcontext is null, the !! throws, the catch prints the
     * trace, and the rest of this row's binding is skipped.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        try {
            val data = Item[position]
            if (data.viewLine) {
                holder.viewLine.visibility = View.VISIBLE
                holder.tvMenu.setTextColor(mcontext!!.resources.getColor(R.color.white))
                holder.tvMenu.typeface = ResourcesCompat.getFont(mcontext!!, R.font.gotham_medium)
            } else {
                // INVISIBLE rather than GONE keeps the line's space in the layout, so the row does
                // not shift between states.
                holder.viewLine.visibility = View.INVISIBLE
                holder.tvMenu.setTextColor(mcontext!!.resources.getColor(R.color.name_grey))
                holder.tvMenu.typeface = ResourcesCompat.getFont(mcontext!!, R.font.gotham_light)
            }
            holder.tvMenu.text = data.name
            holder.clmenu.setOnClickListener {
                // The listener gets the position captured when the row was bound, plus the current
                // list length.
                foodmenuAdapterListener.getDetails(position, Item.size)
            }

        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    override fun getItemCount(): Int {
        return Item.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvMenu: TextView = view.findViewById(R.id.tvMenu)
        var viewLine: View = view.findViewById(R.id.viewLine)
        var clmenu: ConstraintLayout = view.findViewById(R.id.clmenu)

    }


}
