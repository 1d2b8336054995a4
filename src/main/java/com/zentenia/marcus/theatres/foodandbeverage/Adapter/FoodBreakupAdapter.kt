/*
 * Shows food order lines in a RecyclerView, each row with the item name, a modifier summary, the
 * line total, the quantity and plus/minus buttons. onCreateViewHolder inflates the row layout, and
 * MyViewHolder looks up its views once. onBindViewHolder then fills them from the ReqFooditem at
 * that position. The buttons never change quantity themselves. They compute a price, store it on
 * the item and pass it to FoodBreakupAdapterListener.
 */
package com.zentenia.marcus.theatres.foodandbeverage.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ReqFooditem

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Locale

class FoodBreakupAdapter(dataList: ArrayList<ReqFooditem>, context: Context?, foodBreakupAdapterListener: FoodBreakupAdapterListener?) :
    RecyclerView.Adapter<FoodBreakupAdapter.MyViewHolder>() {

    var size = 0
    var Item: ArrayList<ReqFooditem>
    var mcontext: Context? = null
    /**
     * A single field shared by all rows. Each bind that has modifiers rebuilds it from scratch,
     * because index 0 overwrites it.
     */
    var modifierNames = ""
    var foodbreakupAdapterListener: FoodBreakupAdapterListener? = null

    /**
     * US symbols keep the decimal separator a dot on any device locale, so "0.00" turns 9.5 into
     * "9.50".
     */
    val symbols = DecimalFormatSymbols(Locale.US)
    var df = DecimalFormat("0.00", symbols)
    init {
        Item = dataList
        mcontext = context
        this.foodbreakupAdapterListener = foodBreakupAdapterListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_foodbreakup_popup, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        try {

            val item = Item.get(position)
            holder.tvItemName.setText(item.menuItemName)
            if (item.modifiers.size > 0) {

                // Builds a comma-joined list. For example, "Cheese" with pizzaType "1" followed by
                // "Olives" with pizzaType null gives "Cheese - Left , Olives".
                for (i in 0..item.modifiers.size - 1) {

                    var size: String = ""

                    // Only pizzaType "0", "1" or "2" adds a suffix; any other value, null
                    // included, adds none.
                    if (item.modifiers.get(i).pizzaType == "0") {
                        size = " - Even"

                    } else if (item.modifiers.get(i).pizzaType == "1") {
                        size = " - Left"
                    } else if (item.modifiers.get(i).pizzaType == "2") {
                        size = " - Right"
                    }

                    if (i == 0) {
                        modifierNames =
                            item.modifiers.get(i).modifierName + size

                    } else {
                        modifierNames =
                            modifierNames + " , " + item.modifiers.get(i).modifierName + size

                    }

                }

                holder.tvDesc.setText(modifierNames)
                holder.tvDesc.visibility = View.VISIBLE
            } else {
                holder.tvDesc.visibility = View.GONE
            }

            // For example, a totalPrice of 4.5 and a quantity of 2 give 9.0, shown as "$9.00".
            var main_price =item.totalPrice * item.quantity
            val mtotal = df.format(main_price);


            holder.tvAmount.setText("$" + mtotal)
            holder.tvItemCount.setText(item.quantity.toString())


            holder.ivPlus.setOnClickListener(View.OnClickListener {

                // The price is originalPrice times the current quantity, before any change, and is
                // saved in calculatedModifierPrice. The listener is called only if one was
                // supplied, and salesItemId must be non-null there.
                var orginalprice = item.originalPrice

                var price = orginalprice * item.quantity  /// FOR ITEM
                item.calculatedModifierPrice = price

                if (foodbreakupAdapterListener != null) {

                    val salesid = item.salesItemId!!
                    foodbreakupAdapterListener!!.addItemQuantity(position,price ,salesid,Item.get(position).menuItemId)
                }

                // Redraws every row so that whatever the listener changed in the shared list
                // becomes visible.
                notifyDataSetChanged()
            })


            holder.ivMinus.setOnClickListener(View.OnClickListener {
                var orginalprice = item.originalPrice

                // A quantity above zero reports a reduction. Zero or less reports removal with the
                // unit originalPrice, and that branch does not redraw.
                if (item.quantity > 0) {

                    var price = orginalprice * item.quantity
                    item.calculatedModifierPrice = price


                    if (foodbreakupAdapterListener != null) {
                        val salesid = item.salesItemId!!
                        foodbreakupAdapterListener!!.reduceItemQuantity(position,price,salesid,Item.get(position).menuItemId)
                    }

                    notifyDataSetChanged()

                }else{


                    if (foodbreakupAdapterListener != null) {
                        val salesid = item.salesItemId!!
                        foodbreakupAdapterListener!!.removeItem(position,orginalprice,salesid,Item.get(position).menuItemId)
                    }

                }


            })


            // Hides the divider view on the last row only.
            if (position == itemCount - 1) {
                holder.fnb_view.visibility = View.GONE
            } else {
                holder.fnb_view.visibility = View.VISIBLE
            }


        } catch (e: Exception) {

            // An exception anywhere in binding is only printed. The rest of that row's setup is
            // skipped, so its views keep what the recycled holder last showed.
            e.printStackTrace()
        }

    }

    override fun getItemCount(): Int {
        return Item.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvItemName: TextView
        lateinit var tvDesc: TextView
        lateinit var tvAmount: TextView
        var tvItemCount: TextView
        lateinit var ivPlus: ImageView
        lateinit var ivMinus: ImageView
        lateinit var fnb_view: View

        init {
            tvItemName = view.findViewById(R.id.tvItemName)
            tvDesc = view.findViewById(R.id.tvDesc)
            tvAmount = view.findViewById(R.id.tvAmount)
            tvItemCount = view.findViewById(R.id.tvItemCount)
            ivMinus = view.findViewById(R.id.ivMinus)
            ivPlus = view.findViewById(R.id.ivPlus)
            fnb_view = view.findViewById(R.id.fnb_view);
        }
    }

    /**
     * Each callback receives the row position, the computed price, the non-null salesItemId and
     * the possibly null menuItemId of that row.
     */
    public interface FoodBreakupAdapterListener{
        fun addItemQuantity(position: Int,price:Float,salesItemid:Int,menuItemid: Int?)
        fun reduceItemQuantity(position: Int,price:Float, salesItemid:Int,menuItemid: Int?)
        fun removeItem(position: Int,price:Float, salesItemid:Int,menuItemid: Int?)

    }
}
