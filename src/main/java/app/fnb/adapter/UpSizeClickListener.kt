/*
 * Handles a tap on an upsize option and closes the dialog first. When modfiergroups is "1", it
 * stores a new request line for the upsized item, sets the shared upsize state and hands off to
 * the activity's addModifierToCart. Otherwise it bumps the item's quantity in the loaded menu and
 * refreshes the list and the checkout footer. Its results are left in activity fields, PrefsHelper
 * and the global AppConstants, so they show up elsewhere.
 */
package app.fnb.adapter

import android.app.Dialog
import android.util.Log
import android.view.View
import app.ui4.AppConstants
import app.ui4.AppUtils
import app.ui4.AppUtils.toItem
import app.ui4.PrefsHelper
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Item
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.MenuItem
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Modifier
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ReqFooditem
import com.zentenia.marcus.theatres.fnb.FnbHomeActivity
import kotlin.jvm.internal.Ref

// Applies the upsize option picked in the upsize dialog to the FnB screen.
class UpSizeClickListener(
    val dialog: Dialog,
    val upSizeMenuItem: MenuItem.UpSizeMenuItem,
    val localModifierItemdata: Ref.ObjectRef<*>,
    val salesItem: MenuItem.SalesItemid?,
    val activity: FnbHomeActivity,
    position: Int,
    val item: Item,
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        // Only the exact string "1" takes the request-line path. A null or any other value falls
        // to the quantity path.
        if (upSizeMenuItem.modfiergroups == "1") {
            val one = 1
            // The line starts at quantity 1, with both price fields set from price.
            // price.toFloat() throws on text that is not a number, while a menuItemId that is not
            // a number just becomes null. The modifier list is whatever localModifierItemdata
            // holds at click time, cast to ArrayList<Modifier>.
            val fooditem = ReqFooditem(
                upSizeMenuItem.name,
                upSizeMenuItem.isPizza,
                "",
                one,
                0F,
                upSizeMenuItem.price.toFloat(),
                upSizeMenuItem.price.toFloat(),
                upSizeMenuItem.menuItemId.toIntOrNull(),
                upSizeMenuItem.menuID,
                localModifierItemdata.element as ArrayList<Modifier>,
                salesItem?.salesItemId,
                "0",
                "0",
                0,
                one,
                null,
                null,
                null,
                null,
                null,
                upSizeMenuItem.priceDifferent,
                null,
                salesItem?.pOSItemId,
                salesItem?.price
            )
            // The line is stored under the upsized item's menuItemId, the same key the other
            // branch removes.
            PrefsHelper.saveObject(activity.mcontext, fooditem, upSizeMenuItem.menuItemId)
            AppConstants.upSizeFlag = one
            activity.selectedItem = upSizeMenuItem.toItem()
            Log.d(activity.logTag, "upSizePopUp() called ${activity.selectedItem}")
            // If the new item has no sales items, or the list is null, this becomes the text
            // "null".
            AppConstants.selectedSalesItemId =
                activity.selectedItem?.salesItemId?.firstOrNull()?.salesItemId.toString()
            // selectedItem and selectedSalesItemId are already set and selectedSalesItem is
            // cleared before addModifierToCart runs.
            activity.selectedSalesItem = null
            activity.addModifierToCart("", false)
        } else {
            PrefsHelper.remove(activity.mcontext, upSizeMenuItem.menuItemId)
            // Every menu entry whose menuItemId matches is set to the tapped item's quantity plus
            // one. For example, item.quantity 2 makes each matching entry 3. The value comes from
            // item, not from the entry's own count.
            activity.foodMenuResp.DATA.menus.onEach {
                it.items.onEach { list ->
                    if (list.menuItemId == upSizeMenuItem.menuItemId) {
                        list.quantity = item.quantity + 1
                    }
                }
            }
            activity.selectedItem = upSizeMenuItem.toItem()
            // The adapter is notified after the quantities change, so the list redraws with them.
            // Then the footer is updated.
            activity.foodMenuAdapterVertical.notifyDataSetChanged()
            activity.updateCheckoutFooter()
        }
    }
}
