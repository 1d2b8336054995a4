/*
 * Displays a list of food menu items as rows with a name, description, price and image, plus
 * either an add button or a plus/minus quantity stepper. The constructor list is read as Item
 * objects, and each bind attaches click handlers. Those handlers decide from the item's
 * modfiergroups, salesItemId count, alcoholdetails and upsize fields which FoodItemAdapterListener
 * callback to fire. Some paths also change the Item's quantity or calculatedPrice and redraw the
 * list. The add path reads and writes shared state in AppConstants.Values: the upsize list and
 * priceDifferent.
 */
package com.zentenia.marcus.theatres.fnb

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Item
import app.ui4.AppConstants

class FoodItemAdapterNew(
    var item: List<Any>,
    var mcontext: Context?,
    mfoodItemAdapterListener: FoodItemAdapterListener?
) :
    RecyclerView.Adapter<FoodItemAdapterNew.MyViewHolder>() {
    var data = ""
    lateinit var subMenuItem: List<Item>
    /**
     * Every call goes through ?., so with no listener a tap only makes the local changes, such as
     * the quantity increment on the plain add path.
     */
    var fooditemAdapterListener: FoodItemAdapterListener? = null
    var size = 0

    init {

        fooditemAdapterListener = mfoodItemAdapterListener
        data = "SubItem"
        // An unchecked cast, so subMenuItem is the same list object as item. A non-Item element
        // only fails later, when onBindViewHolder reads it, and that catch logs the error.
        subMenuItem = item as List<Item>
        // Taken once at construction, so it does not follow later changes to the list.
        size = subMenuItem.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(
                R.layout.cell_food_item_adapter,
                parent,
                false
            )
        return MyViewHolder(itemView)
    }

    /**
     * Each view is looked up once per inflated row and reused whenever the row is recycled.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvFoodName: TextView = itemView.findViewById(R.id.tvFoodName)
        var tvFoodItem: TextView = itemView.findViewById(R.id.tvDesc)
        var tvFoodItemPrice: TextView = itemView.findViewById(R.id.tvFoodItemPrice)
        var viewLine: View = itemView.findViewById(R.id.mask)
        var ivFoodImg: ImageView = itemView.findViewById(R.id.ivFoodImg)
        var btAdd: Button = itemView.findViewById(R.id.btAdd)
        var btViewText: TextView = itemView.findViewById(R.id.btViewText)
        var ivMinus: ImageView = itemView.findViewById(R.id.ivMinus)
        var tvItemCount: TextView = itemView.findViewById(R.id.tvItemCount)
        var ivPlus: ImageView = itemView.findViewById(R.id.ivPlus)
        var clCalculation: ConstraintLayout = itemView.findViewById(R.id.clCalculation)
    }

    /**
     * Handlers are attached again on every bind, so each click uses the position and Item of the
     * row's current binding.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        try {
            val items = subMenuItem[position]
            holder.tvFoodName.text = items.name
            if (items.description.isNotEmpty()) {

                holder.tvFoodItem.text = items.description
                holder.tvFoodItem.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the description's space in the layout, so rows without text keep
                // the same height.
                holder.tvFoodItem.visibility = View.INVISIBLE
            }
            holder.tvFoodItemPrice.text = items.displayPrice
            if (items.image_url.isNotBlank()) {
                Glide.with(mcontext!!).load(items.image_url)
                    .transform(CenterInside(), RoundedCorners(38))
                    .into(holder.ivFoodImg)
            } else {
                // Clearing stops a recycled row from still showing the image of the item it
                // displayed before.
                Glide.with(mcontext!!).clear(holder.ivFoodImg)
            }
            // Reset on every bind because a recycled view may still show the alcohol button from
            // an earlier item.
            holder.btViewText.visibility = View.INVISIBLE
            // A quantity above zero shows the stepper with the count. At zero the add button shows
            // instead, unless the first alcohol detail has alcohol_view "1", in which case that
            // detail's button text takes its place.
            if (items.quantity > 0) {
                holder.btAdd.visibility = View.INVISIBLE
                holder.clCalculation.visibility = View.VISIBLE
                holder.tvItemCount.text = items.quantity.toString()
            } else {
                holder.btAdd.visibility = View.VISIBLE
                holder.clCalculation.visibility = View.INVISIBLE
                if (items.alcoholdetails.isNotEmpty())
                    if (items.alcoholdetails[0].alcohol_view == "1") {
                        holder.btViewText.text =
                            items.alcoholdetails[0].view_button_text
                        holder.btViewText.visibility = View.VISIBLE
                        holder.btAdd.visibility = View.INVISIBLE
                    } else {
                        holder.btViewText.visibility = View.INVISIBLE
                        holder.btAdd.visibility = View.VISIBLE
                    }
            }

            // With modfiergroups "1" and a positive quantity, the price is stored and the list
            // redrawn. One sales id calls addItemQuantity and several call addItem. At quantity
            // zero only addItem is called. Any other modfiergroups value calls repeatItem and
            // expects at least one salesItemId entry.
            holder.ivPlus.setOnClickListener {
                if (items.modfiergroups == "1")
                    if (items.quantity > 0) {
                        // Uses the quantity before any increment. For example, price 120 and
                        // quantity 2 give 240.0.
                        items.calculatedPrice = (items.price.toFloat()) * items.quantity.toFloat()
                        if (items.salesItemId.size == 1) {
                            fooditemAdapterListener?.addItemQuantity(
                                position,
                                items.salesItemId[0].salesItemId
                            )
                        } else {
                            fooditemAdapterListener?.addItem(position, items.menuItemId)
                        }
                        notifyDataSetChanged()
                    } else {
                        fooditemAdapterListener?.addItem(position, items.menuItemId)
                    }
                else {
                    fooditemAdapterListener?.repeatItem(
                        position,
                        items.menuItemId.toInt(),
                        items.salesItemId[0].salesItemId,
                        items.isPizza.toString()
                    )
                }
            }

            // Mirrors the plus handler but does nothing at quantity zero. The salesItemId count
            // picks the reduceItemQuantity overload: one id passes it, several omit it.
            holder.ivMinus.setOnClickListener {
                if (items.modfiergroups == "1") {
                    if (items.quantity > 0) {
                        items.calculatedPrice = (items.price.toFloat()) * items.quantity.toFloat()
                        if (items.salesItemId.size == 1)
                            fooditemAdapterListener?.reduceItemQuantity(
                                position,
                                items.menuItemId.toInt(),
                                items.salesItemId[0].salesItemId
                            )
                        else {
                            fooditemAdapterListener?.reduceItemQuantity(
                                position,
                                items.menuItemId.toInt()
                            )
                        }

                    }
                } else {
                    // Outside the modifier case the first sales id is always passed, so at least
                    // one entry is expected.
                    if (items.quantity > 0)
                        fooditemAdapterListener?.reduceItemQuantity(
                            position,
                            items.menuItemId.toInt(),
                            items.salesItemId[0].salesItemId
                        )
                }
            }
            // Checked in priority order: alcohol details first, then a one-time upsize offer, then
            // a direct add.
            holder.btAdd.setOnClickListener {
                val contains =
                    AppConstants.Values.upSizeShowedList.contains(items.menuItemId)
                // Cleared on each tap so that only the upsize branch leaves a value for the
                // listener to read.
                AppConstants.Values.priceDifferent = null
                if (items.alcoholdetails.isNotEmpty()) {
                    fooditemAdapterListener?.isAlcoholClicked(
                        position,
                        items
                    )
                } else if (items.upsize == "1" && !contains) {
                    // Recording the id in the shared list means later taps on the same menu item
                    // skip the upsize offer while that list holds it.
                    AppConstants.Values.upSizeShowedList.add(items.menuItemId)
                    AppConstants.Values.priceDifferent =
                        items.upsizeMenuItems.firstOrNull()?.priceDifferent
                    fooditemAdapterListener?.upsize(position, items)
                } else {
                    // Computed before the increment, so an item at quantity 0 stores 0.0.
                    items.calculatedPrice = (items.price.toFloat()) * items.quantity.toFloat()
                    if (items.modfiergroups == "1") {
                        fooditemAdapterListener?.addItem(position, items.menuItemId)
                    } else {
                        // The listener is told first, then the local count rises to 1 and the
                        // redraw swaps the add button for the stepper.
                        fooditemAdapterListener?.addMainItemQuantity(position, items.menuItemId)
                        items.quantity = items.quantity + 1
                        notifyDataSetChanged()
                    }
                }
            }
            // the separator line is hidden below the last row only
            if (position == item.size - 1) {
                holder.viewLine.visibility = View.GONE
            } else {
                // Needed because a recycled view may come from the last row, where the line was
                // set to GONE.
                holder.viewLine.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            // Only binding errors are caught here. Click handlers run later, outside this try.
            e.printStackTrace()
            Log.d(
                "FoodItemAdapterNew",
                "onBindViewHolder: " + e.message
            )
        }
    }

    /**
     * Callbacks are keyed by adapter position. The two reduceItemQuantity overloads differ only in
     * whether a sales id is passed.
     */
    interface FoodItemAdapterListener {
        fun getDetails(
            position: Int,
            title: String,
            image: String,
            url: String
        )

        fun isAlcoholClicked(position: Int, item: Item)

        fun addMainItemQuantity(position: Int, menuItemId: String)

        fun addItem(position: Int, menuItemId: String)

        fun addItemQuantity(position: Int, salesItemId: Int)

        fun reduceItemQuantity(position: Int, menuItemId: Int, salesItemId: Int)

        fun reduceItemQuantity(position: Int, menuItemId: Int)

        fun upsize(position: Int, item: Item)

        fun repeatItem(position: Int, menuItemId: Int, salesItemId: Int, isPizza: String)
    }

    /**
     * Counts item, the same list object that subMenuItem was cast from at construction.
     */
    override fun getItemCount(): Int {
        return item.size
    }
}
