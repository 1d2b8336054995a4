package com.zentenia.marcus.theatres.foodandbeverage

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderReqGuest
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderResp
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodmenuResp
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ModifierResp
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ReqFooditem
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import app.ui4.AppConstants
import com.zentenia.marcus.theatres.utils.CommonApi
import com.zentenia.marcus.theatres.utils.UtilsDialog

class LastChanceFragment: BottomSheetDialogFragment() {

    private var itemQuantity = 0
    private lateinit var mcontext: Context
    private var menu_id = ""
    private var isPizza = "0"
    private lateinit var fnbOrderResp: FoodOrderResp
    private lateinit var foodVM: FoodVM
    private lateinit var listernerFoodOrder: CommonApi.CommonRefreshToken

    // "Customize" in the customize popup: opens the (pizza) modifier screen for the selected last-chance item
    private fun onCustomizeClicked(dialog: Dialog, salesItemId: Int, menuItemid: String, modifierName: String, pizza: String) {
        dialog.dismiss()
        // A modifier response must already be cached under the sales item id; a missing one makes
        // this non-null cast throw.
        val resp = AppConstants.Values.getObject(salesItemId.toString(), mcontext, ModifierResp::class.java) as ModifierResp
        AppConstants.Values.putObject(AppConstants.Values.KEY_FOODMODIFIEROBJ, resp, mcontext)
        // Branches on the isPizza field; the pizza parameter is only forwarded as an extra.
        if (isPizza == "1") {
            // Needs at least one modifier group; index 0 throws on an empty list.
            resp.DATA.modifiergroups[0].viewLine = true
            val intent = Intent(mcontext, PizzaModifierActivity::class.java)
            AppConstants.Values.KEY_MENUID = menu_id
            // The cross-sell, last-chance, upsize and upsell flags are set before launch so the
            // modifier screen treats this as a last-chance item.
            AppConstants.Values.IsCrossSell = 0
            AppConstants.Values.IsLastChance = 1
            AppConstants.Values.IsUpsize = 0
            AppConstants.Values.IsUpsell = 0
            // KEY_SUBMENUPOSITION must parse as an Int and be a valid index into
            // lastChanceMenuItems.
            intent.putExtra("PriceDifference", fnbOrderResp.DATA.lastChanceMenuItems[AppConstants.Values.KEY_SUBMENUPOSITION.toInt()].priceDifference)
            intent.putExtra("UnitPriceOverride", fnbOrderResp.DATA.lastChanceMenuItems[AppConstants.Values.KEY_SUBMENUPOSITION.toInt()].unitPriceOverride)
            intent.putExtra("EnablePriceOverride", fnbOrderResp.DATA.lastChanceMenuItems[AppConstants.Values.KEY_SUBMENUPOSITION.toInt()].enablePriceOverride)
            intent.putExtra("menuItemid", menuItemid)
            intent.putExtra("MenuName", modifierName)
            intent.putExtra("IsPizza", pizza)
            intent.putExtra("itemQuantity", AppConstants.Values.itemQuantity.toString())
            intent.putExtra("itemprice", AppConstants.Values.itemPrice)
            // The result comes back under request code 2.
            startActivityForResult(intent, 2)
        } else {
            Log.d("-----", "itemQuantity" + itemQuantity)
            AppConstants.Values.IsCrossSell = 0
            AppConstants.Values.IsUpsize = 0
            AppConstants.Values.IsUpsell = 0
            AppConstants.Values.IsLastChance = 1
            val intent = Intent(mcontext, ModifierActivity::class.java)
            AppConstants.Values.KEY_MENUID = menu_id
            intent.putExtra("PriceDifference", fnbOrderResp.DATA.lastChanceMenuItems[AppConstants.Values.KEY_SUBMENUPOSITION.toInt()].priceDifference)
            intent.putExtra("UnitPriceOverride", fnbOrderResp.DATA.lastChanceMenuItems[AppConstants.Values.KEY_SUBMENUPOSITION.toInt()].unitPriceOverride)
            intent.putExtra("EnablePriceOverride", fnbOrderResp.DATA.lastChanceMenuItems[AppConstants.Values.KEY_SUBMENUPOSITION.toInt()].enablePriceOverride)
            intent.putExtra("menuItemid", menuItemid)
            intent.putExtra("MenuName", modifierName)
            intent.putExtra("IsPizza", pizza)
            intent.putExtra("itemQuantity", AppConstants.Values.itemQuantity.toString())
            intent.putExtra("itemprice", AppConstants.Values.itemPrice)
            startActivityForResult(intent, 2)
        }
    }

    // "Repeat" in the customize popup: adds one more of the last added item
    private fun onRepeatClicked(menuItemid: String, salesItemId: Int, dialog: Dialog) {
        val menuId = fnbOrderResp.DATA.lastChanceMenuItems[AppConstants.Values.KEY_SUBMENUPOSITION.toInt()].menuId
        // menuItemid must be numeric, or toInt throws.
        RepeatFoodItem(menuItemid.toInt(), salesItemId, menuId.toString())
        dialog.dismiss()
    }

    /**
     * Adds one to the quantity of the newest cart entry with this sales item id, then resends the
     * order. Entries are matched on salesItemId only.
     */
    private fun RepeatFoodItem(menuItemId: Int, salesItemid: Int, menuid: String) {
        val localFoodItemArray = AppConstants.Values.localFoodItemArray
        // search from the most recently added item
        localFoodItemArray.reverse()
        for (i in localFoodItemArray.indices) {
            if (localFoodItemArray[i].salesItemId == salesItemid) {
                localFoodItemArray[i].quantity = localFoodItemArray[i].quantity + 1
                // Restores the original order before storing the list back, so only the matched
                // entry differs.
                localFoodItemArray.reverse()
                AppConstants.Values.localFoodItemArray = localFoodItemArray
                break
            }
        }
        guestCheck()
    }

    private fun guestCheck() {
        // Signed-in path: the user id must be non-blank and the guest flag exactly empty; any
        // other mix goes through the guest request.
        if (!AppConstants.Values.getString(AppConstants.Values.KEY_USERID, mcontext).isBlank() && AppConstants.Values.getString(AppConstants.Values.KEY_GUEST_USER, mcontext).isEmpty()) {
            if (CommonApi.checkToken(AppConstants.Values.getString(AppConstants.Values.KEY_USER_ACCESS_TOKEN, mcontext))) {
                foodOrderReq()
            } else if (CommonApi.checkToken(AppConstants.Values.getString(AppConstants.Values.KEY_USER_REFRESH_TOKEN, mcontext))) {
                val refreshTokenRequest = RefreshTokenRequest(AppConstants.Values.getString(AppConstants.Values.KEY_USER_REFRESH_TOKEN, mcontext))
                CommonApi.getRefreshToken(mcontext, refreshTokenRequest, listernerFoodOrder)
            } else {
                CommonApi.clearAndLogout(mcontext)
            }

        } else {
            foodOrderReqGuest()
        }

    }


    private fun foodOrderReqGuest() {
        // Prefers the stored user id and falls back to the guest user id.
        val userid: String? = if (AppConstants.Values.getString(AppConstants.Values.KEY_USERID, mcontext).isNotEmpty()) {
            AppConstants.Values.getString(AppConstants.Values.KEY_USERID, mcontext)
        } else {
            AppConstants.Values.getString(AppConstants.Values.KEY_GUEST_USER, mcontext)
        }

        var loyaltyCardNo = mutableListOf<String?>()
        // Holds either one loyalty card number or nothing.
        loyaltyCardNo = if(AppConstants.Values.getString(AppConstants.Values.KEY_LOYALTYCARDNO, mcontext).isNotEmpty()){
            mutableListOf(AppConstants.Values.getString(AppConstants.Values.KEY_LOYALTYCARDNO, mcontext))
        } else{
            mutableListOf()
        }

        val foodMenu: MutableList<ReqFooditem> = ArrayList<ReqFooditem>()
        // Drops entries equal to one already added, keeping the first and the original order.
        for (i in AppConstants.Values.localFoodItemArray.indices) {
            if (!foodMenu.contains(AppConstants.Values.localFoodItemArray[i])) {
                foodMenu.add(AppConstants.Values.localFoodItemArray[i])
            }
        }
        val app_PLATFORM: String = AppConstants.Values.APP_PLATFORM
        val app_VERSION: String = AppConstants.Values.APP_VERSION
        val emailId: String = AppConstants.Values.getString(AppConstants.Values.guestEmail, mcontext)
        val firstName: String = AppConstants.Values.getString(AppConstants.Values.guestFirstName, mcontext)
        val lastName: String = AppConstants.Values.getString(AppConstants.Values.guestLastName, mcontext)
        val mode: String = AppConstants.Values.orderMode
        val showTime: String = AppConstants.Values.getString(AppConstants.Values.KEY_FNBSHOWTIME, mcontext)
        val theatreCode: String = AppConstants.Values.getString(AppConstants.Values.KEY_THEATRECODE, mcontext)
        val bookingInfoId = AppConstants.Values.getString(AppConstants.Values.KEY_BOOKING_INFO_ID, mcontext)
        val seatDetails = AppConstants.Values.getString(AppConstants.Values.KEY_SEATDETAILS, mcontext)
        val phoneNo : String = AppConstants.Values.getString(AppConstants.Values.KEY_PHONENO, mcontext)
        val email : String = AppConstants.Values.getString(AppConstants.Values.KEY_EMAIL, mcontext)
        val clearCart = "1"
        val appKey = "1"

        val guestMethod = FoodOrderReqGuest(app_PLATFORM, app_VERSION, emailId, firstName, foodMenu, lastName, mode, showTime, theatreCode, userid, bookingInfoId, seatDetails, loyaltyCardNo,phoneNo,email,clearCart,appKey)
        val foodMenuResp = AppConstants.Values.getObject(AppConstants.Values.KEY_FOODMENUOBJ, mcontext, FoodmenuResp::class.java) as FoodmenuResp

        // With no network, no request is sent and guestuser is left as it was.
        if (UtilsDialog.isNetworkStatusAvialable(mcontext)) {
            UtilsDialog.showProgressDialog(mcontext, "")
            foodVM.foodOrderrReqGuest(guestMethod, CommonApi.getAuthorizationToken(mcontext))
            // Cleared as soon as the request is dispatched, without waiting for the response.
            AppConstants.Values.guestuser = ""
        }
    }
}
