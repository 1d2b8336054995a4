/*
 * Changes cart quantities from the cart dialog in FoodActivity. onQuantityChanged lowers a
 * selected entry's count and removes it at zero. It then lowers the matching menu item in the
 * submenu snapshot stored under menuId, saves it, highlights the owning menu and rebuilds the
 * submenu list. onItemUpdated raises the same counts without touching menu highlighting. Both read
 * and write AppConstants.selectedFoodItems, end with updateCartView, and print and swallow
 * exceptions.
 */
package app.fnb

import app.adapter.FoodItemAdapter
import app.adapter.QuantityListener
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.SubmenuResp
import com.zentenia.marcus.theatres.foodandbeverage.FoodActivity

class SubmenuQuantityListener(
    private val activity: FoodActivity
) : QuantityListener {

    override fun onQuantityChanged(index: Int, id: Int, groupId: Int?) {
        with(activity){
            try {
                val selectedMenuItems =
                    AppConstants.selectedFoodItems
                // Loads the snapshot saved for this entry's menuId into savedSubmenuResp before
                // the menu-item scan below.
                savedSubmenuResp = PrefsHelper.getObject(
                    mcontext,
                    SubmenuResp::class.java,
                    selectedMenuItems[index].menuId
                ) as SubmenuResp
                val menuItemId = selectedMenuItems[index].menuItemId
                val menuId = selectedMenuItems[index].menuId
                val salesItemId = selectedMenuItems[index].salesItemId
                // The cart entry changes only when groupId matches its menuItemId and id matches
                // its salesItemId. The menu-item scan below runs regardless, keyed on the entry's
                // salesItemId.
                if (groupId == menuItemId) {
                    if (salesItemId != null && id == salesItemId) {
                        selectedMenuItems[index].quantity = selectedMenuItems[index].quantity - 1
                        if (selectedMenuItems[index].quantity == 0) {
                            AppConstants.selectedFoodItems.remove(selectedMenuItems[index])
                            // Emptying the cart closes the dialog.
                            if (AppConstants.selectedFoodItems.size == 0) dialog.dismiss()
                        }
                    }
                }

                // break leaves only the inner loop, so every menu item that lists salesItemId is
                // decremented once.
                for (i in currentSubmenuResp().data.menuItems) {
                    for (j in i.salesItemId) {
                        val ids = j.salesItemId
                        if (salesItemId != null && salesItemId == ids) {
                            i.quantity = i.quantity - 1
                            // Saving under menuId means the next load sees the lowered count.
                            PrefsHelper.saveObject(
                                mcontext,
                                currentSubmenuResp(),
                                menuId
                            )
                            val s = i.name
                            // Exactly the menus whose menuId matches get isViewLine set and become
                            // selectedMenuId; all others are cleared.
                            for (k in foodMenuResp.data.menus.indices) {
                                if (foodMenuResp.data.menus[k].menuId == menuId) {
                                    foodMenuResp.data.menus[k].isViewLine = true
                                    selectedMenuId = foodMenuResp.data.menus[k].menuId
                                } else {
                                    foodMenuResp.data.menus[k].isViewLine = false
                                }
                            }
                            foodMenuAdapter.notifyDataSetChanged()
                            // The adapter is rebuilt over the updated items, then
                            // AppConstants.scrollPosition is passed through i0 on the list.
                            foodSubmenuAdapter = FoodItemAdapter(
                                currentSubmenuResp().data.menuItems,
                                activity,
                                foodItemListener
                            )
                            binding().submenuList.adapter = foodSubmenuAdapter
                            binding().submenuList.i0(AppConstants.scrollPosition.toInt())
                            break
                        }
                    }
                }
                // Writes the list back so the cart view reads the new counts.
                AppConstants.selectedFoodItems = selectedMenuItems
                updateCartView()
            }catch (e : Exception){
                e.printStackTrace()
            }
        }
    }

    override fun onItemUpdated(index: Int, id: Int, groupId: Int?) {
        with(activity){
            try {
                val selectedMenuItems =
                    AppConstants.selectedFoodItems
                // menuId here holds menuItemId and menuId2 holds menuId, mirroring the keys used
                // in onQuantityChanged.
                val menuId = selectedMenuItems[index].menuItemId
                val salesItemId = selectedMenuItems[index].salesItemId
                val menuId2 = selectedMenuItems[index].menuId
                if (groupId == menuId) {
                    if (salesItemId != null && id == salesItemId) {
                        // Increments have no upper bound here.
                        selectedMenuItems[index].quantity = selectedMenuItems[index].quantity + 1
                    }
                }
                // Loaded after the cart entry changes but before the menu-item scan reads
                // currentSubmenuResp.
                savedSubmenuResp = PrefsHelper.getObject(mcontext,
                    SubmenuResp::class.java,menuId2) as SubmenuResp
                AppConstants.selectedFoodItems = selectedMenuItems
                for (item in currentSubmenuResp().data.menuItems) {
                    for (j in item.salesItemId) {
                        val ids = j.salesItemId
                        // There is no break, so a menu item listing salesItemId 7 twice gains 2,
                        // with a save and an adapter rebuild for each match.
                        if (salesItemId != null && salesItemId == ids) {
                            item.quantity = item.quantity + 1
                            PrefsHelper.saveObject(
                                mcontext,
                                currentSubmenuResp(),
                                menuId2
                            )
                            val s = item.name
                            foodSubmenuAdapter = FoodItemAdapter(
                                currentSubmenuResp().data.menuItems,
                                activity,
                                foodItemListener
                            )
                            binding().submenuList.adapter = foodSubmenuAdapter
                            binding().submenuList.i0(AppConstants.scrollPosition.toInt())
                        }
                    }
                }
                updateCartView()
            }catch (e : Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Clearing the cart needs no action from this listener.
     */
    override fun onCleared() {
    }
}
