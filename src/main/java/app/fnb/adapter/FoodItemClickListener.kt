/*
 * Handles taps on a food row's plus, minus and add controls, with the branch chosen by the
 * actionType code fixed when the row was bound. Plus and minus branch on whether the item has
 * modifier groups ("1") and on how many sales item ids it has, then send the change to the
 * adapter's CartUpdater or its activity. Add first checks for alcohol details, then offers an
 * upsize popup once per menu item id, using the shared AppConstants.upSizeItemIds list. Otherwise
 * it adds directly, and for items without modifiers it also bumps the local quantity and refreshes
 * a list.
 */
package app.fnb.adapter

import android.view.View
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Item
import app.ui4.AppConstants

// --- CLICK LISTENER CLASS ---
class FoodItemClickListener(
    private val itemRef: Item,
    private val adapter: FoodItemAdapter,
    private val position: Int,
    private val actionType: Int // 0 = Plus, 1 = Minus, 2 = Add
) : View.OnClickListener {

    /**
     * Several branches assume menuItemId parses as an Int and salesItemId is not empty. A
     * NumberFormatException or IndexOutOfBoundsException thrown here is not caught.
     */
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> { // --- PLUS LOGIC ---
                val listener = adapter.listener
                if (itemRef.modfiergroups == "1") {
                    if (itemRef.quantity > 0) {
                        // A running total from the current count. For example, price "120" with
                        // quantity 2 gives 240.0.
                        itemRef.calculatedPrice = itemRef.price.toFloat() * itemRef.quantity

                        // With exactly one sales item id, the item is looked up again in the full
                        // menu response, so the customize popup gets that menu's id and pizza
                        // flag.
                        if (itemRef.salesItemId.size == 1) {
                            // Open the pizza modifiers for the item sold under this sales item id
                            listener?.let { cartUpdater ->
                                val salesItemId = itemRef.salesItemId[0].salesItemId
                                val fnbActivity = cartUpdater.activity

                                // Find the menu containing an item with the same sales item id
                                val foundMenu = fnbActivity.foodMenuResp.DATA.menus.find { menu ->
                                    menu.items.any { item ->
                                        item.salesItemId.firstOrNull()?.salesItemId == salesItemId
                                    }
                                }

                                // Stored on the activity as selectedItem, with the matched menu's
                                // isPizza copied onto it. It stays null if no menu matched.
                                fnbActivity.selectedItem = foundMenu?.items?.find { item ->
                                    item.salesItemId.firstOrNull()?.salesItemId == salesItemId
                                }
                                fnbActivity.selectedItem?.isPizza = foundMenu?.isPizza

                                fnbActivity.showCustomizePopup(
                                    fnbActivity.selectedItem?.name,
                                    fnbActivity.selectedItem?.menuItemId,
                                    foundMenu?.menuId,
                                    salesItemId,
                                    foundMenu?.isPizza
                                )
                            }
                        } else {
                            listener?.addItemWithModifiers(position, itemRef.menuItemId)
                        }
                        // Refreshes every row, because the modifier flow may change quantities
                        // that other rows show.
                        adapter.notifyDataSetChanged()
                    } else {
                        // Quantity is 0: add it through the modifier flow
                        listener?.addItemWithModifiers(position, itemRef.menuItemId)
                    }
                } else {
                    // Standard Item (No Modifiers)
                    listener?.let {
                        // Throws NumberFormatException for a non-numeric id.
                        val menuId = itemRef.menuItemId.toInt()
                        val salesItemId = itemRef.salesItemId[0].salesItemId
                        val isPizza = itemRef.isPizza
                        val activity = it.activity

                        val foundMenu = activity.foodMenuResp.DATA.menus.find { menu ->
                            menu.items.any { item ->
                                item.menuItemId == menuId.toString()
                            }
                        }
                        // The item is found by menuItemId across all menus, and selectedItem is
                        // replaced with the menu's own copy.
                        activity.selectedItem = foundMenu?.items?.find { item ->
                            item.menuItemId == menuId.toString()
                        }
                        activity.selectedItem?.isPizza = foundMenu?.isPizza

                        // The !! throws NullPointerException when no menu holds the item or its
                        // first sales item id is missing.
                        activity.incrementItemQuantity(menuId, activity.selectedItem?.salesItemId?.let { it.firstOrNull()?.salesItemId }!!, )
                    }
                }
            }

            1 -> { // --- MINUS LOGIC ---
                val listener = adapter.listener
                if (itemRef.modfiergroups == "1") {
                    // Minus does nothing at quantity 0, so the count can't go below zero through
                    // this control.
                    if (itemRef.quantity > 0) {
                        itemRef.calculatedPrice = itemRef.price.toFloat() * itemRef.quantity
                        if (itemRef.salesItemId.size == 1) {
                            // A modifier item with a single sales item id is removed by that id.
                            // Items with several ids take the modifier-removal path.
                            listener?.removeItemBySalesId(itemRef.menuItemId.toInt(), itemRef.salesItemId[0].salesItemId)
                        } else {
                            listener?.removeItemWithModifiers(itemRef.menuItemId.toInt())
                        }
                    }
                } else {
                    if (itemRef.quantity > 0) {
                        listener?.removeItemBySalesId(itemRef.menuItemId.toInt(), itemRef.salesItemId[0].salesItemId)
                    }
                }
            }

            else -> { // --- ADD LOGIC (Bottom Button) ---
                // Shared across all rows and clicks. Once a menu item id is in the list, later
                // adds of that item skip the upsize popup.
                val list = AppConstants.upSizeItemIds
                val bValues = list.contains(itemRef.menuItemId)
                // Cleared on every add tap, and set again only when the upsize popup is offered.
                AppConstants.upSizePriceDiff = null

                if (itemRef.alcoholdetails.isEmpty()) {
                    // The upsize offer appears only for items without alcohol details, marked
                    // upsize "1", that have not been offered yet. The id is recorded before the
                    // popup opens.
                    if (itemRef.upsize == "1" && !bValues) {
                        list.add(itemRef.menuItemId)
                        val alcoholDetail = itemRef.upsizeMenuItems.firstOrNull()
                        AppConstants.upSizePriceDiff = alcoholDetail?.priceDifferent
                        val listener = adapter.listener
                        if (listener != null) {
                            adapter.upSizePopUp(listener, itemRef, position)
                        }
                    } else {
                        // Standard Add Flow
                        itemRef.calculatedPrice = itemRef.price.toFloat() * itemRef.quantity
                        val listener = adapter.listener
                        if (itemRef.modfiergroups == "1") {
                            listener?.addItemWithModifiers(position, itemRef.menuItemId)
                        } else {
                            listener?.activity?.addFoodItemToCart(itemRef.menuItemId)
                            // The local quantity rises right after the cart call, so the refreshed
                            // row swaps the add button for the counter.
                            itemRef.quantity++
                            adapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    // Alcohol Check
                    val listener = adapter.listener
                    if (listener != null) {
                        // When alcohol is already enabled on the activity, the age popup is
                        // skipped. Otherwise alcoholPopUp asks first.
                        if (listener.activity.isAlcoholEnabled) {
                            if (itemRef.modfiergroups == "1") {
                                listener.activity.addItemToCart(position, itemRef.menuItemId)
                            } else {
                                listener.activity.addFoodItemToCart(itemRef.menuItemId)
                                // In this branch the activity's foodMenuAdapterVertical is
                                // refreshed, not the adapter that owns this listener.
                                itemRef.quantity++
                                listener.activity.foodMenuAdapterVertical.notifyDataSetChanged()
                            }
                        } else {
                            adapter.alcoholPopUp(listener, itemRef, position)
                        }
                    }
                }
            }
        }
    }
}
