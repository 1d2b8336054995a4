/*
 * Shows food menu categories as a vertical list of cards, and each card nests its own vertical
 * list of the category's items, built with FoodItemAdapterNew and foodItemMenuListener. Tapping a
 * card header does not change any state here. It reports the tap to FoodmenuAdapterListener, and
 * each bind reads item.isExpand to decide whether the nested list and the close icon show, or the
 * drop-down icon.
 */
package com.zentenia.marcus.theatres.fnb

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Menu
import com.zentenia.marcus.theatres.utils.animateVisible
import com.zentenia.marcus.theatres.utils.margin

class FoodmenuAdapterVertical(dataList: List<Menu>, context: Context?, foodItemMenuListener: FoodItemAdapterNew.FoodItemAdapterListener, foodMenuAdapterListener: FoodmenuAdapterListener) : RecyclerView.Adapter<FoodmenuAdapterVertical.MyViewHolder>() {

    var Item:List<Menu> = dataList
    var mcontext:Context? = context
    var foodmenuAdapterListener = foodMenuAdapterListener
    var foodItemMenuListener = foodItemMenuListener

    interface FoodmenuAdapterListener {
        /**
         * expandLl receives whether the card's expanded view was visible at the moment of the tap.
         */
        fun getDetails(position: Int,size:Int,expandLl:Boolean =false)
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvMenu:TextView = view.findViewById(R.id.tvMenu)
        var viewLine: View = view.findViewById(R.id.viewLine)
        var imageView: ImageView = view.findViewById(R.id.iv_vertical_menu)
        var imageView7: ImageView = view.findViewById(R.id.imageView7)
        var clmenu:ConstraintLayout = view.findViewById(R.id.clmenu)
        var expandedView:RelativeLayout = view.findViewById(R.id.expanded_view)
        var rvFoodItem:RecyclerView = view.findViewById(R.id.rv_food_item)
       var rootView:CardView = view.findViewById(R.id.root_view)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_foodmenu_vertical_adapter, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Any exception, such as a null mcontext at the Glide calls, is only printed, so the row
        // keeps whatever was set before the failure.
        try{

            val item = Item[position]
            holder.tvMenu.text = item.name
            holder.clmenu.setOnClickListener {
                // Visibility is read before animateVisible runs, so the listener sees the state as
                // it was before the tap.
                foodmenuAdapterListener.getDetails(position, Item.size,holder.expandedView.visibility==View.VISIBLE)
                if(item.isExpand)
                    animateVisible(holder.expandedView)
            }

            // A new layout manager and FoodItemAdapterNew are made on every bind, so a recycled
            // holder always shows the items of its current position.
            var llmFoodMenuVertical = LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false)
            holder.rvFoodItem.layoutManager = llmFoodMenuVertical
            val fian = FoodItemAdapterNew(item.items, mcontext, foodItemMenuListener)
            holder.rvFoodItem.adapter = fian
            fian.notifyDataSetChanged()

            // This is set on every bind because holders are reused, and an expanded recycled view
            // would otherwise show under a collapsed menu.
            holder.expandedView.visibility = if(item.isExpand) View.VISIBLE else View.GONE

            // With 5 menus, only position 4 gets the 62F bottom margin and the rest get 10F. Both
            // branches are needed so recycled cards lose a previous 62F margin.
            if(position == Item.size -1){
                holder.rootView.margin(bottom = 62F)
            }else{
                holder.rootView.margin(bottom = 10F)
            }

            if(item.isExpand)
                Glide.with(mcontext!!).load(R.drawable.closeround).into(holder.imageView7)
            else
                Glide.with(mcontext!!).load(R.drawable.ic_fnb_menu_drop_down).into(holder.imageView7)

        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    override fun getItemCount(): Int {
        return Item.size
    }
}
