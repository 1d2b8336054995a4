/*
 * Routes clicks from several food, menu and payment lists through one View.OnClickListener. The
 * integer action picks the handler, and that handler casts three untyped slots back to the types
 * it expects. Each public constructor fills the slots in its own order, so a handler's casts only
 * hold when the listener was built through the matching constructor. Actions 0 and 1 read and
 * write shared state in AppConstants and in the activity reached through an adapter callback. The
 * remaining actions call a screen method and close a dialog, or hand off to a static handler on an
 * adapter class.
 */
package app.fnb.adapter

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Item
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Menu
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ReqFooditem
import com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.SavedCard
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.PaymentListResp
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.foodandbeverage.FnbReviewActivity
import com.zentenia.marcus.theatres.payment.GiftCardAdapter
import com.zentenia.marcus.theatres.payment.GiftCardAdapterFnb
import com.zentenia.marcus.theatres.payment.SavedCardAdapter
import com.zentenia.marcus.theatres.payment.SavedCardAdapterFnb
import app.fnb.LastChanceFragment
import kotlin.jvm.internal.Ref
import app.ui4.ApiHolder
import app.ui4.AppConstants
import app.ui4.AppUtils
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper

// Shared click listener; the action selects which of the screens' clicks is handled.
class FnbActionClickListener private constructor(
    val action: Int,
    val context1: Any,
    val context2: Any,
    val context3: Any,
    val position: Int
                             ) : View.OnClickListener {

    /**
     * The adapter goes into the third slot, so a handler that casts context3 to an adapter must be
     * built through this constructor.
     */
    constructor(context1: Any, context2: Any, adapter: RecyclerView.Adapter<*>, position: Int, action: Int)
            : this(action, context1, context2, adapter, position)

    /**
     * The type string and the dialog fill the second and third slots, which matches the String and
     * Dialog casts in actions 2 and 3.
     */
    constructor(context1: Any, type: String, position: Int, dialog: Dialog, action: Int)
            : this(action, context1, type, dialog, position)

    /**
     * Always builds action 1, the menu header toggle, and the Ref lets the handler read the Menu
     * bound to the row.
     */
    constructor(
        adapter: FoodMenuVerticalAdapter,
        position: Int,
        holder: ShowtimeViewHolder,
        ref: Ref.ObjectRef<Menu>
    ) : this(1, adapter, holder, ref, position)

    /**
     * No branch checks its slots before casting, so a listener built with the wrong argument types
     * throws ClassCastException on its first click, not when it is built.
     */
    override fun onClick(v: View) {
        when (action) {
        0->{
            val preferredItem = context1 as Item.SalesItemIdd
            val isSizeSelected = context2 as Ref.BooleanRef
            val adapter = context3 as PreferredSizeAdapter

            // Scans the whole cart for an entry with the same sales item id, and any match marks
            // the size as already chosen. Each cart entry is cast to ReqFooditem, so a cart
            // holding another type throws here.
            for (index in AppConstants.foodCartItems.indices) {
                val id = (AppConstants.foodCartItems[index] as ReqFooditem).salesItemId
                if (id != null && id == preferredItem.salesItemId) {
                    isSizeSelected.element = true
                }
            }

            // The size is already in the cart, so it is not added again. The size dialog closes,
            // and the customize popup opens for that size, reading the flag and price left in
            // AppConstants.
            if (isSizeSelected.element) {
                val context = (adapter.addPreferredSize as FnbActivityCallback).activity
                context.dialogAddSize.dismiss()
                AppConstants.selectedSizeFlag = 1
                val name = preferredItem.name
                AppConstants.selectedSizePrice = preferredItem.price
                var parentMenu:Menu ?=null
                // Finds the menu that holds the selected item and stops at the first match.
                // parentMenu stays null when nothing matches, so a null menu id reaches the popup.
                parentSearch@ for (menu in context.foodMenuResp.DATA.menus) {
                    for (itemForParent in menu.items) {
                        if (itemForParent.menuItemId == context.selectedItem?.menuItemId) {
                            parentMenu = menu
                            break@parentSearch
                        }
                    }
                }
                context.showCustomizePopup(name, context.selectedItem?.menuItemId,parentMenu?.menuId,preferredItem.salesItemId, context.selectedItem?.isPizza)
                // The BooleanRef belongs to the row and is reused on later clicks, and the scan
                // above only ever sets it to true. Without this reset it would stay true after the
                // item left the cart.
                isSizeSelected.element = false
            }else {

                val context = (adapter.addPreferredSize as FnbActivityCallback).activity
                context.counter = position
                // Each path that ends in addModifierToCart first saves the sales item id to
                // preferences and records the item on the activity. The size dialog closes after
                // these checks, whichever path ran.
                if (!PrefsHelper.getPref(context.mcontext, "userid").isBlank()) {
                    if((PrefsHelper.getPref(context.mcontext, "userid")).isNotEmpty()){
                        // A blank guest-login value goes through the token checks below, and a
                        // non-empty value adds the item to the cart directly.
                        if (PrefsHelper.getPref(context.mcontext, AppConstants.guestLoginKey) == "") {
                            ApiHolder.apiClient
                            if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(context.mcontext, AppConstants.accessTokenKey))) {
                                PrefsHelper.saveSalesItemId(preferredItem.salesItemId.toString())
                                context.selectedSalesItem = preferredItem
                                context.addModifierToCart(preferredItem.salesItemId.toString(), true)
                            } else if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(context.mcontext, AppConstants.refreshTokenKey))) {
                                RefreshTokenRequest(
                                    PrefsHelper.getPref(context.mcontext, AppConstants.refreshTokenKey)
                                )
                            } else {
                                LoginNavigator.signOut(context.mcontext)
                            }
                        }else{
                            PrefsHelper.saveSalesItemId(preferredItem.salesItemId.toString())
                            context.selectedSalesItem = preferredItem
                            context.addModifierToCart(preferredItem.salesItemId.toString(), true)
                        }
                    }else{
                        PrefsHelper.saveSalesItemId(preferredItem.salesItemId.toString())
                        context.selectedSalesItem = preferredItem
                        context.addModifierToCart(preferredItem.salesItemId.toString(), true)
                    }
                }else{
                    PrefsHelper.saveSalesItemId(preferredItem.salesItemId.toString())
                    context.selectedSalesItem = preferredItem
                    context.addModifierToCart(preferredItem.salesItemId.toString(), true)
                }
                context.dialogAddSize.dismiss()
            }

        }
        1 -> {
            // The banner's visibility at click time decides the new state. Tapping row 2 while its
            // banner shows leaves every menu collapsed, and tapping it while hidden leaves only
            // row 2 expanded.
            val currentAdapter = context1 as FoodMenuVerticalAdapter
            val holder =
                context2 as ShowtimeViewHolder
            val shownBannerPosition = context3 as Ref.ObjectRef<Menu>
            val isVisible = holder.bannerLayout.visibility == View.VISIBLE

            val context = currentAdapter.listener.activity
            context.foodMenuResp.DATA.menus.forEach { currentMenu ->
                currentMenu.isExpand = false
            }
            context.foodMenuResp.DATA.menus[position].isExpand = !isVisible
            // The whole list is rebound so that other rows drop their banners. The list then
            // scrolls to the tapped row and the collapse button is refreshed.
            context.foodMenuAdapterVertical.notifyDataSetChanged()
            AppUtils.smoothSnapToPosition(context.binding.rvFoodMenusVertical, position)
            context.updateCollapseButton()

            // Reads the Menu captured when the row was bound. When it reports expanded, the banner
            // fades in from alpha 0 to 1 over 800 ms, and the null listener clears any earlier
            // animation listener on that view.
            if (shownBannerPosition.element.isExpand) {
                holder.bannerLayout.visibility = View.VISIBLE
                holder.bannerLayout.alpha = 0f
                holder.bannerLayout.animate()
                    .translationY(0f)
                    .alpha(1f)
                    .setDuration(800)
                    .setListener(null)
            }

        }
        2 -> {
            val context = context1 as FnbReviewActivity
            val menuItemid = context2 as String
            val dialog = context3 as Dialog

            context.fnbOrderResp.DATA.crossSellMenuItems[AppConstants.selectedItemPosition.toInt()].menuId
            menuItemid.toInt()
            // Here position is the value given to the type/dialog constructor, and the review
            // screen repeats that food item before the dialog closes.
            context.repeatFoodItem(position)
            dialog.dismiss()
        }
        3 -> {
            val context = context1 as LastChanceFragment
            val menuItemid = context2 as String
            val dialog = context3 as Dialog

            context.fnbOrderResp.DATA.lastChanceMenuItems[AppConstants.selectedItemPosition.toInt()].menuId
            menuItemid.toInt()
            // Same flow for the last-chance screen, which raises the quantity for the given
            // position value.
            context.incrementQuantityById(position)
            dialog.dismiss()
        }
        4 -> {
            // Gift card and saved card rows forward the slots, the position and the clicked view
            // to static handlers on their adapter classes.
            val listGift = context1 as Ref.ObjectRef<*>
            val holderGiftCard = context2 as GiftCardAdapter.MyViewHolder
            val giftCardAdapter = context3 as GiftCardAdapter
           GiftCardAdapter.onGiftItemClick(
               listGift,
               holderGiftCard,
               giftCardAdapter,
               position,
               v)

        }
        5->GiftCardAdapterFnb.onGiftItemClick(
            context1 as Ref.ObjectRef<*>,
            context2 as GiftCardAdapterFnb.MyViewHolder,
            context3 as GiftCardAdapterFnb,position,v)
        6->SavedCardAdapter.onCardItemClick(
            context1 as PaymentListResp.PaymentListData.SavedCard,
            context2 as SavedCardAdapter.MyViewHolder,
            context3 as SavedCardAdapter,position,v)
        else -> {
            // Any action value other than 0 to 6 ends here, so an unknown action is handled as a
            // saved-card click.
            SavedCardAdapterFnb.onCardItemClick(
                context1 as SavedCard,
                context2 as SavedCardAdapterFnb.MyViewHolder,
                context3 as SavedCardAdapterFnb,position,v)
        }
    }
    }
}
