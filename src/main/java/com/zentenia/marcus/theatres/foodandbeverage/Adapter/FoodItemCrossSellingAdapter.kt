/*
 * A RecyclerView adapter that shows cross-sell menu items as cards. Each card has a name, a
 * description, a price, an optional discount, an image and either an Add button or a plus/minus
 * counter. The init block checks only whether the first element of the untyped list is a
 * CrossSellMenuItem. Only then are subMenuItem, data and size set; any other list yields zero
 * rows. Each bind reads the item at its position, toggles views by quantity and discount, and
 * wires click handlers. Those handlers pass quantity changes to FoodItemAdapterListener, and some
 * paths also edit the item and call notifyDataSetChanged.
 */
package com.zentenia.marcus.theatres.foodandbeverage.Adapter

import android.content.Context
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.CrossSellMenuItem
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.MenuItem
import com.wang.avi.AVLoadingIndicatorView

class FoodItemCrossSellingAdapter(
    dataList: List<Any>,
    context:Context?,
    foodItemAdapterListener: FoodItemAdapterListener
) :
    RecyclerView.Adapter<FoodItemCrossSellingAdapter.MyViewHolder>() {


    var item: List<Any> = dataList
    /**
     * Assigned only in init when the list holds cross-sell items, and read only when data is
     * "SubItem", so it is never read before it is set.
     */
    lateinit var subMenuItem: List<CrossSellMenuItem>
    var mcontext: Context?= context

    /**
     * Mode flag that becomes "SubItem" once init recognises cross-sell items; onBindViewHolder
     * renders nothing for any other value.
     */
    var data = ""
    var fooditemAdapterListener: FoodItemAdapterListener
    /**
     * Row count returned by getItemCount; it stays 0 for an empty list or a list whose first
     * element is another type.
     */
    var size = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.activity_food_item_cross_selling_adapter, parent, false)
        return MyViewHolder(itemView)
    }

    init {
        if (item!!.size > 0) {
            // Only the first element's type is checked before the whole list is cast.
            if (item!![0] is CrossSellMenuItem) {
                subMenuItem = item as List<CrossSellMenuItem>
                data = "SubItem"
                size = subMenuItem!!.size
            }
        }
        fooditemAdapterListener = foodItemAdapterListener
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        try {
            if (data == "SubItem") {
                val subItem: CrossSellMenuItem =
                    subMenuItem!![position]
                holder?.tvFoodName?.setText(subItem!!.name)
                // An empty description hides the second text line instead of leaving a blank gap.
                if (subItem!!.description.length >0) {
                    holder?.tvFoodItem?.setText(subItem!!.description)
                    holder?.tvFoodItem?.visibility = View.VISIBLE
                }else{
                    holder?.tvFoodItem?.visibility = View.GONE
                }
                holder.tvFoodItemPrice.setText(subItem.displayPrice)


                // A non-blank URL loads through Glide, falling back to no_image on error.
                if(subItem!!.image_url.isNotBlank())
                {
                    Glide.with(mcontext!!).load(subItem.image_url).error(R.drawable.no_image)
                        .into(holder.ivFoodImg)
                    // The loader is hidden after a fixed 700 ms on the main thread, whether or not
                    // Glide has finished.
                    Handler(Looper.getMainLooper()).postDelayed({
                        holder.loader.visibility=View.GONE
                        holder.ivFoodImg.visibility =
                            View.VISIBLE
                    }, 700)
                } else {
                    // Clearing the ImageView drops any image left over from a recycled row.
                    Glide.with(holder.ivFoodImg).clear(holder.ivFoodImg)
                    holder.loader.visibility=View.GONE
                }
                // A positive quantity shows the counter with the count, and a zero quantity shows
                // the Add button.
                if(subItem.quantity >0)
                {
                    holder.btAdd.visibility=View.GONE
                    holder.clCalculation.visibility = View.VISIBLE
                    holder.tvItemCount.text =
                        subItem.quantity.toString()
                }
                else
                {
                    holder.btAdd.visibility=View.VISIBLE
                    holder.clCalculation.visibility = View.GONE
                }

                // When modfiergroups is "1" and quantity is above 0, calculatedPrice is set to
                // price times quantity (price "50", quantity 2 gives 100.0). One sales id calls
                // addItemQuantity; several call addItem. Quantity 0 calls addItem, and any other
                // modfiergroups value calls repeatItem with the first sales id.
                holder.ivPlus.setOnClickListener(View.OnClickListener {

                    if(subItem!!.modfiergroups.equals("1")) {
                        if(subItem!!.quantity>0)
                        {
                            var actualPrice: Float = subItem.price!!.toFloat()
                            var price: Float= actualPrice * (subItem.quantity)
                            subItem.calculatedPrice = price
                            if (subItem.salesItemId.size == 1) {
                                fooditemAdapterListener.addItemQuantity(
                                    position,
                                    subItem.salesItemId[0].salesItemId
                                )

                            } else {
                                fooditemAdapterListener.addItem(position)

                            }
                            this.notifyDataSetChanged()
                        }else
                        {
                            fooditemAdapterListener.addItem(position)
                        }
                    }
                    else
                    {
                        fooditemAdapterListener.repeatItem(position,subItem.menuItemId.toInt(),subItem.salesItemId[0].salesItemId,subItem.isPizza)
                    }
                })

                holder.ivMinus.setOnClickListener(View.OnClickListener {
                    // With modfiergroups "1" and a positive quantity, the listener reduces the
                    // item, passing the sales id only when there is exactly one. A quantity of 0
                    // does nothing.
                    if(subItem!!.modfiergroups.equals("1")) {
                        if(subItem!!.quantity>0)
                        {
                            var actualPrice: Float = subItem.price!!.toFloat()
                            var price: Float= actualPrice * (subItem.quantity)
                            subItem.calculatedPrice = price
                            if (subItem.salesItemId.size == 1) {
                                fooditemAdapterListener.reduceItemQuantity(
                                    position,subItem.menuItemId.toInt(),
                                    subItem.salesItemId[0].salesItemId
                                )

                            } else {
                                fooditemAdapterListener.reduceItemQuantity(position,subItem.menuItemId.toInt())


                            }
                            this.notifyDataSetChanged()
                        }
                    }
                    else {
                        // Here the adapter lowers the quantity itself before notifying the
                        // listener, then recomputes calculatedPrice from the new count. For
                        // example, price 50 and quantity 3 become quantity 2 and 100.0. No
                        // notifyDataSetChanged follows on this path.
                        if(subItem.quantity>0) {
                            subItem.quantity = subItem.quantity - 1
                            fooditemAdapterListener.reduceItemQuantity(position,subItem.menuItemId.toInt(),
                                subItem.salesItemId[0].salesItemId)
                            var actualPrice: Float = subItem.price!!.toFloat()
                            var price: Float= actualPrice * (subItem.quantity)
                            subItem.calculatedPrice = price
                        }
                    }
                })

                // calculatedPrice uses the current quantity, which is 0.0 while the Add button is
                // showing. Items with modfiergroups "1" go through addItem, and the rest through
                // addMainItemQuantity.
                holder.btAdd.setOnClickListener(View.OnClickListener {
                    var actualPrice: Float = subItem.price!!.toFloat()
                    var price: Float= actualPrice * (subItem.quantity)
                    subItem.calculatedPrice = price
                    if (subItem!!.modfiergroups.equals("1")) {

                        fooditemAdapterListener?.addItem(position)

                    } else {
                        fooditemAdapterListener?.addMainItemQuantity(position)

                    }
                })


                //offer Tag
                if(subItem?.discount !=null && subItem?.discount !="0% OFF" && subItem?.discount.toString().length !=0 && subItem?.discount !="0$ OFF")
                {
                    // An offer is shown when the discount is present, non-empty, and not "0% OFF"
                    // or "0$ OFF". The offer price goes in the second view, and the original price
                    // is struck through in a light font.
                    holder.tvFoodItemPrice1.setText(subItem?.offerPrice)
                    holder.tvFoodItemPrice.setText(subItem?.displayPrice)
                    holder.tvFoodItemPrice.paintFlags = holder.tvFoodItemPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    holder.tvOff.text = subItem?.discount.toString()

                    holder.tvOff.visibility = View.VISIBLE

                    holder.tvFoodItemPrice1.visibility = View.VISIBLE
                    holder.tvFoodItemPrice.typeface = ResourcesCompat.getFont(mcontext!!,R.font.gotham_light)
                }
                else
                {
                    // Every styling change from the offer branch is undone so that recycled
                    // holders do not carry the strike-through or font into rows without an offer.
                    holder.tvOff.visibility = View.GONE
                    holder.tvFoodItemPrice1.visibility =View.GONE
                    holder.tvFoodItemPrice.paintFlags = holder.tvFoodItemPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    holder.tvFoodItemPrice.typeface = holder.priceTypeface
                }
            }
    } catch (e: Exception) {
        // Any exception while binding is only printed, so the row may stay partly bound.
        e.printStackTrace()

    }

    }

    override fun getItemCount(): Int {
        // Uses the count fixed in init, not the list size, so the rows stay in step with
        // subMenuItem.
        return size
    }

    /**
     * Looks up each child view once per holder so binds can reuse them across recycled rows.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view){
        var tvFoodName = view.findViewById(R.id.tvFoodName) as TextView
        var tvFoodItem = view.findViewById(R.id.tvFoodItem) as TextView
        var tvFoodItemPrice= view.findViewById<TextView>(R.id.tvFoodItemPrice)
        /**
         * Captures the layout's own price typeface at creation so that rows without an offer can
         * restore it after the light offer font.
         */
        val priceTypeface = tvFoodItemPrice.typeface
        var tvFoodItemPrice1= view.findViewById<TextView>(R.id.tvFoodItemPrice2)
        var tvOff = view.findViewById(R.id.tvOff) as TextView
        var viewLine = view.findViewById(R.id.viewLine) as View
        var ivFoodImg = view.findViewById(R.id.ivFoodImg) as ImageView
        var btAdd = view.findViewById(R.id.btAdd) as Button
        var ivMinus = view.findViewById(R.id.ivMinus) as ImageView
        var tvItemCount = view.findViewById(R.id.tvItemCount) as TextView
        var ivPlus = view.findViewById(R.id.ivPlus) as ImageView
        var clCalculation = view.findViewById(R.id.clCalculation) as ConstraintLayout
        var loader=view.findViewById<AVLoadingIndicatorView>(R.id.loader)
    }

    /**
     * Each callback receives the adapter position, and the implementer updates quantities, since
     * most click paths only report the change.
     */
    interface FoodItemAdapterListener {

        fun addMainItemQuantity(position: Int)
        fun addItem(position: Int)
        fun addItemQuantity(position: Int,salesItemId:Int)
        fun reduceItemQuantity(position: Int, menuId: Int, salesItemId: Int)
        fun reduceItemQuantity(position: Int, menuId: Int)
        fun repeatItem(position: Int,menuId: Int,salesItemId: Int,ispizza:String)
    }
}
