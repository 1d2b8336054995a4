/*
 * Shows a list of Menu entries as tappable text rows. Entries whose viewLine flag is set get red
 * text and a visible line under them, and the others get grey text with the line hidden. The
 * adapter keeps the list it was given and reads it on every bind, so it only shows whatever flags
 * the entries carry at that moment. A tap on a row reports that row's position to the listener
 * passed in by the host.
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
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Menu

class FnbScheduleAdapter(dataList: List<Menu>, context: Context?, foodMenuAdapterListener: FoodmenuAdapterListener) : RecyclerView.Adapter<FnbScheduleAdapter.MyViewHolder>() {

    var Item: List<Menu> = dataList
    var mcontext: Context? = null


    init {
        mcontext = context
    }

    var foodmenuAdapterListener: FoodmenuAdapterListener = foodMenuAdapterListener


    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvMenu: TextView = view.findViewById(R.id.tvMenu)
        var viewLine: View = view.findViewById(R.id.viewLine)
        var clmenu: ConstraintLayout = view.findViewById(R.id.clmenu)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FnbScheduleAdapter.MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.activity_foodmenu_adapter, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: FnbScheduleAdapter.MyViewHolder, position: Int) {
        try {

            val data = Item.get(position)

            // INVISIBLE hides the line but keeps its space, so highlighted and plain rows have the
            // same height.
            if (data.viewLine) {
                holder.viewLine.visibility = View.VISIBLE
                // If the adapter was built with a null context, this throws, and the catch below
                // only logs it. The recycled row then keeps the colours and text of its previous
                // binding.
                holder.tvMenu.setTextColor(mcontext!!.resources.getColor(R.color.marcus_red))
            } else {
                holder.viewLine.visibility = View.INVISIBLE
                holder.tvMenu.setTextColor(mcontext!!.resources.getColor(R.color.new_grey))
            }

            holder.tvMenu.text = data.name


            // The lambda captures the position from this bind. The listener gets that index, which
            // the host can use to look up the same entry in its own list.
            holder.clmenu.setOnClickListener {
                foodmenuAdapterListener.getDetails(position)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun getItemCount(): Int {
        return Item.size

    }

    /**
     * The host implements this to receive row taps and decide what to show for the chosen menu.
     */
    public interface FoodmenuAdapterListener {
        fun getDetails(position: Int)
    }



}
