/*
 * Renders a list of food menu items in a RecyclerView, each row showing a name, an optional
 * description, a price, an optional image, and either an Add button or a minus/count/plus control.
 * Rows are produced only when the first element of the given list is an Item; otherwise the count
 * stays zero. Taps go to a FoodItemAdapterListener. Items with modifier groups are left to the
 * listener. For simple items, the minus button and the Add button change the quantity here and
 * then redraw everything with notifyDataSetChanged. The Add button first offers an upsize once per
 * menu item, using shared state in AppConstants.Values.
 */
package com.zentenia.marcus.theatres.foodandbeverage.Adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Item
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.MenuItem
import app.ui4.AppConstants
import com.wang.avi.AVLoadingIndicatorView

class FoodItemAdapter(dataList: List<Any>,context: Context?,foodItemAdapterListener: FoodItemAdapterListener) : RecyclerView.Adapter<FoodItemAdapter.MyViewHolder>()
{
    /**
     * Keeps the raw list, but binding reads subMenuItem instead.
     */
    var Item: List<Any> =dataList
    var mcontext=context
    /**
     * Set to "SubItem" only by init when Item elements were found; onBindViewHolder binds nothing
     * unless it holds that value.
     */
    var data:String = ""
    /**
     * Assigned only in init, so reading it before the data check in onBindViewHolder would throw
     * for a list that is empty or not made of Item.
     */
    lateinit var subMenuItem : List<Item>
    var fooditemAdapterListener=foodItemAdapterListener
    /**
     * Backs getItemCount. It stays 0 for an empty list or for a list whose first element is not an
     * Item, such as a list of MenuItem, so no rows appear.
     */
    var  size = 0

    init {
            // Only the first element's type is checked before the whole list is treated as Item.
            if (dataList.size > 0 && dataList.get(0) is Item) {
                subMenuItem = dataList as List<Item>
                data = "SubItem"
                size = subMenuItem.size

        }
    }

    /**
     * Every callback gets the adapter position. The two reduceItemQuantity overloads differ by
     * whether a single salesItemId is known.
     */
    interface FoodItemAdapterListener {
        fun getDetails(pos: Int, menuItemId: String, name: String, description: String)
        fun repeatItem(position: Int, menuItemId: Int, salesItemId: Int, isSalesItem: String)
        fun addItem(position: Int)
        fun reduceItemQuantity(position: Int, menuItemId: Int, salesItemId: Int)
        fun addItemQuantity(position: Int, salesItemId: Int)
        fun reduceItemQuantity(position: Int, menuItemId: Int)
        fun addMainItemQuantity(position: Int)
        fun upsize(position: Int, item: Item)
    }



    /**
     * Looks each row view up once at creation so binding does not repeat findViewById.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view)
    {
        var tvFoodName: TextView = view.findViewById(R.id.tvFoodName)
        var tvFoodItem: TextView = view.findViewById(R.id.tvFoodItem)
        var tvFoodItemPrice: TextView = view.findViewById(R.id.tvFoodItemPrice)
        var viewLine: View = view.findViewById(R.id.viewLine)
        var ivFoodImg: ImageView = view.findViewById(R.id.ivFoodImg)
        var btAdd: Button = view.findViewById(R.id.btAdd)
        var ivMinus: ImageView = view.findViewById(R.id.ivMinus)
        var tvItemCount: TextView = view.findViewById(R.id.tvItemCount)
        var ivPlus: ImageView = view.findViewById(R.id.ivPlus)
        var clCalculation: ConstraintLayout = view.findViewById(R.id.clCalculation)
        var loader: AVLoadingIndicatorView = view.findViewById(R.id.loader)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder
    {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val layoutView = LayoutInflater.from(parent.context)
            .inflate(R.layout.activity_food_item_adapter, parent, false)

        return MyViewHolder(layoutView)
    }

    //bind view holder with data
    override fun onBindViewHolder(holder: MyViewHolder, position: Int)
    {
        // Any exception while binding is printed, and the row keeps whatever it had already been
        // given.
        try
        {
            if (data.equals("SubItem"))
            {
                val item = subMenuItem[position]
                holder.tvFoodName.text=item.name
                // An empty description hides the text view so the row has no blank gap.
                if(item.description.length > 0)
                {
                    holder.tvFoodItem.visibility=View.VISIBLE
                    holder.tvFoodItem.text=item.description
                }
                else
                    holder.tvFoodItem.visibility=View.GONE
                holder.tvFoodItemPrice.text=item.displayPrice
                // When isImage is "1" but the URL is blank, the image and loader keep the
                // visibility left by the row's last use.
                if (item.isImage.equals("1"))
                {
                    if (item.image_url.isNotBlank()) {
                        // The loader is hidden and the image shown 700 ms later whether or not
                        // Glide has finished loading, unless the holder was rebound meanwhile.
                        Glide.with(mcontext!!).load(item.image_url).into(holder.ivFoodImg)
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                // A recycled holder bound to another position meanwhile keeps its
                                // own loader state.
                                if (holder.adapterPosition == position) {
                                    holder.loader.visibility = View.GONE
                                    holder.ivFoodImg.visibility = View.VISIBLE
                                }
                            }, 700
                        )
                    }
                }
                else
                {
                    holder.ivFoodImg.visibility=View.GONE
                    holder.loader.visibility=View.GONE
                }
                // A positive quantity swaps the Add button for the counter; at 0 only Add shows.
                if(item.quantity>0){
                    holder.btAdd.visibility=View.GONE
                    holder.clCalculation.visibility=View.VISIBLE
                    holder.tvItemCount.text=item.quantity.toString()
                }else{
                    holder.btAdd.visibility=View.VISIBLE
                    holder.clCalculation.visibility=View.GONE
                }

                // The click lambdas capture this item and position at bind time, and each
                // notifyDataSetChanged rebinds them with fresh values.
                holder.ivPlus.setOnClickListener {

                    if (item.modfiergroups.equals("1"))
                    {
                        if (item.quantity > 0)
                        {
                            // Uses the quantity before the listener acts; for example, price "120"
                            // with quantity 2 gives 240.0.
                            item.calculatedPrice = item.price.toFloat() * item.quantity
                            // With exactly one sales item, the listener gets its id to increment
                            // directly; with several, addItem is called instead.
                            if (item.salesItemId.size == 1)
                            {
                                fooditemAdapterListener.addItemQuantity(position, item.salesItemId[0].salesItemId)
                            } else
                            {
                                fooditemAdapterListener.addItem(position)
                            }
                            notifyDataSetChanged()
                        } else
                        {
                            fooditemAdapterListener.addItem(position)
                        }
                    } else
                    {

                        // Items without modifier groups go to repeatItem and need at least one
                        // entry in salesItemId.
                        fooditemAdapterListener.repeatItem(position, item.menuItemId.toInt(),item.salesItemId[0].salesItemId,item.isPizza.toString())
                    }
                }

                holder.ivMinus.setOnClickListener {

                    if (item.modfiergroups.equals("1"))
                    {
                        if (item.quantity > 0)
                        {

                            // Computed from the quantity before the listener reduces it.
                            item.calculatedPrice = item.price.toFloat() * item.quantity
                            if (item.salesItemId.size == 1)
                            {
                                fooditemAdapterListener.reduceItemQuantity(position, item.menuItemId.toInt(),item.salesItemId[0].salesItemId)
                            } else
                            {
                                fooditemAdapterListener.reduceItemQuantity(position, item.menuItemId.toInt())
                            }
                        }
                    } else
                    {
                        // The count is lowered here before the listener is told, so the listener
                        // sees the new quantity, and it never goes below 0.
                        if (item.quantity > 0)
                        {
                            item.quantity = item.quantity-1
                            notifyDataSetChanged()
                            fooditemAdapterListener.reduceItemQuantity(position, item.menuItemId.toInt(),item.salesItemId[0].salesItemId)
                        }

                    }
                }

                holder.btAdd.setOnClickListener{

                    // Checks whether this menuItemId has already had its upsize offer.
                    var upSizeShowed = AppConstants.Values.upSizeShowedList.contains(item.menuItemId)

                    // Cleared on every tap so a difference from an earlier item does not carry
                    // over.
                    AppConstants.Values.priceDifferent = null
                    // The upsize offer is only taken once per menu item
                    if (item.upsize=="1" && !upSizeShowed)
                    {

                        // This tap records the item and its price difference and hands the item to
                        // the listener's upsize offer. It adds nothing itself, and the next tap takes
                        // the else branch. The list is shared through AppConstants, not held per
                        // adapter.
                        AppConstants.Values.upSizeShowedList.add(item.menuItemId)
                        // Becomes null when the item has no upsize menu items.
                        AppConstants.Values.priceDifferent = item.upsizeMenuItems.firstOrNull()?.priceDifferent
                        fooditemAdapterListener.upsize(position, item)
                    }
                    else
                    {
                        // Taken before the increment below, so an item at quantity 0 gets
                        // calculatedPrice 0.
                        item.calculatedPrice = item.price.toFloat() * item.quantity
                        if (item.modfiergroups.equals("1"))
                        {

                            fooditemAdapterListener.addItem(position)
                        }
                        else
                        {
                            // The listener is called before the local quantity goes up by one.
                            fooditemAdapterListener.addMainItemQuantity(position)
                            item.quantity = item.quantity+1
                            notifyDataSetChanged()

                        }

                    }




                }
            }
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        // Row count is fixed when the adapter is built, so later changes to dataList do not add
        // rows.
        return size
    }

}
