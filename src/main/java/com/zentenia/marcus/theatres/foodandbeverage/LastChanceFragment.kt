package com.zentenia.marcus.theatres.foodandbeverage

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderResp
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ReqFooditem
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionRes
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.databinding.FragmentLastChanceBinding
import com.zentenia.marcus.theatres.foodandbeverage.Adapter.AddPreferredAdapter
import com.zentenia.marcus.theatres.foodandbeverage.Adapter.FoodItemCrossSellingAdapter
import com.zentenia.marcus.theatres.payment.PaymentVM
import app.ui4.AppConstants.Values
import com.zentenia.marcus.theatres.utils.CommonApi
import com.zentenia.marcus.theatres.utils.LogUtils

/**
 * Bottom sheet for the last-chance menu. Every listener callback indexes into fnbOrderResp, so it
 * must be assigned before any callback fires. Reading an unassigned lateinit throws
 * UninitializedPropertyAccessException.
 */
class LastChanceFragment : BottomSheetDialogFragment() {

    private var param1: String? = null
    private var param2: String? = null
    lateinit var binding: FragmentLastChanceBinding
    private var itemQuantity: Int = 0
    private var itemPrice: String=""
    var sales_item_id: String = ""
    private var menuItemid: String = ""
    private var menu_id: String = ""

    private var movie_id: String = ""
    private var session_id: String = ""
    private var dialogAddSize: Dialog? = null
    private var foodMenu: ArrayList<ReqFooditem> = ArrayList()
    lateinit var paymentVM: PaymentVM
    private var foodVM: FoodVM? = null
    lateinit var encyptData: EncryptionRes

    lateinit var modifierFoodObj: ReqFooditem
    var isPizza = "0"
    var countthree=0
    var modifierName:String=""
    private lateinit var fnbOrderResp: FoodOrderResp

    private var foodOrderObs: Observer<FoodOrderResp>? = null
    private var foodModifierObs: Observer<Any>? = null
    private var addPreferredAdapter: AddPreferredAdapter? = null
    private var addPreferredSize: AddPreferredAdapter.AddPreferredAdapterListener? = null
    private var listernerRefreshtoken: CommonApi.CommonRefreshToken? = null
    private var listernerFoodOrder: CommonApi.CommonRefreshToken? = null
    private var errorObs: Observer<String>? = null
    private var cipherObs: Observer<EncryptionRes>? = null
    private var listernerCompleteFnbZeroOrderDollar: CommonApi.CommonRefreshToken? = null
    private var listernerRefreshtokenIncrease: CommonApi.CommonRefreshToken? = null
    private var listernerRefreshtokenIncrease2: CommonApi.CommonRefreshToken? = null


    private var powerof = 1

    private lateinit var mcontext: Context
    var foodMenuCrossSellingAdapter: FoodItemCrossSellingAdapter? = null
    private var menuName: String? = null

    var modifierItems=""



    /**
     * Stores the two arguments under the keys "param1" and "param2". Anything reading them back
     * from arguments must use the same keys.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            LastChanceFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }


    /**
     * Each Int position these callbacks receive is an index into getLastChanceMenuItems(). An
     * index outside that list throws.
     */
    private var foodItemMenuListener =
        object : FoodItemCrossSellingAdapter.FoodItemAdapterListener {
            override fun addItem(addItem: Int) {
                try {
                    if (fnbOrderResp.getDATA().getLastChanceMenuItems()
                            .get(addItem).salesItemId != null
                    ) {

                        if (fnbOrderResp.getDATA().getLastChanceMenuItems()
                                .get(addItem)
                                .salesItemId.size > 0
                        ) {
                            Values.setIsUpsell(
                                fnbOrderResp.getDATA().getLastChanceMenuItems()
                                    .get(addItem).isUpSell
                            )
                            // With exactly one sales item the item is added directly. With
                            // several, the popup lets the user pick one.
                            if (fnbOrderResp.getDATA().getLastChanceMenuItems()
                                    .get(addItem).salesItemId.size == 1
                            ) {
                                // for single click
                                LogUtils.i("foodsubmenu resp", "$fnbOrderResp")


                                // The position is stored as a String. Other callbacks read it back
                                // with toInt(), so they depend on this write having happened
                                // first.
                                Values.setKEY_SUBMENUPOSITION("$addItem")
                                for (i in 0 until fnbOrderResp.getDATA().getLastChanceMenuItems()
                                    ?.size!!) {
                                    // Only the entry at addItem is read. The loop never changes
                                    // any other entry.
                                    if (i == addItem) {
                                        val menuName = fnbOrderResp.getDATA().getLastChanceMenuItems()
                                            .get(i).salesItemId.get(0).name



                                        sales_item_id = "" + fnbOrderResp.getDATA()
                                            .getLastChanceMenuItems()[i].salesItemId
                                            .get(0).salesItemId
                                        this@LastChanceFragment.menuName = menuName
                                        menuItemid =
                                            fnbOrderResp.getDATA().getLastChanceMenuItems()
                                                .get(i).menuItemId

                                        // itemQuantity is one more than the current quantity, but
                                        // the stored quantity is always 1, because each tap adds a
                                        // single unit.
                                        itemQuantity =
                                            fnbOrderResp.getDATA().getLastChanceMenuItems()[i].quantity + 1
                                        Values.setItemQuantity(1);
                                        itemPrice =
                                            fnbOrderResp.getDATA().getLastChanceMenuItems()[i].price

                                        Values.setItemPrice(
                                            fnbOrderResp.getDATA()
                                                .getLastChanceMenuItems()[i].price
                                        )
                                        Values.setKEY_SALESITEMID(sales_item_id)
                                        // Saves the whole response under this item's menuItemId so
                                        // the next step can read it back.
                                        Values.putObject(
                                            fnbOrderResp.getDATA().getLastChanceMenuItems()
                                                .get(i).menuItemId,
                                            fnbOrderResp,
                                            mcontext
                                        )
                                        // A null isPizza leaves the previous value of isPizza in
                                        // place.
                                        if (fnbOrderResp.getDATA().getLastChanceMenuItems()
                                                .get(i).isPizza != null
                                        ) {
                                            isPizza =
                                                fnbOrderResp.getDATA()
                                                    .getLastChanceMenuItems()[i].isPizza
                                        }
                                    }
                                }


                                // Only a signed-in user who is not a guest needs a token check.
                                // Guests go straight to PizzaModifier().
                                if (Values.getString(
                                        Values.getKEY_USERID(),
                                        mcontext
                                    ).isNotBlank() &&
                                    Values.getString(
                                        Values.getKEY_USERID(),
                                        mcontext
                                    ).length > 0 && Values.getString(
                                        Values.getKEY_GUEST_USER(),
                                        mcontext
                                    ) == ""
                                ) {
                                    // A valid access token proceeds at once. Otherwise a valid
                                    // refresh token is exchanged first and PizzaModifier() runs
                                    // from listernerPizzaModifier. With neither token valid, the
                                    // user is logged out.
                                    if (CommonApi.checkToken(
                                            Values.getString(
                                                Values.getKEY_USER_ACCESS_TOKEN(),
                                                mcontext!!
                                            )
                                        )
                                    ) {
                                        PizzaModifier()
                                    } else if (CommonApi.checkToken(
                                            Values.getString(
                                                Values.getKEY_USER_REFRESH_TOKEN(),
                                                mcontext
                                            )
                                        )
                                    ) {
                                        var refreshTokenRequest =
                                            RefreshTokenRequest(
                                                Values.getString(
                                                    Values.getKEY_USER_REFRESH_TOKEN(),
                                                    mcontext
                                                )
                                            )

                                        CommonApi.getRefreshToken(
                                            mcontext!!,
                                            refreshTokenRequest,
                                            listernerPizzaModifier
                                        )
                                    } else {
                                        CommonApi.clearAndLogout(mcontext!!)
                                    }
                                } else {
                                    PizzaModifier()
                                }
                            } else {
                                // for popup
                                Values.setKEY_SUBMENUPOSITION("$addItem")
                                AddFnbPopup(fnbOrderResp.getDATA()
                                    .getLastChanceMenuItems()
                                    .get(addItem).salesItemId)
                            }
                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun addItemQuantity(addItemToFood: Int, QtySell: Int) {
                try {
                    this@LastChanceFragment.menuItemid =
                        fnbOrderResp.getDATA().getLastChanceMenuItems()
                            .get(addItemToFood).menuItemId
                    isPizza = fnbOrderResp.getDATA()
                        .getLastChanceMenuItems()
                        .get(addItemToFood).isPizza
                    val modifierName = fnbOrderResp.getDATA().getLastChanceMenuItems()
                        .get(addItemToFood).name


                    if (fnbOrderResp.getDATA().getLastChanceMenuItems()
                            .get(addItemToFood).isPizza != null
                    ) {
                        isPizza =
                            fnbOrderResp.getDATA()
                                .getLastChanceMenuItems().get(addItemToFood).isPizza
                    }
                    // menu_id comes from the stored submenu position, not from addItemToFood. It
                    // therefore reflects whichever callback last set that position.
                    var menu_id = ""
                    menu_id =
                        fnbOrderResp.getDATA()
                            .getLastChanceMenuItems().get(Values.getKEY_SUBMENUPOSITION().toInt()).menuId
                    Values.setIsUpsell(
                        fnbOrderResp.getDATA().getLastChanceMenuItems()
                            .get(addItemToFood).isUpSell
                    )

                    customizePopup(QtySell, modifierName.toString(), menuItemid, menu_id, isPizza)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun reduceItemQuantity(
                reduceItemFood: Int,
                reduceItemMain: Int,
                modifierTypes: Int
            ) {
                try {
                    Values.setKEY_SUBMENUPOSITION("$reduceItemFood")
                    var menu_id = fnbOrderResp.getDATA().getLastChanceMenuItems()
                        .get(Values.getKEY_SUBMENUPOSITION().toInt()).menuId

                    // The list is reversed so the most recently added matching entry is
                    // decremented first.
                    val menuFoodListArray =
                        Values.getLocalFoodItemArray()
                    menuFoodListArray.reverse()

                    for (size in 0 until menuFoodListArray.size) {
                        // An entry matches when its salesItemId equals modifierTypes and it still
                        // has a positive quantity.
                        if (menuFoodListArray?.get(size)?.salesItemId != null &&
                            menuFoodListArray?.get(size)?.salesItemId== modifierTypes &&
                            menuFoodListArray?.get(size)!!.quantity > 0
                        ) {
                            // Removes one unit. An entry that reaches zero is dropped from the
                            // list.
                            menuFoodListArray?.get(size)!!.quantity =
                                menuFoodListArray?.get(size)!!.quantity.minus(1)

                            if (menuFoodListArray?.get(size)!!.quantity == 0) {
                                // Removing inside the loop is safe only because the loop breaks
                                // right after.
                                menuFoodListArray?.removeAt(size)

                            }
                            // Restores the original order before saving. It is only reached when a
                            // match was found.
                            menuFoodListArray.reverse()
                            Values.setLocalFoodItemArray(menuFoodListArray)
                            // At most one unit of one entry is removed per call.
                            break
                        }
                    }
                    guestCheck()


                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }

            // This overload has no try/catch. A bad position, or a sales item id that isn't
            // numeric, throws to the caller.
            override fun reduceItemQuantity(
                reduceItemFoodValue: Int,
                modifierTypesValue: Int
            ) {

                Values.setKEY_SUBMENUPOSITION("$reduceItemFoodValue")
                var menu_id = fnbOrderResp.getDATA().getLastChanceMenuItems()
                    .get(Values.getKEY_SUBMENUPOSITION().toInt()).menuId
                // Matches on the sales item id last saved by addItem, not on anything passed in.
                var modifierTypeSales = Values.getKEY_SALESITEMID()
                Values.setIsUpsell(
                    fnbOrderResp.getDATA().getLastChanceMenuItems()
                        .get(reduceItemFoodValue).isUpSell
                )

                for (size in 0 until foodMenu.size) {
                    // toInt() throws NumberFormatException if the stored sales item id isn't
                    // numeric.
                    if (foodMenu?.get(size)?.salesItemId == modifierTypeSales.toInt() &&
                        foodMenu?.get(size)!!.quantity > 0
                    ) {
                        foodMenu?.get(size)!!.quantity =
                            foodMenu?.get(size)!!.quantity.minus(1)

                        if (foodMenu?.get(size)!!.quantity == 0) {
                            foodMenu?.removeAt(size)
                        }
                        // foodMenu is reversed after the change and saved in that reversed order.
                        foodMenu.reverse()
                        Values.setLocalFoodItemArray(foodMenu)
                        break
                    }
                }
                guestCheck()


            }

            // Builds a one-unit order line for the first sales item of this menu item and adds it.
            override fun addMainItemQuantity(addFoodMain: Int) {

                val modifierName =
                    fnbOrderResp.getDATA().getLastChanceMenuItems().get(addFoodMain).salesItemId
                        .get(0).name
                var modifierPrice =
                    fnbOrderResp.getDATA().getLastChanceMenuItems().get(addFoodMain).price

                // Unit price times quantity 1. For example, a price of "4.50" gives mPrize 4.5,
                // used as both the unit and the total price.
                var mPrize: Float = 0.0f
                // toFloat() throws if price isn't a number. No try/catch surrounds this method.
                mPrize += (modifierPrice.toFloat() * 1)

                var moidfierFoodItemid =
                    fnbOrderResp.getDATA().getLastChanceMenuItems().get(addFoodMain).menuItemId

                /*************For Pizza Checker**********************************/
                var modifierFoodItemIsPizza = fnbOrderResp.getDATA()
                    .getLastChanceMenuItems()[addFoodMain].isPizza

                // A null menuId becomes "". A null priceDifference and a null unitPriceOverride
                // become "" the same way.
                val menu_id =
                    fnbOrderResp.getDATA().getLastChanceMenuItems()[addFoodMain].menuId ?: ""

                val modifierDifferencePrice =
                    fnbOrderResp.getDATA().getLastChanceMenuItems()[addFoodMain].priceDifference ?: ""
                var priceActualOverride =
                    fnbOrderResp.getDATA().getLastChanceMenuItems()[addFoodMain].unitPriceOverride ?: ""
                var isImagepath = true

                var menuReqBean = ReqFooditem(
                    modifierName,
                    modifierFoodItemIsPizza,
                    "",
                    1,
                    0.0f,
                    mPrize,
                    mPrize,
                    moidfierFoodItemid.toInt(),
                    menu_id.toString(), ArrayList(),
                    fnbOrderResp.getDATA().getLastChanceMenuItems()
                        .get(addFoodMain)
                        .salesItemId.get(0).salesItemId,
                    "0",
                    "0", 0, 0, 0, 1, isImagepath,priceActualOverride,modifierDifferencePrice
                )

                // The same object is stored twice: once under the shared food-object key, and once
                // under its menu_id, before addFooditem runs.
                Values.putObject(
                    Values.getKEY_FOODOBJ(),
                    menuReqBean,
                    mcontext
                )
                Values.putObject(
                    menu_id,
                    menuReqBean,
                    mcontext
                )
                addFooditem(menuReqBean)

                // The position is recorded after the item is added, for later callbacks that read
                // it back.
                Values.setKEY_SUBMENUPOSITION("$addFoodMain")
                guestCheck()
            }

            override fun repeatItem(
                repeatValue: Int,
                repeatTypes: Int,
                repeatSize: Int,
                repeatedItems: String
            ) {
                // The position is set and then read straight back, so the toInt() below parses a
                // value this method just wrote.
                Values.setKEY_SUBMENUPOSITION("$repeatValue")

                var menuid = fnbOrderResp.getDATA().getLastChanceMenuItems()
                    .get(Values.getKEY_SUBMENUPOSITION().toInt()).menuId
                RepeatFoodItem(repeatTypes, repeatSize, menuid.toString())

            }
        }

    /**
     * Runs after a successful token refresh and resumes the same PizzaModifier() step that a valid
     * access token reaches directly.
     */
    private var listernerPizzaModifier = object : CommonApi.CommonRefreshToken() {
        override fun successRefresh() {
            PizzaModifier()
        }
    }

}
