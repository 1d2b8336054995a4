/*
 * Handles taps on a food row's plus, minus and add controls. It reads the shared item ref, casts
 * the adapter's listener to SubmenuItemListener, and works through that listener's activity.
 * Several paths use the adapter position (viewLine) as an index into the activity's
 * foodSubMenuResp menu items, so the adapter list and that response must be in the same order.
 * Items whose modifier groups are "1" are sent to selectMenuItem, addToCart, decrementItem or
 * reviewpopup. Plain items are added or removed directly, and on add the cart item and submenu
 * quantities are also written to preferences.
 */
package app.adapter

import android.view.View
import app.fnb.SubmenuItemListener
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Item
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.MenuItem
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Modifier
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ReqFooditem
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.SubmenuResp
import com.zentenia.marcus.theatres.foodandbeverage.FoodActivity
import kotlin.jvm.internal.Ref

// Click handler for a food item row: mode 0 is the plus button, 1 the minus button, anything else the add button.
public class FoodItemClickListener(private val passengerType: Ref.ObjectRef<Item>, private val holder: FoodItemAdapter, val viewLine: Int, private val i: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (this.i) {
            0 -> {
                if (this.passengerType.element.getModfiergroups().equals("1")) {
                    // Plus with no quantity yet only opens item selection through selectMenuItem.
                    // No price or quantity is touched.
                    if (this.passengerType.element.getQuantity() <= 0) {
                        (this.holder.listener as SubmenuItemListener).selectMenuItem(this.viewLine)
                        return
                    } else {
                        // The calculated price is unit price times quantity: a price of 120 with a
                        // quantity of 2 gives 240.0.
                        this.passengerType.element.setCalculatedPrice(this.passengerType.element.getPrice().toFloat() * this.passengerType.element.getQuantity())
                        // Exactly one sales item id means there is nothing to choose, so the item
                        // goes straight to addToCart. With several ids, selection opens instead.
                        if (this.passengerType.element.getSalesItemId().size == 1) {
                            val id = (this.passengerType.element.getSalesItemId().get(0) as Item.SalesItemIdd).getSalesItemId()
                            val adapter = this.holder.listener as SubmenuItemListener
                            try {
                                // An index out of range or a failed cast here is printed and
                                // swallowed, and addToCart is skipped. The list refresh below
                                // still runs.
                                val menuItemId = (adapter.activity.foodSubMenuResp as SubmenuResp).getDATA().getMenuItems().get(this.viewLine) as MenuItem
                                adapter.activity.menuItemId = menuItemId.getMenuItemId()
                                adapter.activity.pizza = ((adapter.activity.foodSubMenuResp as SubmenuResp).getDATA().getMenuItems().get(this.viewLine) as MenuItem).getIsPizza()
                                val name = ((adapter.activity.foodSubMenuResp as SubmenuResp).getDATA().getMenuItems().get(this.viewLine) as MenuItem).getName()
                                if (((adapter.activity.foodSubMenuResp as SubmenuResp).getDATA().getMenuItems().get(this.viewLine) as MenuItem).getIsPizza() != null) {
                                    adapter.activity.pizza = ((adapter.activity.foodSubMenuResp as SubmenuResp).getDATA().getMenuItems().get(this.viewLine) as MenuItem).getIsPizza()
                                }
                                val menuId = (adapter.activity.foodSubMenuResp as SubmenuResp).getDATA().getMenuId()
                                // pizzaMode and selectedPrice are static state, set before
                                // addToCart runs.
                                AppConstants.pizzaMode = 1
                                AppConstants.selectedPrice = ((adapter.activity.foodSubMenuResp as SubmenuResp).getDATA().getMenuItems().get(this.viewLine) as MenuItem).getPrice()
                                adapter.activity.addToCart(name, adapter.activity.menuItemId, menuId, id, adapter.activity.modifierGroup)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            (this.holder.listener as SubmenuItemListener).selectMenuItem(this.viewLine)
                        }
                        // The list is redrawn on every modifier path that gets past the
                        // zero-quantity check, whether or not the add succeeded.
                        this.holder.notifyDataSetChanged()
                        return
                    }
                }
                // Plus on an item without modifier groups passes the first sales item id to
                // addItem, so that list must not be empty. The position is saved first. The local
                // quantity is not changed and the list is not redrawn here.
                val menuItemId2 = this.passengerType.element.getMenuItemId().toInt()
                val salesItemId = (this.passengerType.element.getSalesItemId().get(0) as Item.SalesItemIdd).getSalesItemId()
                val pizza = this.passengerType.element.getIsPizza()
                val adapter2 = this.holder.listener as SubmenuItemListener
                PrefsHelper.saveSelectedPosition(this.viewLine.toString())
                adapter2.activity.addItem(menuItemId2, salesItemId, (adapter2.activity.foodSubMenuResp as SubmenuResp).getDATA().getMenuId())
            }
            1 -> {
                if (this.passengerType.element.getModfiergroups().equals("1")) {
                    // Minus on a modifier item acts only when the quantity is positive. A single
                    // sales item id is decremented directly. Several ids open the activity's
                    // reviewpopup instead.
                    if (this.passengerType.element.getQuantity() > 0) {
                        this.passengerType.element.setCalculatedPrice(this.passengerType.element.getPrice().toFloat() * this.passengerType.element.getQuantity())
                        if (this.passengerType.element.getSalesItemId().size == 1) {
                            val id2 = this.passengerType.element.getMenuItemId().toInt()
                            val salesItemId2 = (this.passengerType.element.getSalesItemId().get(0) as Item.SalesItemIdd).getSalesItemId()
                            (this.holder.listener as SubmenuItemListener).decrementItem(this.viewLine, salesItemId2)
                        } else {
                            val id3 = this.passengerType.element.getMenuItemId().toInt()
                            (this.holder.listener as SubmenuItemListener).activity.reviewpopup()
                        }
                    }
                } else if (this.passengerType.element.getQuantity() > 0) {
                    this.passengerType.element.setQuantity(this.passengerType.element.getQuantity() - 1)
                    this.holder.notifyDataSetChanged()
                    val id4 = this.passengerType.element.getMenuItemId().toInt()
                    val salesItemId3 = (this.passengerType.element.getSalesItemId().get(0) as Item.SalesItemIdd).getSalesItemId()
                    (this.holder.listener as SubmenuItemListener).decrementItem(this.viewLine, salesItemId3)
                    return
                } else {
                    return
                }
            }
            else -> {
                // upsizedItemIds is a shared static collection, and the price difference is
                // cleared on every add tap. The first tap on an upsize item whose id is not yet
                // recorded only records the id and stores the first upsize entry's price
                // difference (null if there is none). No cart change happens on that tap. A later
                // tap on the same item takes the else branch.
                val upsizedItemIds = AppConstants.upsizedItemIds
                val contains = upsizedItemIds.contains(this.passengerType.element.getMenuItemId())
                AppConstants.upsizePriceDifference = null
                if (this.passengerType.element.getUpsize() == "1" && !contains) {
                    upsizedItemIds.add(this.passengerType.element.getMenuItemId())
                    val upSizeMenuItems = this.passengerType.element.getUpsizeMenuItems()
                    AppConstants.upsizePriceDifference = (upSizeMenuItems.firstOrNull() as MenuItem.UpSizeMenuItem?)?.getPriceDifferent()
                } else {
                    this.passengerType.element.setCalculatedPrice(this.passengerType.element.getPrice().toFloat() * this.passengerType.element.getQuantity())
                    // Items with modifier groups open selection instead of being added directly.
                    if (this.passengerType.element.getModfiergroups().equals("1")) {
                        (this.holder.listener as SubmenuItemListener).selectMenuItem(this.viewLine)
                        return
                    } else {
                        val adapter3 = this.holder.listener as SubmenuItemListener
                        // The cart entry is built from the activity's submenu response at this
                        // position, using its first sales item entry. The unit price and total are
                        // both price times 1, and the quantity is 1 with no modifiers.
                        val name2 = (((adapter3.activity.foodSubMenuResp as SubmenuResp).getDATA().getMenuItems().get(this.viewLine) as MenuItem).getSalesItemId().get(0) as MenuItem.SalesItemid).getName()
                        val i5 = ((adapter3.activity.foodSubMenuResp as SubmenuResp).getDATA().getMenuItems().get(this.viewLine) as MenuItem).getPrice().toFloat() * 1
                        val menuItemId3 = ((adapter3.activity.foodSubMenuResp as SubmenuResp).getDATA().getMenuItems().get(this.viewLine) as MenuItem).getMenuItemId()
                        val pizza2 = ((adapter3.activity.foodSubMenuResp as SubmenuResp).getDATA().getMenuItems().get(this.viewLine) as MenuItem).getIsPizza()
                        val menuId2 = (adapter3.activity.foodSubMenuResp as SubmenuResp).getDATA().getMenuId()
                        val salesItemId4 = (((adapter3.activity.foodSubMenuResp as SubmenuResp).getDATA().getMenuItems().get(this.viewLine) as MenuItem).getSalesItemId().get(0) as MenuItem.SalesItemid).getSalesItemId()
                        val posItemId = (((adapter3.activity.foodSubMenuResp as SubmenuResp).getDATA().getMenuItems().get(this.viewLine) as MenuItem).getSalesItemId().get(0) as MenuItem.SalesItemid).getPOSItemId()
                        val space = (((adapter3.activity.foodSubMenuResp as SubmenuResp).getDATA().getMenuItems().get(this.viewLine) as MenuItem).getSalesItemId().get(0) as MenuItem.SalesItemid).getPrice()
                        val foodItem = ReqFooditem(name2, pizza2, "", 1, 0.0f, i5, i5, menuItemId3.toInt(), menuId2, ArrayList<Modifier>(), salesItemId4, "0", "0", null, null, null, null, null, null, null, null, null, posItemId, space)
                        // The entry is saved under cartKey and passed to saveFoodItem. The
                        // activity's cached response and cart item are then reloaded from
                        // preferences, so they match what was stored.
                        PrefsHelper.saveObject(adapter3.activity.mcontext, foodItem, AppConstants.cartKey)
                        FoodActivity.saveFoodItem(foodItem)
                        adapter3.activity.cachedSubmenuResp = PrefsHelper.loadObject(adapter3.activity.mcontext, SubmenuResp::class.java, AppConstants.submenuKey) as SubmenuResp
                        adapter3.activity.cachedFoodItem = PrefsHelper.loadObject(adapter3.activity.mcontext, ReqFooditem::class.java, AppConstants.cartKey) as ReqFooditem
                        // Every menu item whose first sales item id equals the current food item's
                        // sales item id has the food item's quantity added to it. For example, 2
                        // plus 1 gives 3. A null id matches none.
                        val menuItems = adapter3.activity.currentSubmenuResp().getDATA().getMenuItems()
                        val itemArrayList = menuItems
                        val iterator2 = itemArrayList.iterator()
                        while (iterator2.hasNext()) {
                            val menuItem = iterator2.next() as MenuItem
                            val salesItemId5 = adapter3.activity.currentFoodItem().getSalesItemId()
                            val salesItemId6 = (menuItem.getSalesItemId().get(0) as MenuItem.SalesItemid).getSalesItemId()
                            if (salesItemId5 != null && salesItemId5.equals(salesItemId6)) {
                                val quantity = menuItem.getQuantity()
                                menuItem.setQuantity(adapter3.activity.currentFoodItem().getQuantity() + quantity)
                                menuItem.getName()
                            }
                        }
                        // The position and the updated response are saved under submenuKey before
                        // the cart is refreshed.
                        PrefsHelper.saveSelectedPosition(this.viewLine.toString())
                        PrefsHelper.saveObject(adapter3.activity.mcontext, adapter3.activity.currentSubmenuResp(), AppConstants.submenuKey)
                        adapter3.activity.refreshCart()
                        // The adapter's own copy of the item is also incremented, so the row's
                        // counter redraws one higher.
                        this.passengerType.element.setQuantity(this.passengerType.element.getQuantity() + 1)
                        this.holder.notifyDataSetChanged()
                        return
                    }
                }
            }
        }
    }
}
