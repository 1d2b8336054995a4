/*
 * Reacts to a tap on a cross-sell row's plus, minus or add control, chosen by the action code
 * CrossSellAdapter gives it. Items whose modfiergroups is "1" go to different
 * SeatSelectionListener callbacks than other items, and several paths recompute calculatedPrice as
 * price times quantity. Only the minus path for other items changes quantity here; every other
 * change is left to the listener.
 */
package app.adapter

import android.view.View
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.CrossSellMenuItem
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.MenuItem

class CrossSellClickListener(private val item: CrossSellMenuItem, private val adapter: CrossSellAdapter, private val position: Int, private val action: Int) : View.OnClickListener {


    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                if (item.modfiergroups == "1") {
                    if (item.quantity > 0) {
                    // price is parsed with toFloat, so a price of "4.50" and quantity 2 give 9.0,
                    // and a non-numeric price throws.
                    item.calculatedPrice = item.price.toFloat() * item.quantity
                    // Exactly one sales item id goes straight to onSeatSelected; none or several
                    // open the section through onSectionExpanded instead.
                    if (item.salesItemId.size == 1) {
                        val salesItemId = item.salesItemId[0] as MenuItem.SalesItemid
                        adapter.foodItemAdapterListener.onSeatSelected(position, salesItemId.salesItemId)
                    } else {
                        adapter.foodItemAdapterListener.onSectionExpanded(position)
                    }
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.foodItemAdapterListener.onSectionExpanded(position)
                }
                } else {
                    // For other items the first sales item id is read without a size check, so the
                    // list must not be empty.
                    val salesItemId = item.salesItemId[0] as MenuItem.SalesItemid
                    adapter.foodItemAdapterListener.onSeatDetailsChanged(position, item.menuItemId.toInt(),salesItemId.salesItemId,item.isPizza)
                }
            }
            1 -> {
                if (item.modfiergroups == "1") {
                if (item.quantity > 0) {
                    item.calculatedPrice = item.price.toFloat() * item.quantity
                    if (item.salesItemId.size == 1) {
                        // throws if the menu item id is not numeric
                        item.menuItemId.toInt()
                        val salesItemId = item.salesItemId[0] as MenuItem.SalesItemid
                        adapter.foodItemAdapterListener.onRangeChanged(position, salesItemId.salesItemId)
                    } else {
                        item.menuItemId.toInt()
                        adapter.foodItemAdapterListener.onPageSelected(position)
                    }
                    adapter.notifyDataSetChanged()
                }
            } else {
                if (item.quantity > 0) {
                    // Quantity drops by one before the callback and the price update, so both see
                    // the new count: 3 becomes 2, and with price 4.5 calculatedPrice becomes 9.0;
                    // the guard stops it at 0.
                    item.quantity -= 1
                    item.menuItemId.toInt()
                    val salesItemId = item.salesItemId[0] as MenuItem.SalesItemid
                    adapter.foodItemAdapterListener.onRangeChanged(position,salesItemId.salesItemId)
                    item.calculatedPrice = item.price.toFloat() * item.quantity
                }
            }

            }
            else -> {
                // This branch handles action 2 from the add button and also any other code.
                item.calculatedPrice = item.price.toFloat() *item.quantity
            if (item.modfiergroups == "1") {
                adapter.foodItemAdapterListener.onSectionExpanded(position)
            } else {
                adapter.foodItemAdapterListener.onRowClicked(position)
            }

        }
        }

    }
}
