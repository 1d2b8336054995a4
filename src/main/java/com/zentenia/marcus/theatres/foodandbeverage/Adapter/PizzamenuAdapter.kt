/*
 * Shows a list of Modifiergroup entries as tappable rows, using the same row layout and view ids
 * as the menu list. It highlights each entry whose viewLine flag is set. MyViewHolder looks up the
 * views once. onBindViewHolder sets the line visibility, text color and name from Item, and a tap
 * reports the row's position to PizzamenuAdapterListener.
 */
package com.zentenia.marcus.theatres.foodandbeverage.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Modifiergroup

class PizzamenuAdapter(
    var Item: List<Modifiergroup>,
    var mcontext: Context?,
    var pizzamenuAdapterListener: PizzamenuAdapterListener
) :
    RecyclerView.Adapter<PizzamenuAdapter.MyViewHolder>() {


    interface PizzamenuAdapterListener {
        fun getDetails(position: Int)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val myView = inflater.inflate(R.layout.activity_foodmenu_adapter, parent, false)
        return MyViewHolder(myView)
    }

    /**
     * Each branch sets both the line visibility and the text color, so a recycled holder does not
     * carry over another row's highlight. The font is never set here, so it stays as the layout
     * defines it.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        try {
            val data = Item[position]
            if (data.viewLine) {
                holder.viewLine.visibility = View.VISIBLE
                holder.tvMenu.setTextColor(mcontext!!.resources.getColor(R.color.marcus_red))
            } else {
                holder.viewLine.visibility = View.INVISIBLE
                holder.tvMenu.setTextColor(mcontext!!.resources.getColor(R.color.new_grey))
            }
            holder.tvMenu.text = data.name

            holder.clmenu.setOnClickListener {

                // Only the position is passed, while the menu adapter also sends the list size.
                pizzamenuAdapterListener.getDetails(position)


            }

        } catch (e: Exception) {
            // If mcontext is null, the !! throws and this catch prints the trace, which skips the
            // name and click setup for that row.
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
