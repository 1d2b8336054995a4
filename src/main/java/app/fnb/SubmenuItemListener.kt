/*
 * Handles taps and decrements on food submenu items in FoodActivity. selectMenuItem with exactly
 * one sales item copies that item's id, title, price and next quantity into activity fields and
 * persists them. It then adds the item either directly or after token checks. With several sales
 * items it shows a chooser instead. decrementItem takes one unit off the newest matching entry in
 * AppConstants.selectedFoodItems and refreshes the selection view. Both methods print and swallow
 * any exception.
 */
package app.fnb

import app.adapter.FoodItemListener
import app.lists.ListUtils
import app.push.PushHelper
import app.text.StringUtils
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import app.ui4.LoginNavigator
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.SubmenuResp
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.foodandbeverage.FoodActivity
import java.util.Collections

class SubmenuItemListener(
    private val activity: FoodActivity
) : FoodItemListener {

    override fun selectMenuItem(index: Int) {
        with(activity) {
            try {
            // A menu item with a null or empty salesItemId list does nothing.
            if (!foodSubMenuResp.data.menuItems[index].salesItemId.isNullOrEmpty()) {
                if (foodSubMenuResp.data.menuItems[index].salesItemId.size == 1) {
                    PushHelper.logDebug("foodsubmenu resp", foodSubMenuResp.toString())
                    PrefsHelper.saveMouseClickPosition(index.toString())
                    // Only the pass where i equals index does any work.
                    for (i in foodSubMenuResp.data.menuItems.indices)
                        if (i == index) {
                            val foodsubitems =
                                foodSubMenuResp.data.menuItems[i].salesItemId[0].name
                            val fooditemid =
                                foodSubMenuResp.data.menuItems[i].salesItemId[0].salesItemId.toString()
                            fooditem_id = fooditemid
                            foodstitle = foodsubitems
                            menuItemId = foodSubMenuResp.data.menuItems[i].menuItemId
                            // qty is the count this tap will produce, one above the stored
                            // quantity.
                            qty = foodSubMenuResp.data.menuItems[i].quantity + 1
                            actualprice = foodSubMenuResp.data.menuItems[i].price
                            PrefsHelper.saveItemTitle(fooditem_id)
                            PrefsHelper.saveObject(mcontext, foodMenuResp, foodSubMenuResp.data.menuItems[i].menuItemId)
                            // handlePizza runs only when isPizza is non-null.
                            foodSubMenuResp.data.menuItems[i].isPizza?.let { handlePizza(it) }
                        }
                    // a logged-in user passes a token check before the item is added
                    if (!StringUtils.isBlank(PrefsHelper.getString(mcontext, "userid"))
                        && PrefsHelper.getString(mcontext, "userid").isNotEmpty()
                        && PrefsHelper.getString(mcontext, AppConstants.tokenCheckFlag) == ""
                    ) {
                        // When isTokenExpired is true for the JWT, the item is added at once. When
                        // it is false for the JWT but true for the refresh token, a refresh
                        // request is sent with tokenRefreshListener. When it is false for both,
                        // the user is signed out.
                        if (LoginNavigator.isTokenExpired(
                                PrefsHelper.getString(
                                    mcontext,
                                    AppConstants.jwtoken
                                )
                            )
                        ) {
                            addFoodItem()
                        } else if (LoginNavigator.isTokenExpired(
                                PrefsHelper.getString(mcontext, AppConstants.refreshtoken)
                            )
                        ) {
                            LoginNavigator.refreshToken(
                                mcontext,
                                RefreshTokenRequest(
                                    PrefsHelper.getString(mcontext, AppConstants.refreshtoken)
                                ), tokenRefreshListener
                            )
                        } else LoginNavigator.signOut(mcontext)
                    } else {
                    // A blank userid or a non-empty tokenCheckFlag skips the token checks
                    // entirely.
                    addFoodItem()
                    }

                } else {
                    // Several sales items: only the position is saved, and no item fields are set
                    // before the chooser opens.
                    PrefsHelper.saveMouseClickPosition(index.toString())
                    showSalesItems(foodSubMenuResp.data.menuItems[index].salesItemId)
                }
            }
            } catch (e: Exception) {
                // Failures such as an out-of-range index are printed only, so the caller never
                // sees them.
                e.printStackTrace()
            }
        }
    }

    override fun decrementItem(index: Int, id: Int) {
        with(activity) {
            try {
                PrefsHelper.saveMouseClickPosition(index.toString())
                foodSubMenuResp.data.menuId
                // The cast throws if nothing is stored under submenuRespKey; the catch below
                // absorbs it.
                savedSubmenuResp = PrefsHelper.getObject(
                    mcontext,
                    SubmenuResp::class.java,
                    AppConstants.submenuRespKey
                ) as SubmenuResp
                val selectedMenuItems =
                    AppConstants.selectedFoodItems
                // Reversing makes the scan hit the newest matching entry first. Order is reversed
                // back afterwards, whether or not an entry matched.
                ListUtils.reverse(selectedMenuItems)
                var found = false
                var i = 0
                while (i < selectedMenuItems.size) {
                    // Entries with quantity 0 are never matched. Trace: [A(5,q1), B(7,q2),
                    // A(5,q3)] reversed is [A(q3), B, A(q1)]. A(q3) drops to q2 and reversing back
                    // gives [A(q1), B, A(q2)].
                    if (selectedMenuItems[i].salesItemId == id && selectedMenuItems[i].quantity > 0) {
                        selectedMenuItems[i].quantity =
                            selectedMenuItems[i].quantity - 1
                        if (selectedMenuItems[i].quantity == 0)
                            // Removing before the reverse back keeps the remaining entries in
                            // their original order.
                            selectedMenuItems.removeAt(i)
                        Collections.reverse(selectedMenuItems)
                        AppConstants.selectedFoodItems = selectedMenuItems
                        found = true
                        break
                    }
                    i++
                }
                if (!found) Collections.reverse(selectedMenuItems)
                // Runs even when no entry matched.
                updateSelectedItems()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
