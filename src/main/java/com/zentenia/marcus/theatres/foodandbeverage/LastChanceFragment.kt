/*
 * Offers last-chance food items from the stored order response and lets the user add, size,
 * customize, repeat or reduce them, sending the whole cart again as a food order after each
 * change. Cart edits go into the shared AppConstants.Values.localFoodItemArray. guestCheck then
 * picks the signed-in request, after a token check or refresh, or the guest request. foodOrderObs
 * takes the reply, redraws the list and total, and removes the just-added entry if the order
 * fails. Items needing modifiers are fetched through FoodVM, and foodModifierObs opens a modifier
 * screen with request code 2, whose result returns through onActivityResult into updateui.
 * Checkout opens the payment screen or, for a zero-dollar order, fetches a data key, AES-encrypts
 * the confirmation and completes the sale, retrying a failed key fetch up to three times.
 */
package com.zentenia.marcus.theatres.foodandbeverage

import android.app.Activity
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
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import com.google.gson.Gson
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FnbConfirmationZerodollarReq
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ModifierResp
import com.zentenia.marcus.theatres.api.ApiModels.payment.CompleteSaleReq
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionReq
import app.ui4.AppConstants
import com.zentenia.marcus.theatres.utils.UtilsDialog
import java.security.GeneralSecurityException
import javax.crypto.spec.SecretKeySpec
import org.jetbrains.anko.alert
import org.jetbrains.anko.okButton
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.MenuItem
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Modifier
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ModifierReq
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderReqGuest
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodmenuResp
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderReq
import com.zentenia.marcus.theatres.guestcheckout.GuestScreenNew
import com.zentenia.marcus.theatres.login.EntryScreen
import com.zentenia.marcus.theatres.payment.FnbPromoCodeAdapter
import android.widget.Button
import com.zentenia.marcus.theatres.homepage.HomeActivity
import com.zentenia.marcus.theatres.utils.MoEngageCustomFnBEvents
import com.zentenia.marcus.theatres.utils.MoEngageTrackCustomEvent
import com.zentenia.marcus.theatres.utils.MoengageFnBKey
import com.moengage.core.Properties
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

/**
 * Bottom sheet whose state lives in its fields and in AppConstants.Values. The observers and
 * listeners below are field initializers, so they exist before onCreate, but they read the
 * lateinit mcontext when invoked, so none of them may run before onCreate has set it.
 */
class LastChanceFragment : BottomSheetDialogFragment() {

    /**
     * Filled in onCreate from the arguments written by newInstance; stays null when the fragment
     * is created without arguments.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set in onCreateView; being lateinit, any access before that throws.
     */
    lateinit var binding: FragmentLastChanceBinding
    /**
     * Set to the chosen list item's quantity plus one when an item or size is picked, and sent to
     * the modifier screens as a string extra. Example: an item showing quantity 2 gives 3.
     */
    private var itemQuantity: Int = 0
    /**
     * Price string of the last chosen item or size, sent as the itemprice extra from
     * foodModifierObs.
     */
    private var itemPrice: String=""
    /**
     * Sales item id of the last chosen item or size, as a string. PizzaModifier sends it in the
     * ModifierReq, and foodModifierObs stores the modifier reply under it as a key, which
     * onCustomizeClicked reads back.
     */
    var sales_item_id: String = ""
    /**
     * Menu item id of the selected last-chance item, sent to the modifier screens as the
     * menuItemid extra.
     */
    private var menuItemid: String = ""
    /**
     * Copied from AppConstants.Values.KEY_MENUID in initi and written back to KEY_MENUID before
     * each modifier screen opens.
     */
    private var menu_id: String = ""
    /**
     * Stays empty unless a non-empty movie id is stored; initi copies it and foodOrderReq sends
     * it.
     */
    private var movie_id: String = ""
    /**
     * Stays empty unless a non-empty id is stored under KEY_SECTION_ID; initi copies it and
     * foodOrderReq sends it as the session id.
     */
    private var session_id: String = ""
    /**
     * One size dialog created in initi and reused by AddFnbPopup, which sets its content again on
     * each call; both size callbacks dismiss it.
     */
    private lateinit var dialogAddSize: Dialog
    /**
     * Starts as its own empty list. updateui sets it from the shared cart, and replaceQuantity,
     * checkifModifierExists and the two-argument reduceItemQuantity then work on it and write it
     * back.
     */
    private var foodMenu: ArrayList<ReqFooditem> = ArrayList()
    /**
     * Scoped to this fragment through ViewModelProvider in initi; its encryptionDetails feed
     * cipherObs.
     */
    lateinit var paymentVM: PaymentVM
    /**
     * Scoped to this fragment in initi; its modifier, error and order LiveData feed the three
     * observers registered there.
     */
    private lateinit var foodVM: FoodVM
    /**
     * Last successful key response, kept so listernerCompleteFnbZeroOrderDollar can rebuild the
     * key and IV after a token refresh.
     */
    lateinit var encyptData: EncryptionRes
    /**
     * Item read back from KEY_FOODOBJ by customizePopup and updateui; lateinit, so reading it
     * before either has run throws.
     */
    private lateinit var modifierFoodObj: ReqFooditem
    /**
     * String flag copied from the selected item. PizzaModifier treats "0" as the plain case and
     * any other value as pizza, while foodModifierObs and onCustomizeClicked open the pizza screen
     * only for "1".
     */
    var isPizza = "0"
    /**
     * Counts failed key replies in cipherObs; the fourth failure stops retrying and sets it back
     * to 0.
     */
    var countthree=0
    var modifierName:String=""
    /**
     * Current order reply: read from storage in initi and replaced by each successful order reply.
     * Most handlers index its LastChanceMenuItems with the position stored in KEY_SUBMENUPOSITION.
     */
    private lateinit var fnbOrderResp: FoodOrderResp
    // The entry appended for the pending order request; null when that request added none.
    private var lastAddedFoodItem: ReqFooditem? = null
    /**
     * Handles every food order reply. The pending added entry is taken and cleared first, so no
     * later reply can act on it, whichever branch runs.
     */
    private val foodOrderObs = Observer<FoodOrderResp> {
        val addedFoodItem = lastAddedFoodItem.also { lastAddedFoodItem = null }
        if (it.STATUS) {
            // The reply's last-chance items replace the adapter's list; fnbOrderResp is replaced
            // just below, so stored positions index this new list from here on.
            foodMenuCrossSellingAdapter.setSubMenuItem(it.DATA.LastChanceMenuItems)

            foodMenuCrossSellingAdapter.notifyDataSetChanged()

            // The total is shown with a dollar sign prefixed to the reply's TotalAmount text as it
            // stands.
            binding.tvAmount.text = "$" + it.DATA.TotalAmount
            // Persisted under KEY_FOODORDERRESP, the key initi reads, so a new sheet starts from
            // this order.
            AppConstants.Values.putObject(
                AppConstants.Values.KEY_FOODORDERRESP,
                it,
                mcontext
            )
            fnbOrderResp = it

            // Checkout, total and arrow stay hidden until the first successful reply; from then on
            // the skip label is hidden instead. Both labels call checkOutOrSkip.
            binding.tvCheckout.visibility = View.VISIBLE
            binding.tvAmount.visibility = View.VISIBLE
            binding.ivDownArrow.visibility = View.VISIBLE
            binding.tvSkipCheckout.visibility = View.INVISIBLE

            UtilsDialog.hideProgress()
        } else {
            UtilsDialog.hideProgress()
            // This drops the entry an add appended just before the order request. A reduce or
            // repeat appends none, so the cart is left as it is.
            if (addedFoodItem != null) AppConstants.Values.LocalFoodItemArray.remove(addedFoodItem)
            // The server message from the failed reply is shown in an alert with only an OK
            // button.
            requireContext().alert(it.DATA.Message) { okButton { } }.show()
        }
    }

    /**
     * Receives modifier details for sales_item_id. The progress dialog shown by PizzaModifier is
     * hidden first on success and failure alike, and any exception, such as a stored position that
     * does not parse, is printed and swallowed by the catch below.
     */
    private val foodModifierObs = Observer<ModifierResp> {
        UtilsDialog.hideProgress()
        try {
            if (it.STATUS) {
                // Stored under the sales item id so onCustomizeClicked can open the screen later
                // without a new request, and under KEY_FOODMODIFIEROBJ for the screen about to
                // open.
                AppConstants.Values.putObject(sales_item_id, it, mcontext)

                AppConstants.Values.putObject(
                    AppConstants.Values.KEY_FOODMODIFIEROBJ,
                    it,
                    mcontext
                )

                // Pizza path: the first modifier group gets viewLine set, and the reply is written
                // to KEY_FOODMODIFIEROBJ again after that before PizzaModifierActivity starts.
                if (isPizza == "1") {
                    it.DATA.Modifiergroups[0].viewLine = true
                    AppConstants.Values.putObject(
                        AppConstants.Values.KEY_FOODMODIFIEROBJ,
                        it,
                        mcontext
                    )

                    val intent: Intent = Intent(mcontext, PizzaModifierActivity::class.java)
                    // KEY_MENUID and the four flow flags are shared state for the screen being
                    // opened. Within this fragment IsLastChance is set to 1 only before a modifier
                    // screen opens, and onActivityResult sets it back to 0.
                    AppConstants.Values.KEY_MENUID = menu_id
                    AppConstants.Values.IsCrossSell = 0
                    AppConstants.Values.IsUpsize = 0
                    AppConstants.Values.IsUpsell = 0
                    AppConstants.Values.IsLastChance = 1
                    intent.putExtra("menuItemid", menuItemid.toString())
                    // The three price override extras come from the item at KEY_SUBMENUPOSITION,
                    // so that position must have been stored when the item was picked;
                    // Integer.parseInt throws on a non-numeric value.
                    intent.putExtra(
                        "PriceDifference",
                        fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(AppConstants.Values.KEY_SUBMENUPOSITION)].priceDifference
                    )
                    intent.putExtra(
                        "UnitPriceOverride",
                        fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(AppConstants.Values.KEY_SUBMENUPOSITION)].unitPriceOverride
                    )
                    intent.putExtra(
                        "EnablePriceOverride",
                        fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(AppConstants.Values.KEY_SUBMENUPOSITION)].enablePriceOverride
                    )
                    intent.putExtra("IsPizza", isPizza)
                    intent.putExtra("MenuName", menuName)
                    intent.putExtra("itemQuantity", itemQuantity.toString())
                    intent.putExtra("itemprice", itemPrice)
                    // Request code 2 is the code onActivityResult checks before calling updateui.
                    startActivityForResult(intent, 2)
                } else {
                    // Non-pizza path: the same extras as the pizza path, sent to ModifierActivity
                    // with the modifier groups left as received.
                    AppConstants.Values.IsCrossSell = 0
                    AppConstants.Values.IsUpsize = 0
                    AppConstants.Values.IsUpsell = 0
                    AppConstants.Values.IsLastChance = 1
                    var intent: Intent = Intent(mcontext, ModifierActivity::class.java)
                    AppConstants.Values.KEY_MENUID = menu_id

                    intent.putExtra(
                        "PriceDifference",
                        fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(AppConstants.Values.KEY_SUBMENUPOSITION)].priceDifference
                    )
                    intent.putExtra(
                        "UnitPriceOverride",
                        fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(AppConstants.Values.KEY_SUBMENUPOSITION)].unitPriceOverride
                    )
                    intent.putExtra(
                        "EnablePriceOverride",
                        fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(AppConstants.Values.KEY_SUBMENUPOSITION)].enablePriceOverride
                    )
                    intent.putExtra("menuItemid", menuItemid.toString())
                    intent.putExtra("IsPizza", isPizza)
                    intent.putExtra("MenuName", menuName)
                    intent.putExtra("itemQuantity", itemQuantity.toString())
                    intent.putExtra("itemprice", itemPrice)
                    startActivityForResult(intent, 2)
                }

            } else {
                // A failed status shows the server message and stores nothing.
                requireContext().alert(it.DATA.Message) { okButton { } }.show()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Adapter for the size list in dialogAddSize, rebuilt on each AddFnbPopup call.
     */
    private var addPreferredAdapter: AddPreferredAdapter? = null
    /**
     * Callbacks from a row of the size popup. Both read the item at KEY_SUBMENUPOSITION, which
     * addItem stores before it opens the popup.
     */
    private val addPreferredSize = object :
        AddPreferredAdapter.AddPreferredAdapterListener {
        // Taken when the chosen size offers customizing: the size popup closes and customizePopup
        // opens with the size's sales item id and name, showing Choose and Repeat.
        override fun addCustomizepopup(preferredItem: com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.MenuItem.SalesItemid) {
            dialogAddSize.dismiss()
            menuItemid =
                fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(AppConstants.Values.KEY_SUBMENUPOSITION)].menuItemId

            isPizza =
                fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(AppConstants.Values.KEY_SUBMENUPOSITION)].isPizza

            var sizename: String = preferredItem.name
            if (fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(AppConstants.Values.KEY_SUBMENUPOSITION)].isPizza != null) {
                isPizza =
                    fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(AppConstants.Values.KEY_SUBMENUPOSITION)].isPizza
            }
            val menuid =
                fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(AppConstants.Values.KEY_SUBMENUPOSITION)].menuId
            // The size price is kept here and in the shared ItemPrice, which onCustomizeClicked
            // sends as the itemprice extra.
            itemPrice = preferredItem.price

            AppConstants.Values.ItemPrice = preferredItem.price
            // IsUpsell follows the chosen item's flag until a modifier screen opens and sets it
            // back to 0.
            AppConstants.Values.IsUpsell =
                fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(AppConstants.Values.KEY_SUBMENUPOSITION)].isUpSell

            customizePopup(preferredItem.salesItemId, sizename, menuItemid, menuid, isPizza)
        }

        // Taken for a size that is picked directly: it records the size as the current selection,
        // then fetches its modifiers through PizzaModifier, straight away for guests and after a
        // token check for signed-in users.
        override fun addSize(preferredItem: com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.MenuItem.SalesItemid) {
            LogUtils.i("foodsubmenu resp", fnbOrderResp.toString())

            var sizename: String = preferredItem.name

            // The chosen size becomes the current sales item, both here and in KEY_SALESITEMID,
            // which checkifModifierExists and the two-argument reduceItemQuantity read.
            sales_item_id = preferredItem.salesItemId.toString()

            menuName = sizename
            menuItemid =
                fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(AppConstants.Values.KEY_SUBMENUPOSITION)].menuItemId
            // Example: an item showing quantity 2 gives itemQuantity 3, while the shared
            // ItemQuantity is set to 1 for a new add.
            itemQuantity =
                fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(AppConstants.Values.KEY_SUBMENUPOSITION)].quantity + 1
            AppConstants.Values.ItemQuantity = 1
            itemPrice = preferredItem.price

            AppConstants.Values.ItemPrice = preferredItem.price
            AppConstants.Values.KEY_SALESITEMID = sales_item_id
            // The whole order reply is stored with the item's menu item id as its key.
            AppConstants.Values.putObject(
                fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(
                    AppConstants.Values.KEY_SUBMENUPOSITION
                )].menuItemId, fnbOrderResp, mcontext
            )

            if (fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(AppConstants.Values.KEY_SUBMENUPOSITION)].isPizza != null) {
                isPizza =
                    fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(AppConstants.Values.KEY_SUBMENUPOSITION)].isPizza
            }

            // Signed-in test: a user id that is not blank and a guest user value that is empty.
            if (!AppConstants.Values.getString(
                    AppConstants.Values.KEY_USERID,
                    mcontext
                ).isBlank() && AppConstants.Values.getString(
                    AppConstants.Values.KEY_USERID,
                    mcontext
                ).isNotEmpty() && AppConstants.Values.getString(
                    AppConstants.Values.KEY_GUEST_USER,
                    mcontext
                ).equals("")
            ) {

                // A valid access token continues at once. With only a refresh token, PizzaModifier
                // runs from listernerPizzaModifier after the refresh.
                if (CommonApi.checkToken(
                        AppConstants.Values.getString(
                            AppConstants.Values.KEY_USER_ACCESS_TOKEN,
                            mcontext
                        )
                    )
                ) {
                    // Access token valid: the modifier request is sent now, and its reply reaches
                    // foodModifierObs.
                    PizzaModifier()
                } else if (CommonApi.checkToken(
                        AppConstants.Values.getString(
                            AppConstants.Values.KEY_USER_REFRESH_TOKEN,
                            mcontext
                        )
                    )
                ) {
                    val token =
                        AppConstants.Values.getString(AppConstants.Values.KEY_USER_REFRESH_TOKEN, mcontext)

                    val loginBody = RefreshTokenRequest(
                        token
                    )
                    // listernerPizzaModifier calls PizzaModifier once the refresh succeeds.
                    CommonApi.getRefreshToken(
                        mcontext, loginBody,
                        listernerPizzaModifier
                    )
                } else {
                    // With neither token valid, CommonApi.clearAndLogout runs and no modifier
                    // request is sent.
                    CommonApi.clearAndLogout(mcontext)
                }

            } else {
                // Guests and users without a stored id skip the token check.
                PizzaModifier()
            }
            // The size popup is dismissed after the request has been started or the refresh begun.
            dialogAddSize.dismiss()
        }
    }

    private val listernerRefreshtoken = object : CommonApi.CommonRefreshToken {
        // After a refresh from the zero-dollar checkout, a new encryption key is requested, and
        // its result arrives in cipherObs.
        override fun successRefresh() {
            val req = EncryptionReq(AppConstants.Values.getString(
                AppConstants.Values.KEY_USERID,
                mcontext
            ),AppConstants.Values.APP_PLATFORM,AppConstants.Values.APP_VERSION)
            // Progress is shown here because checkOutOrSkip shows it only on its direct path, not
            // before a refresh.
            UtilsDialog.showProgressDialog(mcontext, "")
            paymentVM.getEncryption(CommonApi.getAuthorizationToken(mcontext),req)
        }
    }

    /**
     * Used by guestCheck: once the refresh succeeds, the signed-in order request is sent.
     */
    private val listernerFoodOrder = object : CommonApi.CommonRefreshToken {
        override fun successRefresh() {
            foodOrderReq()
        }
    }

    /**
     * Any API error reported by FoodVM hides the progress dialog and shows a fixed server error
     * text from resources.
     */
    private val errorObs = Observer<String> {
        UtilsDialog.hideProgress()
        requireContext().alert(
            getString(R.string.ohinternalservererror)
        ) { okButton { } }.show()

    }

    /**
     * Receives the data key for the zero-dollar checkout. On success it decodes the key and IV,
     * builds the confirmation request, encrypts it and sends it with the encrypted key and IV to
     * complete the sale; on failure it requests a new key after a delay.
     */
    private val cipherObs = Observer<EncryptionRes> {
        if (it.STATUS) {
            encyptData = it
            var key_base64 = it.DATA.data_key_plain_text
            var iv_base64 = it.DATA.iv
            // Base64.decode throws IllegalArgumentException on malformed input, which the
            // GeneralSecurityException catch below does not take.
            val key = Base64.decode(key_base64, Base64.DEFAULT)
            val iv = Base64.decode(iv_base64, Base64.DEFAULT)

            // The whole decoded array is used as the AES key, so its length sets the key size;
            // encrypt throws a GeneralSecurityException subtype for a length AES does not accept,
            // caught below.
            val skeySpec = SecretKeySpec(key, 0, key.size, "AES")

            try {

                // Without a network no sale request is sent.
                if (UtilsDialog.isNetworkStatusAvialable(mcontext)) {

                    // Same signed-in test as elsewhere: a non-blank user id and an empty guest
                    // user value.
                    if (!AppConstants.Values.getString(
                            AppConstants.Values.KEY_USERID,
                            mcontext
                        ).isBlank() && AppConstants.Values.getString(
                            AppConstants.Values.KEY_USERID,
                            mcontext
                        ).isNotEmpty() && AppConstants.Values.getString(
                            AppConstants.Values.KEY_GUEST_USER,
                            mcontext
                        ).equals("")
                    ) {
                        // A valid access token completes the sale at once; otherwise a refresh
                        // runs first and listernerCompleteFnbZeroOrderDollar rebuilds the request
                        // from encyptData.
                        if (CommonApi.checkToken(
                                AppConstants.Values.getString(
                                    AppConstants.Values.KEY_USER_ACCESS_TOKEN,
                                    mcontext
                                )
                            )
                        ) {
                            var fnbreq: String

                            // The request is turned into JSON by Gson, its UTF-8 bytes encrypted
                            // with the received key and IV, and the result Base64 encoded for
                            // CompleteSaleReq.
                            fnbreq =  Gson().toJson(
                                FnbConfirmationZerodollarReq(
                                    AppConstants.Values.APP_PLATFORM, AppConstants.Values.APP_VERSION, "",
                                    "",  "", "",
                                    AppConstants.Values.getString(AppConstants.Values.KEY_EMAIL, mcontext),
                                    "", "",AppConstants.Values.getString(AppConstants.Values.KEY_FIRSTNAME, mcontext),
                                    AppConstants.Values.getString(AppConstants.Values.KEY_LASTNAME, mcontext),
                                    fnbOrderResp.DATA.OrderId.toString(),
                                    "0",  AppConstants.Values.getString(AppConstants.Values.KEY_THEATRECODE, mcontext),
                                    AppConstants.Values.getString(AppConstants.Values.KEY_USERID, mcontext),
                                    "","","1"
                                )
                            ).toByteArray().let { it1 ->
                                Base64.encodeToString(encrypt(skeySpec, iv, it1), Base64.DEFAULT)
                            }

                            // The plain key is blanked in the reply once used; only the encrypted
                            // key and IV go with the sale. The refresh branch leaves it in place,
                            // which is what lets listernerCompleteFnbZeroOrderDollar read it from
                            // encyptData.
                            it.DATA.data_key_plain_text = ""

                            var req = CompleteSaleReq(fnbreq,it.DATA.data_key_encrypted,it.DATA.iv,AppConstants.Values.APP_PLATFORM,AppConstants.Values.APP_VERSION,AppConstants.Values.getString(
                                AppConstants.Values.KEY_USERID,
                                mcontext
                            ))
                            // The completion result is handled outside this fragment; no observer
                            // here is registered for it.
                            foodVM.getCompleteFnbZeroOrderDollar(CommonApi.getAuthorizationToken(mcontext),req)

                        } else if (CommonApi.checkToken(
                                AppConstants.Values.getString(
                                    AppConstants.Values.KEY_USER_REFRESH_TOKEN,
                                    mcontext
                                )
                            )
                        ) {
                            val token =
                                AppConstants.Values.getString(AppConstants.Values.KEY_USER_REFRESH_TOKEN, mcontext)

                            val loginBody = RefreshTokenRequest(
                                token
                            )
                            CommonApi.getRefreshToken(
                                mcontext, loginBody,
                                listernerCompleteFnbZeroOrderDollar
                            )
                        } else {
                            CommonApi.clearAndLogout(mcontext)
                        }

                    } else {
                        // Guests and users without an id send the same request straight away,
                        // without a token check.
                        var fnbreq: String

                        fnbreq =  Gson().toJson(
                            FnbConfirmationZerodollarReq(
                                AppConstants.Values.APP_PLATFORM, AppConstants.Values.APP_VERSION, "",
                                "",  "", "",
                                AppConstants.Values.getString(AppConstants.Values.KEY_EMAIL, mcontext),
                                "", "",AppConstants.Values.getString(AppConstants.Values.KEY_FIRSTNAME, mcontext),
                                AppConstants.Values.getString(AppConstants.Values.KEY_LASTNAME, mcontext),
                                fnbOrderResp.DATA.OrderId.toString(),
                                "0",  AppConstants.Values.getString(AppConstants.Values.KEY_THEATRECODE, mcontext),
                                AppConstants.Values.getString(AppConstants.Values.KEY_USERID, mcontext),
                                "","","1"
                            )
                        ).toByteArray().let { it1 ->
                            Base64.encodeToString(encrypt(skeySpec, iv, it1), Base64.DEFAULT)
                        }

                        it.DATA.data_key_plain_text = ""

                        var req = CompleteSaleReq(fnbreq,it.DATA.data_key_encrypted,it.DATA.iv,AppConstants.Values.APP_PLATFORM,AppConstants.Values.APP_VERSION,AppConstants.Values.getString(
                            AppConstants.Values.KEY_USERID,
                            mcontext
                        ))
                        foodVM.getCompleteFnbZeroOrderDollar(CommonApi.getAuthorizationToken(mcontext),req)
                    }
                }

            } catch (e: GeneralSecurityException) {
                e.printStackTrace()
            }
        } else {
            // Each failed key reply counts once. Trace with isFirsttime false and Powerof 1 at the
            // start: failure 1 sets isFirsttime and waits RandomSeconds(); failure 2 raises
            // Powerof to 2 and waits twice that; failure 3 waits three times; failure 4 gives up.
            countthree++

            // Retry the encryption request up to three times, with a growing delay
            if (countthree <= 3) {

                // isFirsttime lives in AppConstants.Values, so it carries over between attempts;
                // in this fragment it is cleared only when retrying stops.
                if (AppConstants.Values.isFirsttime == true) {
                    if (CommonApi.checkToken(
                            AppConstants.Values.getString(
                                AppConstants.Values.KEY_USER_ACCESS_TOKEN,
                                mcontext
                            )
                        )
                    ) {
                        // Later attempts scale the delay by Powerof, which rises by one on each
                        // such attempt.
                        Powerof++
                        val handler = Handler(Looper.getMainLooper())
                        // postDelayed runs the new key request on the main looper after the delay
                        // in milliseconds; its reply comes back into this observer.
                        handler.postDelayed({
                            val req = EncryptionReq(AppConstants.Values.getString(
                                AppConstants.Values.KEY_USERID,
                                mcontext
                            ),AppConstants.Values.APP_PLATFORM,AppConstants.Values.APP_VERSION)
                            paymentVM.getEncryption(CommonApi.getAuthorizationToken(mcontext),req)
                        }, (AppConstants.Values.RandomSeconds() * Powerof.toLong()))
                    } else if (CommonApi.checkToken(
                            AppConstants.Values.getString(
                                AppConstants.Values.KEY_USER_REFRESH_TOKEN,
                                mcontext
                            )
                        )
                    ) {
                        val token =
                            AppConstants.Values.getString(AppConstants.Values.KEY_USER_REFRESH_TOKEN, mcontext)

                        val loginBody = RefreshTokenRequest(
                            token
                        )
                        // Only the refresh token is valid: listernerRefreshtokenIncrease makes the
                        // same scaled, delayed retry after the refresh.
                        CommonApi.getRefreshToken(
                            mcontext, loginBody,
                            listernerRefreshtokenIncrease
                        )
                    } else {
                        CommonApi.clearAndLogout(mcontext)
                    }


                } else {
                    if (CommonApi.checkToken(
                            AppConstants.Values.getString(
                                AppConstants.Values.KEY_USER_ACCESS_TOKEN,
                                mcontext
                            )
                        )
                    ) {
                        // First retry: marks that a retry has happened and waits one
                        // RandomSeconds() delay, unscaled.
                        AppConstants.Values.isFirsttime = true

                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            val req = EncryptionReq(AppConstants.Values.getString(
                                AppConstants.Values.KEY_USERID,
                                mcontext
                            ),AppConstants.Values.APP_PLATFORM,AppConstants.Values.APP_VERSION)
                            paymentVM.getEncryption(CommonApi.getAuthorizationToken(mcontext),req)
                        }, (AppConstants.Values.RandomSeconds()))
                    } else if (CommonApi.checkToken(
                            AppConstants.Values.getString(
                                AppConstants.Values.KEY_USER_REFRESH_TOKEN,
                                mcontext
                            )
                        )
                    ) {
                        val token =
                            AppConstants.Values.getString(AppConstants.Values.KEY_USER_REFRESH_TOKEN, mcontext)

                        val loginBody = RefreshTokenRequest(
                            token
                        )
                        // listernerRefreshtokenIncrease2 makes the same unscaled first retry after
                        // the refresh.
                        CommonApi.getRefreshToken(
                            mcontext, loginBody,
                            listernerRefreshtokenIncrease2
                        )
                    } else {
                        CommonApi.clearAndLogout(mcontext)
                    }
                }
            } else {
                // Past three retries: the counter, the multiplier and the shared flag return to
                // their start values and a general error is shown.
                UtilsDialog.hideProgress()
                AppConstants.Values.isFirsttime = false
                countthree = 0
                Powerof = 1

                requireContext().alert(
                    getString(R.string.unexpected_error)
                ) { okButton { } }.show()
            }
        }
    }

    /**
     * Completes the zero-dollar sale after a token refresh, building the same encrypted request as
     * cipherObs from the key reply kept in encyptData.
     */
    private val listernerCompleteFnbZeroOrderDollar = object : CommonApi.CommonRefreshToken {
        override fun successRefresh() {
            var key_base64 = encyptData.DATA.data_key_plain_text
            var iv_base64 = encyptData.DATA.iv
            val key = Base64.decode(key_base64, Base64.DEFAULT)
            val iv = Base64.decode(iv_base64, Base64.DEFAULT)
            val skeySpec = SecretKeySpec(key, 0, key.size, "AES")

            var fnbreq: String

            fnbreq =  Gson().toJson(
                FnbConfirmationZerodollarReq(
                    AppConstants.Values.APP_PLATFORM, AppConstants.Values.APP_VERSION, "",
                    "",  "", "",
                    AppConstants.Values.getString(AppConstants.Values.KEY_EMAIL, mcontext),
                    "", "",AppConstants.Values.getString(AppConstants.Values.KEY_FIRSTNAME, mcontext),
                    AppConstants.Values.getString(AppConstants.Values.KEY_LASTNAME, mcontext),
                    fnbOrderResp.DATA.OrderId.toString(),
                    "0",  AppConstants.Values.getString(AppConstants.Values.KEY_THEATRECODE, mcontext),
                    AppConstants.Values.getString(AppConstants.Values.KEY_USERID, mcontext),
                    "","","1"
                )
            ).toByteArray().let { it1 ->
                Base64.encodeToString(encrypt(skeySpec, iv, it1), Base64.DEFAULT)
            }

            // Blanked after use, as in cipherObs.
            encyptData.DATA.data_key_plain_text = ""

            var req = CompleteSaleReq(fnbreq,encyptData.DATA.data_key_encrypted,encyptData.DATA.iv,AppConstants.Values.APP_PLATFORM,AppConstants.Values.APP_VERSION,AppConstants.Values.getString(
                AppConstants.Values.KEY_USERID,
                mcontext
            ))
            foodVM.getCompleteFnbZeroOrderDollar(CommonApi.getAuthorizationToken(mcontext),req)
        }
    }

    /**
     * Refresh follow-up for the later retries: the same scaled delay as the access-token branch in
     * cipherObs.
     */
    private val listernerRefreshtokenIncrease = object : CommonApi.CommonRefreshToken {
        override fun successRefresh() {
            Powerof++
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                val req = EncryptionReq(AppConstants.Values.getString(
                    AppConstants.Values.KEY_USERID,
                    mcontext
                ),AppConstants.Values.APP_PLATFORM,AppConstants.Values.APP_VERSION)
                paymentVM.getEncryption(CommonApi.getAuthorizationToken(mcontext),req)
            }, (AppConstants.Values.RandomSeconds() * Powerof.toLong()))
        }
    }

    /**
     * Refresh follow-up for the first retry: sets isFirsttime and waits one unscaled delay.
     */
    private val listernerRefreshtokenIncrease2 = object : CommonApi.CommonRefreshToken {
        override fun successRefresh() {
            AppConstants.Values.isFirsttime = true

            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                val req = EncryptionReq(AppConstants.Values.getString(
                    AppConstants.Values.KEY_USERID,
                    mcontext
                ),AppConstants.Values.APP_PLATFORM,AppConstants.Values.APP_VERSION)
                paymentVM.getEncryption(CommonApi.getAuthorizationToken(mcontext),req)
            }, (AppConstants.Values.RandomSeconds()))
        }
    }

    /**
     * Delay multiplier for key retries: starts at 1, is at least 2 on each scaled retry, and
     * returns to 1 when retrying stops.
     */
    private var Powerof = 1
    /**
     * Set in onCreate from requireContext(); every listener and request builder reads it.
     */
    private lateinit var mcontext: Context
    /**
     * Built in initi over the stored last-chance items; foodOrderObs replaces its items after each
     * successful order.
     */
    private lateinit var foodMenuCrossSellingAdapter: FoodItemCrossSellingAdapter
    /**
     * Name of the chosen item or size, sent to the modifier screens as the MenuName extra.
     */
    private var menuName: String? = null
    /**
     * Comma-joined modifier names of the last item merged by updateui.
     */
    var modifierItems=""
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
     * Callbacks from the last-chance list. Each works on fnbOrderResp's LastChanceMenuItems by
     * list position, and each cart change ends in guestCheck, which sends the whole cart again.
     */
    private var foodItemMenuListener =
        object : FoodItemCrossSellingAdapter.FoodItemAdapterListener {
            // Tap on an item: with one size it selects that size and fetches its modifiers; with
            // several it stores the position and opens the size popup. An item with a null or
            // empty size list does nothing; exceptions are printed and swallowed.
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
                            if (fnbOrderResp.getDATA().getLastChanceMenuItems()
                                    .get(addItem).salesItemId.size == 1
                            ) {
                                // for single click
                                LogUtils.i("foodsubmenu resp", "$fnbOrderResp")


                                Values.setKEY_SUBMENUPOSITION("$addItem")
                                // The loop acts only where i equals addItem, so it reads the same
                                // entry a direct index would.
                                for (i in 0 until fnbOrderResp.getDATA().getLastChanceMenuItems()
                                    ?.size!!) {
                                    if (i == addItem) {
                                        val menuName = fnbOrderResp.getDATA().getLastChanceMenuItems()
                                            .get(i).salesItemId.get(0).name



                                        // The id becomes a string by joining it to an empty
                                        // string; example: 42 becomes "42".
                                        sales_item_id = "" + fnbOrderResp.getDATA()
                                            .getLastChanceMenuItems()[i].salesItemId
                                            .get(0).salesItemId
                                        this@LastChanceFragment.menuName = menuName
                                        menuItemid =
                                            fnbOrderResp.getDATA().getLastChanceMenuItems()
                                                .get(i).menuItemId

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
                                        Values.putObject(
                                            fnbOrderResp.getDATA().getLastChanceMenuItems()
                                                .get(i).menuItemId,
                                            fnbOrderResp,
                                            mcontext
                                        )
                                        if (fnbOrderResp.getDATA().getLastChanceMenuItems()
                                                .get(i).isPizza != null
                                        ) {
                                            isPizza =
                                                fnbOrderResp.getDATA()
                                                    .getLastChanceMenuItems()[i].isPizza
                                        }
                                    }
                                }


                                // Same signed-in test as addSize, with length above 0 in place of
                                // isNotEmpty.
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

                                        // listernerPizzaModifier resumes with PizzaModifier once
                                        // the refresh succeeds.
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
                                // The popup's rows call addPreferredSize, which reads the position
                                // stored just above.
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

            // Plus on an item already in the cart: opens customizePopup, where Choose opens the
            // modifier screen and Repeat adds a unit to the matching entries. QtySell is passed to
            // that popup as the sales item id.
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
                    // This local shadows the field, and it is read from the position stored in
                    // KEY_SUBMENUPOSITION, not from addItemToFood, so a position must already be
                    // stored or toInt throws into the catch below.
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

            // Minus on an item: takes one unit off the most recent cart entry whose sales item id
            // is modifierTypes and whose quantity is above 0, drops it at 0, and resends the cart.
            // Example: [A×1, B×2, A×3] is reversed to [A×3, B×2, A×1], the first A becomes 2, and
            // reversing back gives [A×1, B×2, A×2].
            override fun reduceItemQuantity(
                reduceItemFood: Int,
                reduceItemMain: Int,
                modifierTypes: Int
            ) {
                try {
                    Values.setKEY_SUBMENUPOSITION("$reduceItemFood")
                    var menu_id = fnbOrderResp.getDATA().getLastChanceMenuItems()
                        .get(Values.getKEY_SUBMENUPOSITION().toInt()).menuId

                    val menuFoodListArray =
                        Values.getLocalFoodItemArray()
                    menuFoodListArray.reverse()

                    for (size in 0 until menuFoodListArray.size) {
                        if (menuFoodListArray?.get(size)?.salesItemId != null &&
                            menuFoodListArray?.get(size)?.salesItemId== modifierTypes &&
                            menuFoodListArray?.get(size)!!.quantity > 0
                        ) {
                            menuFoodListArray?.get(size)!!.quantity =
                                menuFoodListArray?.get(size)!!.quantity.minus(1)

                            // The entry is removed by its index in the reversed order, before the
                            // list is reversed back.
                            if (menuFoodListArray?.get(size)!!.quantity == 0) {
                                menuFoodListArray?.removeAt(size)

                            }
                            menuFoodListArray.reverse()
                            Values.setLocalFoodItemArray(menuFoodListArray)
                            break
                        }
                    }
                    // The order is sent again after the loop, whether or not an entry matched.
                    guestCheck()


                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }

            // Matches on the sales item id stored in KEY_SALESITEMID and works on the foodMenu
            // field; until updateui has run that field is the empty list created with the
            // fragment, so the loop finds nothing.
            override fun reduceItemQuantity(
                reduceItemFoodValue: Int,
                modifierTypesValue: Int
            ) {

                Values.setKEY_SUBMENUPOSITION("$reduceItemFoodValue")
                var menu_id = fnbOrderResp.getDATA().getLastChanceMenuItems()
                    .get(Values.getKEY_SUBMENUPOSITION().toInt()).menuId
                var modifierTypeSales = Values.getKEY_SALESITEMID()
                Values.setIsUpsell(
                    fnbOrderResp.getDATA().getLastChanceMenuItems()
                        .get(reduceItemFoodValue).isUpSell
                )

                for (size in 0 until foodMenu.size) {
                    if (foodMenu?.get(size)?.salesItemId == modifierTypeSales.toInt() &&
                        foodMenu?.get(size)!!.quantity > 0
                    ) {
                        foodMenu?.get(size)!!.quantity =
                            foodMenu?.get(size)!!.quantity.minus(1)

                        if (foodMenu?.get(size)!!.quantity == 0) {
                            foodMenu?.removeAt(size)
                        }
                        foodMenu.reverse()
                        Values.setLocalFoodItemArray(foodMenu)
                        break
                    }
                }
                guestCheck()


            }

            // Adds one unit of an item's first size as a new cart entry without opening a modifier
            // screen, stores it under KEY_FOODOBJ and under the menu id, then resends the cart.
            override fun addMainItemQuantity(addFoodMain: Int) {

                val modifierName =
                    fnbOrderResp.getDATA().getLastChanceMenuItems().get(addFoodMain).salesItemId
                        .get(0).name
                var modifierPrice =
                    fnbOrderResp.getDATA().getLastChanceMenuItems().get(addFoodMain).price

                var mPrize: Float = 0.0f
                // Unit price times one; example: price "4.50" gives 4.5f, used for both price
                // fields of the entry.
                mPrize += (modifierPrice.toFloat() * 1)

                var moidfierFoodItemid =
                    fnbOrderResp.getDATA().getLastChanceMenuItems().get(addFoodMain).menuItemId

                /*************For Pizza Checker**********************************/
                var modifierFoodItemIsPizza = fnbOrderResp.getDATA()
                    .getLastChanceMenuItems()[addFoodMain].isPizza

                // A missing menu id, price difference or price override falls back to an empty
                // string.
                val menu_id =
                    fnbOrderResp.getDATA().getLastChanceMenuItems()[addFoodMain].menuId ?: ""

                val modifierDifferencePrice =
                    fnbOrderResp.getDATA().getLastChanceMenuItems()[addFoodMain].priceDifference ?: ""
                var priceActualOverride =
                    fnbOrderResp.getDATA().getLastChanceMenuItems()[addFoodMain].unitPriceOverride ?: ""
                var isImagepath = true

                // New entry with quantity 1, the item's first sales item id and an empty modifier
                // list; toInt on the menu item id throws for a non-numeric value.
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
                // addFooditem keeps the entry as lastAddedFoodItem, so foodOrderObs can take it
                // out again if the order sent by guestCheck fails.
                addFooditem(menuReqBean)

                Values.setKEY_SUBMENUPOSITION("$addFoodMain")
                guestCheck()
            }

            // Repeat from the list: repeatSize goes to RepeatFoodItem as the sales item id to
            // match, and repeatTypes as the menu item id.
            override fun repeatItem(
                repeatValue: Int,
                repeatTypes: Int,
                repeatSize: Int,
                repeatedItems: String
            ) {
                Values.setKEY_SUBMENUPOSITION("$repeatValue")

                var menuid = fnbOrderResp.getDATA().getLastChanceMenuItems()
                    .get(Values.getKEY_SUBMENUPOSITION().toInt()).menuId
                RepeatFoodItem(repeatTypes, repeatSize, menuid.toString())

            }
        }

    /**
     * Refresh follow-up for addItem and addSize: resumes the modifier fetch.
     */
    private var listernerPizzaModifier = object : CommonApi.CommonRefreshToken {
        override fun successRefresh() {
            PizzaModifier()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        // mcontext is captured here, before the view exists, so the field-initializer listeners
        // can use it later.
        mcontext = requireContext()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        // The binding is inflated from the fragment's own layoutInflater and kept in the field for
        // initi and the observers.
        val binding = FragmentLastChanceBinding.inflate(layoutInflater)
        this.binding = binding
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All setup happens in initi once the view exists.
        initi(view)
    }

    /**
     * Loads the stored order reply, builds the list, hides checkout until an order reply arrives,
     * creates both view models and registers the observers, then reads the menu, movie and session
     * ids and sets the click handlers.
     */
    private fun initi(view: View) {

        // A reply must already be stored under KEY_FOODORDERRESP; the cast to a non-null type
        // fails when nothing is stored.
        fnbOrderResp = AppConstants.Values.getObject(
            AppConstants.Values.KEY_FOODORDERRESP,
            requireContext(),
            FoodOrderResp::class.java
        ) as FoodOrderResp

        val menuItems = fnbOrderResp.DATA.lastChanceMenuItems
        foodMenuCrossSellingAdapter =
            FoodItemCrossSellingAdapter(
                menuItems,
                requireContext(),
                foodItemMenuListener
            )
        binding.rvCrossSelling.adapter = foodMenuCrossSellingAdapter
        // Items scroll horizontally in one row.
        binding.rvCrossSelling.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        foodMenuCrossSellingAdapter.notifyDataSetChanged()
        binding.tvCheckout.visibility = View.INVISIBLE
        binding.tvAmount.visibility = View.INVISIBLE
        binding.ivDownArrow.visibility = View.INVISIBLE
        foodVM = ViewModelProvider(this).get(FoodVM::class.java)
        paymentVM = ViewModelProvider(this).get(PaymentVM::class.java)

        // Observers use the fragment as lifecycle owner; each reply to a request made from this
        // sheet arrives through them.
        foodVM.modifierDetails.observe(this, foodModifierObs)
        foodVM.apiErrorDetails.observe(this, errorObs)
        foodVM.foodOrderDetails.observe(this, foodOrderObs)
        paymentVM.encryptionDetails.observe(this, cipherObs)
        // The size dialog is created once here and only refilled later, without a title bar.
        dialogAddSize = Dialog(mcontext)
        dialogAddSize!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        menu_id = AppConstants.Values.KEY_MENUID

        // Only non-empty stored ids replace the empty defaults.
        if (AppConstants.Values.getString(
                AppConstants.Values.KEY_MOVIE_ID,
                mcontext
            ).length > 0
        ) {
            movie_id = AppConstants.Values.getString(AppConstants.Values.KEY_MOVIE_ID, mcontext)
        }
        if (AppConstants.Values.getString(
                AppConstants.Values.KEY_SECTION_ID,
                mcontext
            ).length > 0
        ) {
            session_id =
                AppConstants.Values.getString(AppConstants.Values.KEY_SECTION_ID, mcontext)
        }

        binding.ivDownArrow.setOnClickListener {
            reviewpopup()
        }

        binding.tvAmount.setOnClickListener {
            reviewpopup()
        }

        // Checkout and skip share one handler; which of them is visible depends on whether an
        // order reply has arrived.
        binding.tvCheckout.setOnClickListener {
            checkOutOrSkip()
        }
        binding.tvSkipCheckout.setOnClickListener {
            checkOutOrSkip()
        }
        binding.title.text = fnbOrderResp.DATA.lastchance_title
    }

    /**
     * Routes checkout. A user with an id sees the promised-time message when it changed, takes the
     * encrypted zero-dollar path when the order is zero-dollar, or goes to the payment screen; a
     * user without one goes to login or guest entry. The analytics event is sent afterwards in
     * each case.
     */
    private fun checkOutOrSkip() {
        if (AppConstants.Values.getString(
                AppConstants.Values.KEY_USERID,
                mcontext
            ).isNotBlank()
        ) {
            // When isPromisedtimechanged is "1" the message comes first; its Yes button leads on
            // to payment.
            if (fnbOrderResp.DATA.isPromisedtimechanged == "1") {
                val sMsg = fnbOrderResp.DATA.promisedtimeMessage
                ConcelationSuccessPopup(sMsg)
            } else {
                if (fnbOrderResp.DATA.iszerodollarorder == "1") {
                    // Without a valid access token a refresh comes first and listernerRefreshtoken
                    // requests the key; with neither token valid the session is cleared.
                    if (!CommonApi.checkToken(
                            AppConstants.Values.getString(
                                AppConstants.Values.KEY_USER_ACCESS_TOKEN,
                                mcontext
                            )
                        )
                    ) {
                        if (CommonApi.checkToken(
                                AppConstants.Values.getString(
                                    AppConstants.Values.KEY_USER_REFRESH_TOKEN, mcontext
                                )
                            )
                        ) {
                            val refreshTokenRequest = RefreshTokenRequest(
                                AppConstants.Values.getString(
                                    AppConstants.Values.KEY_USER_REFRESH_TOKEN, mcontext
                                )
                            )
                            CommonApi.getRefreshToken(
                                mcontext,
                                refreshTokenRequest,
                                listernerRefreshtoken
                            )
                        } else {
                            CommonApi.clearAndLogout(mcontext)
                        }
                    } else {
                        // Direct path: the key request's reply arrives in cipherObs.
                        val reqency = EncryptionReq(
                            AppConstants.Values.getString(
                                AppConstants.Values.KEY_USERID, mcontext
                            ),
                            AppConstants.Values.APP_PLATFORM,
                            AppConstants.Values.APP_VERSION
                        )
                        UtilsDialog.showProgressDialog(mcontext, "")
                        paymentVM.getEncryption(
                            CommonApi.getAuthorizationToken(mcontext), reqency
                        )
                    }
                } else {
                    // The stored guest name, email and mobile are blanked before the payment
                    // screen opens.
                    AppConstants.Values.putString(
                        AppConstants.Values.guestFirstName,
                        "",
                        mcontext
                    )
                    AppConstants.Values.putString(
                        AppConstants.Values.guestLastName,
                        "",
                        mcontext
                    )
                    AppConstants.Values.putString(
                        AppConstants.Values.guestEmail,
                        "",
                        mcontext
                    )
                    AppConstants.Values.putString(
                        AppConstants.Values.guestMobile, "", mcontext
                    )
                    // The payment screen gets this order's total and id; the host activity then
                    // finishes.
                    val iPay = Intent(mcontext, PaymentScreen_Fnb::class.java)
                    iPay.putExtra("TotalAmnt", fnbOrderResp.DATA.totalAmount)
                    iPay.putExtra("orderid", fnbOrderResp.DATA.orderId.toString())
                    startActivity(iPay)
                    requireActivity().finish()
                }
            }
        } else {
            redirectToLoginScreen()
        }
        moEngageCustomAttrib()
    }

    private var lastChanceCatid: String = ""
    private var isFrom: String = ""
    private var displayOrder: String = ""
    /**
     * pizza modifier request
     */
    fun PizzaModifier() {
        // Requests modifier details for sales_item_id: the plain call when isPizza is "0", the
        // pizza call for any other value. Both requests are built the same way; without a network
        // nothing is sent and no message appears.
        if (isPizza == "0") {
            val modifierReq = ModifierReq(
                AppConstants.Values.APP_PLATFORM,
                AppConstants.Values.APP_VERSION,
                sales_item_id, "1",
                AppConstants.Values.getString(
                    AppConstants.Values.KEY_THEATRECODE,
                    mcontext
                ),
                AppConstants.Values.getString(
                    AppConstants.Values.KEY_USERID,
                    mcontext
                ),
                AppConstants.Values.getString(
                    AppConstants.Values.KEY_FNBSHOWTIME,
                    mcontext
                )
            )
            if (UtilsDialog.isNetworkStatusAvialable(mcontext)) {
                UtilsDialog.showProgressDialog(mcontext, "")
                foodVM.foodModifierReq(CommonApi.getAuthorizationToken(mcontext), modifierReq)
            }
        } else {
            val modifierReq = ModifierReq(
                AppConstants.Values.APP_PLATFORM,
                AppConstants.Values.APP_VERSION,
                sales_item_id, "1",
                AppConstants.Values.getString(
                    AppConstants.Values.KEY_THEATRECODE,
                    mcontext
                ),
                AppConstants.Values.getString(
                    AppConstants.Values.KEY_USERID,
                    mcontext
                ),
                AppConstants.Values.getString(
                    AppConstants.Values.KEY_FNBSHOWTIME,
                    mcontext
                )
            )
            if (UtilsDialog.isNetworkStatusAvialable(mcontext)) {
                UtilsDialog.showProgressDialog(mcontext, "")
                foodVM.pizzaModifierReq(CommonApi.getAuthorizationToken(mcontext), modifierReq)
            }
        }
    }

    /**
     * Add FoodList Array
     */
    private fun addFooditem(modifierFoodObj: ReqFooditem) {
        // Appends without checking for duplicates, so adding the same item twice gives two
        // entries. The entry is kept so a failed order request can drop it.
        AppConstants.Values.localFoodItemArray.add(modifierFoodObj)
        lastAddedFoodItem = modifierFoodObj

        LogUtils.i(
            "modifierFoodObj",
            AppConstants.Values.localFoodItemArray.toString()
        )
    }

    /**
     * add size popup
     */
    fun AddFnbPopup(SalesItemid: List<MenuItem.SalesItemid>) {
        // Shows the size list for the chosen item in the reused dialogAddSize, full screen at the
        // bottom on black. It cannot be cancelled by back or an outside touch, only by its close
        // button or by picking a size.
        val window: Window? = dialogAddSize.window
        dialogAddSize.setContentView(R.layout.add_category_size)
        window!!.setGravity(Gravity.BOTTOM)
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        window.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        dialogAddSize.setCancelable(false)
        val closecatpopup = dialogAddSize.findViewById(R.id.icClose) as ImageView
        val rvPreferredSize = dialogAddSize.findViewById(R.id.rvPreferredSize) as RecyclerView
        rvPreferredSize.setHasFixedSize(true)
        dialogAddSize.setCanceledOnTouchOutside(false)
        rvPreferredSize.setLayoutManager(LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false))
        closecatpopup.setOnClickListener { dialogAddSize.dismiss() }
        addPreferredAdapter = AddPreferredAdapter(SalesItemid, mcontext, addPreferredSize)
        rvPreferredSize.setAdapter(addPreferredAdapter)
        dialogAddSize.show()
    }

     /**
      * Shows a full-screen popup with the item name and the modifier names of the cart entries for
      * salesitemId, with Choose and Repeat. The text comes from the last matching entry; an entry
      * with modifiers Cheese and Salt shows "Cheese,Salt".
      */
     fun customizePopup(salesitemId : Int, modifierName : String, menuItemid : String, menuid : String?, pizza : String) {

        val customizeDialog = Dialog(mcontext)
        Log.d("-----", "1itemQuantity $itemQuantity")
                customizeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val window = customizeDialog.window
                customizeDialog.setContentView(R.layout.fooditempopuplayout)
                window!!.setGravity(Gravity.BOTTOM)
                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
                window.setBackgroundDrawable(ColorDrawable(Color.BLACK))
                customizeDialog.setCancelable(false)

                // KEY_FOODOBJ must hold an item here; the cast fails when nothing is stored.
                modifierFoodObj = AppConstants.Values.getObject(
                    AppConstants.Values.KEY_FOODOBJ,
                    mcontext,
                    ReqFooditem::class.java
                ) as ReqFooditem;


                var modiname = ""

                var list = AppConstants.Values.localFoodItemArray
                val ct = list.size-1
                // For an empty cart ct is -1 and the range 0..-1 is empty, so the description
                // stays blank.
                for (xx in 0..ct) {
                    val salesItemId = list[xx].salesItemId //keep if item is repeated one
                    if (salesItemId != null) {
                        if (salesItemId == salesitemId ) {
                            // For an entry with no modifiers cc is -1 and the inner loop does not
                            // run, so an earlier match's text is kept.
                            val cc = list[xx].modifiers.size - 1
                            for (zz in 0..cc) {
                                if (zz == 0) {
                                    modiname = list[xx].modifiers[zz].modifierName
                                } else {
                                    modiname = modiname+","+list[xx].modifiers[zz].modifierName
                                }
                            }
                        }
                    }
                }


                val closePopup = customizeDialog.findViewById(R.id.icClose) as ImageView
                val tvItemName = customizeDialog.findViewById(R.id.tvItemName) as TextView
                val tvDesc = customizeDialog.findViewById(R.id.tvDesc) as TextView
                val tviChoose = customizeDialog.findViewById(R.id.tviChoose) as TextView
                val tvRepeat = customizeDialog.findViewById(R.id.tvRepeat) as TextView


                // Close only dismisses; the cart is unchanged and no request is sent.
                closePopup.setOnClickListener {

                    customizeDialog.dismiss()
                }

                tviChoose.setOnClickListener {
                    // The popup is closed before the modifier screen opens.
                    customizeDialog.dismiss()
                    onCustomizeClicked(customizeDialog, salesitemId, menuItemid, modifierName, pizza)

                }

                tvRepeat.setOnClickListener {
                    customizeDialog.dismiss()
                    var list = AppConstants.Values.localFoodItemArray
                    // Each matching entry gets one more unit. For example, 2 matching entries of
                    // quantity 1 become quantity 2 each.
                    val ct = list.size-1
                    for (xx in 0..ct) {
                        val salesItemId = list[xx].salesItemId //keep if item is repeated one
                        if (salesItemId != null) {
                            if (salesItemId == salesitemId ) {
                                list[xx].quantity = list[xx].quantity + 1
                            }
                        }
                    }

                    // The order is sent again only after every matching entry has its new quantity.
                    guestCheck()
                }

                tvItemName.text = modifierName
                tvDesc.text = modiname

                customizeDialog.show()
    }

    /**
     * Sets the item that customizePopup and updateui read from KEY_FOODOBJ; both read it again on
     * their next call and replace this value.
     */
    fun setModifierFoodObj(modifierFoodObj: ReqFooditem) {
        this.modifierFoodObj = modifierFoodObj
    }

    /**
     * Builds the same popup and description as customizePopup. Its Choose handler parses
     * menuItemid and menuid as Int before opening the modifier screen, so a non-numeric value
     * throws there.
     */
    fun customizePopup1(salesitemId : Int, modifierName : String, menuItemid : String, menuid : String, pizza : String) {

        val customizeDialog = Dialog(mcontext)
        Log.d("-----", "1itemQuantity $itemQuantity")
        customizeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = customizeDialog.window
        customizeDialog.setContentView(R.layout.fooditempopuplayout)
        window!!.setGravity(Gravity.BOTTOM)
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        window.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        customizeDialog.setCancelable(false)

        modifierFoodObj = AppConstants.Values.getObject(
            AppConstants.Values.KEY_FOODOBJ,
            mcontext,
            ReqFooditem::class.java
        ) as ReqFooditem;

        var modiname = ""

        var list = AppConstants.Values.localFoodItemArray
        val ct = list.size-1
        for (xx in 0..ct) {
            val salesItemId = list[xx].salesItemId //keep if item is repeated one
            if (salesItemId != null) {
                if (salesItemId == salesitemId ) {
                    val cc = list[xx].modifiers.size - 1
                    for (zz in 0..cc) {
                        if (zz == 0) {
                            modiname = list[xx].modifiers[zz].modifierName
                        } else {
                            modiname = modiname+","+list[xx].modifiers[zz].modifierName
                        }
                    }
                }
            }
        }

        var modifierNameList = java.util.ArrayList<Modifier>()
        for (dd in modifierFoodObj!!.modifiers) {
            if(salesitemId == dd.salesItemId) {
                modifierNameList.add(dd)
            }
            var addai = salesitemId.toString()+"-"+dd.modifierId
        }

        val tvItemName = customizeDialog.findViewById(R.id.tvItemName) as TextView


        val tvDesc = customizeDialog.findViewById(R.id.tvDesc) as TextView
        val tviChoose = customizeDialog.findViewById(R.id.tviChoose) as TextView
        val tvRepeat = customizeDialog.findViewById(R.id.tvRepeat) as TextView

        tviChoose.setOnClickListener {

            menuItemid.toInt()?.let {
                menuid.toInt()?.let { it1 ->
                    onCustomizeClicked(customizeDialog, salesitemId, menuItemid, modifierName, pizza)
                }
            }

        }

        tvRepeat.setOnClickListener {
            customizeDialog.dismiss()
            var list = AppConstants.Values.localFoodItemArray
            val ct = list.size-1
            for (xx in 0..ct) {
                val salesItemId = list[xx].salesItemId //keep if item is repeated one
                if (salesItemId != null) {
                    if (salesItemId == salesitemId ) {
                    }
                }
            }
        }

        tvItemName.text = modifierName
        tvDesc.text = modiname

        customizeDialog.show()

    }

    // "Customize" in the customize popup: opens the (pizza) modifier screen for the selected last-chance item
    private fun onCustomizeClicked(dialog: Dialog, salesItemId: Int, menuItemid: String, modifierName: String, pizza: String) {
        // Closes the popup; customizePopup has closed it already, customizePopup1 has not.
        dialog.dismiss()
        // Reads the modifier reply foodModifierObs stored under this sales item id; the cast fails
        // when that fetch has not happened for the id.
        val resp = AppConstants.Values.getObject(salesItemId.toString(), mcontext, ModifierResp::class.java) as ModifierResp
        AppConstants.Values.putObject(AppConstants.Values.KEY_FOODMODIFIEROBJ, resp, mcontext)
        // The branch follows the isPizza field, while the pizza argument only fills the IsPizza
        // extra.
        if (isPizza == "1") {
            resp.DATA.modifiergroups[0].viewLine = true
            val intent = Intent(mcontext, PizzaModifierActivity::class.java)
            AppConstants.Values.KEY_MENUID = menu_id
            AppConstants.Values.IsCrossSell = 0
            AppConstants.Values.IsLastChance = 1
            AppConstants.Values.IsUpsize = 0
            AppConstants.Values.IsUpsell = 0
            intent.putExtra("PriceDifference", fnbOrderResp.DATA.lastChanceMenuItems[AppConstants.Values.KEY_SUBMENUPOSITION.toInt()].priceDifference)
            intent.putExtra("UnitPriceOverride", fnbOrderResp.DATA.lastChanceMenuItems[AppConstants.Values.KEY_SUBMENUPOSITION.toInt()].unitPriceOverride)
            intent.putExtra("EnablePriceOverride", fnbOrderResp.DATA.lastChanceMenuItems[AppConstants.Values.KEY_SUBMENUPOSITION.toInt()].enablePriceOverride)
            intent.putExtra("menuItemid", menuItemid)
            intent.putExtra("MenuName", modifierName)
            intent.putExtra("IsPizza", pizza)
            // Quantity and price come from the shared AppConstants.Values set when the item or
            // size was picked, not from the itemQuantity and itemPrice fields.
            intent.putExtra("itemQuantity", AppConstants.Values.itemQuantity.toString())
            intent.putExtra("itemprice", AppConstants.Values.itemPrice)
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
        RepeatFoodItem(menuItemid.toInt(), salesItemId, menuId.toString())
        dialog.dismiss()
    }

    /**
     * Adds one unit to the most recent cart entry with this sales item id, then resends the cart.
     * Example: [A×1, A×2] is reversed to [A×2, A×1], the first becomes A×3, and the cart ends as
     * [A×1, A×3]. menuItemId and menuid take no part in the match.
     */
    private fun RepeatFoodItem(menuItemId: Int, salesItemid: Int, menuid: String) {
        val localFoodItemArray = AppConstants.Values.localFoodItemArray
        // search from the most recently added item
        localFoodItemArray.reverse()
        for (i in localFoodItemArray.indices) {
            if (localFoodItemArray[i].salesItemId == salesItemid) {
                localFoodItemArray[i].quantity = localFoodItemArray[i].quantity + 1
                localFoodItemArray.reverse()
                AppConstants.Values.localFoodItemArray = localFoodItemArray
                break
            }
        }
        guestCheck()
    }

    /**
     * Sends the current cart. Each cart change in this fragment ends here.
     */
    private fun guestCheck() {
        // A non-blank user id with an empty guest user value takes the signed-in request, after a
        // refresh when only the refresh token is valid; guests and users without an id take the
        // guest request.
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
        // The user id falls back to the stored guest user when no user id is stored.
        val userid: String? = if (AppConstants.Values.getString(AppConstants.Values.KEY_USERID, mcontext).isNotEmpty()) {
            AppConstants.Values.getString(AppConstants.Values.KEY_USERID, mcontext)
        } else {
            AppConstants.Values.getString(AppConstants.Values.KEY_GUEST_USER, mcontext)
        }

        var loyaltyCardNo = mutableListOf<String?>()
        // The loyalty card goes as a one-element list, or an empty list when none is stored.
        loyaltyCardNo = if(AppConstants.Values.getString(AppConstants.Values.KEY_LOYALTYCARDNO, mcontext).isNotEmpty()){
            mutableListOf(AppConstants.Values.getString(AppConstants.Values.KEY_LOYALTYCARDNO, mcontext))
        } else{
            mutableListOf()
        }

        // Entries equal to one already taken are skipped, keeping first-seen order; the shared
        // cart itself is not changed.
        val foodMenu: MutableList<ReqFooditem> = ArrayList<ReqFooditem>()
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

        // Guest details come from the guestEmail, guestFirstName and guestLastName values, while
        // phone and email come from the profile keys.
        val guestMethod = FoodOrderReqGuest(app_PLATFORM, app_VERSION, emailId, firstName, foodMenu, lastName, mode, showTime, theatreCode, userid, bookingInfoId, seatDetails, loyaltyCardNo,phoneNo,email,clearCart,appKey)
        val foodMenuResp = AppConstants.Values.getObject(AppConstants.Values.KEY_FOODMENUOBJ, mcontext, FoodmenuResp::class.java) as FoodmenuResp

        // guestuser is cleared only when the request has been sent.
        if (UtilsDialog.isNetworkStatusAvialable(mcontext)) {
            UtilsDialog.showProgressDialog(mcontext, "")
            foodVM.foodOrderrReqGuest(guestMethod, CommonApi.getAuthorizationToken(mcontext))
            AppConstants.Values.guestuser = ""
        }
    }

    /**
     * Builds the signed-in order from the stored profile, the de-duplicated cart, and the movie
     * and session ids read in initi, then sends it with the stored authorization token.
     */
    private fun foodOrderReq() {


        val user_id: String
        // isGuestUser is "0" when a user id is stored and "1" when the guest user id is used
        // instead.
        val isGuestUser: String = if (Values.getString(Values.KEY_USERID, mcontext).isNotEmpty()) {
            user_id = Values.getString(Values.KEY_USERID, mcontext)
            "0"
        } else {
            user_id = Values.getString(Values.KEY_GUEST_USER, mcontext)
            "1"
        }


        // Holds the loyalty card number when one is stored and stays empty otherwise.
        val awardPoints: ArrayList<String> = ArrayList()
        if (Values.getString(Values.KEY_LOYALTYCARDNO, mcontext).isNotEmpty()) {
            awardPoints.add(Values.getString(Values.KEY_LOYALTYCARDNO, mcontext))
        } else {
            awardPoints.clear()
        }

        /*remove duplicate data before sending to api*/
        val finallocalFoodItemArray = ArrayList<ReqFooditem>()
        for (i in 0 until Values.localFoodItemArray.size) {
            if (!finallocalFoodItemArray.contains(Values.localFoodItemArray.get(i))) {
                finallocalFoodItemArray.add(Values.localFoodItemArray.get(i))
            }
        }

        val orderReq = FoodOrderReq(
            Values.APP_PLATFORM,
            Values.APP_VERSION,
            Values.getString(Values.KEY_EMAIL, mcontext),
            Values.getString(Values.KEY_FIRSTNAME, mcontext),
            finallocalFoodItemArray,
            Values.getString(Values.LASTNAME, mcontext),
            Values.orderMode,
            Values.getString(Values.KEY_FNBSHOWTIME, mcontext),
            Values.getString(Values.KEY_THEATRECODE, mcontext),
            user_id,
            Values.getString(Values.KEY_BOOKING_INFO_ID, mcontext),
            Values.getString(Values.KEY_SEATDETAILS, mcontext),
            awardPoints,
            session_id,
            movie_id,
            isGuestUser
        )

        if (UtilsDialog.isNetworkStatusAvialable(mcontext)) {
            UtilsDialog.showProgressDialog(mcontext, "")
            foodVM.foodOrderrReq(
                orderReq,
                CommonApi.getAuthorizationToken(mcontext)
            )
            Values.guestuser = ""
        }

    }

    /**
     * Shows the order summary from fnbOrderResp: its food items, total and loyalty discount row,
     * in a full-screen dialog that only its close icon dismisses.
     */
    fun reviewpopup() {
        val tempDialog = requireContext().let { Dialog(it) }
        tempDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = tempDialog.window
        tempDialog.setContentView(R.layout.payment_popup_fnb_layout)
        window!!.setGravity(Gravity.BOTTOM)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        tempDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        tempDialog.setCancelable(false)

        val icClose = tempDialog.findViewById<ImageView>(R.id.icClose)
        val tvTotalAmount = tempDialog.findViewById<TextView>(R.id.tvTotalAmount)
        val tvRewardsAmount = tempDialog.findViewById<TextView>(R.id.tvRewardsAmount)
        val tvRewards = tempDialog.findViewById<TextView>(R.id.tvRewards)
        val tvGiftCard = tempDialog.findViewById<TextView>(R.id.tvGiftCard)
        val tvGiftcardText = tempDialog.findViewById<TextView>(R.id.tvGiftcardText)
        val tvGiftCardAmount = tempDialog.findViewById<TextView>(R.id.tvGiftCardAmount)
        val popupRecylerView = tempDialog.findViewById<View>(R.id.rvTicketTypes) as RecyclerView
        val rlPromocodelayout = tempDialog.findViewById<RelativeLayout>(R.id.rlPromocodelayout)
        val tvPromoNo = tempDialog.findViewById<TextView>(R.id.tvPromoNo)
        val tvPromoAmt = tempDialog.findViewById<TextView>(R.id.tvPromoAmt)
        val llTotalDiscountRl = tempDialog.findViewById<LinearLayout>(R.id.llTotalDiscount)
        val viewDisount = tempDialog.findViewById<View>(R.id.viewDisount)
        val viewDisount2 = tempDialog.findViewById<View>(R.id.viewDisount2)
        var tvTotalDiscount = tempDialog.findViewById<TextView>(R.id.tvTotalDiscount)
        var tvPrevious = tempDialog.findViewById<TextView>(R.id.tvPrevious)
        popupRecylerView.setHasFixedSize(true)
        tempDialog.setCanceledOnTouchOutside(false)


        popupRecylerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)


        icClose!!.setOnClickListener {
            tempDialog.dismiss()
        }



        // FnbPromoCodeAdapter lists the reply's food_items.
        popupRecylerView.adapter = FnbPromoCodeAdapter(fnbOrderResp.DATA.food_items, context)


        tvTotalAmount!!.text = fnbOrderResp.DATA.totalAmount
        // The discount row is hidden when the amount is null, empty or exactly "0.00"; an amount
        // such as "2.50" shows it.
        if (fnbOrderResp.DATA.loyaltyDiscountAmount.isNullOrEmpty()){
            viewDisount.visibility = View.GONE
            llTotalDiscountRl.visibility = View.GONE
        }else{
            if (fnbOrderResp.DATA.loyaltyDiscountAmount == "0.00"){
                viewDisount.visibility = View.GONE
                llTotalDiscountRl.visibility = View.GONE
            }else{
                llTotalDiscountRl.visibility = View.VISIBLE
                viewDisount.visibility = View.VISIBLE
                tvTotalDiscount.setText(fnbOrderResp.DATA.loyaltyDiscountAmount.toString())
            }
        }
        // The promo code row is hidden and the heading is set to Order Summary.
        rlPromocodelayout.visibility = View.GONE
        tvPrevious.text = "Order Summary"

        tempDialog.show()

    }

    /**
     * Merges the item returned from the modifier screen into the cart and resends it. Into an
     * empty cart it is added. If an entry has the same menu item id, an item with modifiers adds
     * its quantity to an entry with matching modifier keys or becomes a new entry, and one without
     * modifiers adds its quantity to the first such entry; otherwise it is added.
     */
    fun updateui() {

        modifierFoodObj = (Values.getObject(
            Values.KEY_FOODOBJ, mcontext,
            ReqFooditem::class.java)) as ReqFooditem

        // foodMenu is set from the shared cart here, and replaceQuantity writes it back.
        foodMenu = Values.localFoodItemArray
        var menuId: Int? = modifierFoodObj.menuId
        if (foodMenu.size < 1) {
            addFooditem(modifierFoodObj as ReqFooditem)
        } else {
            if (foodItemWithIdisPresentInList(
                    modifierFoodObj!!.menuItemId!!,
                    foodMenu
                ) != "-1"
            ) {
                if (modifierFoodObj!!.modifiers.size > 0) {
                    val result: Int = checkifModifierExists()
                    if (result != -1) {
                        replaceQuantity(result, modifierFoodObj!!.quantity)
                    } else {
                        addFooditem(modifierFoodObj!!)
                    }

                } else {
                    // Example: a returned quantity of 1 onto an entry at position "1" holding 2
                    // leaves that entry at 3.
                    replaceQuantity(
                        Integer.parseInt(
                            foodItemWithIdisPresentInList(
                                modifierFoodObj!!.menuItemId!!, foodMenu
                            )
                        ), modifierFoodObj!!.quantity
                    )

                }

            } else {
                addFooditem(modifierFoodObj!!)

            }

        }

        // Builds modifierItems as a comma-joined list such as "Cheese,Salt"; with no modifiers it
        // keeps its previous value.
        if (modifierFoodObj!!.modifiers.size > 0) {
            for (i in 0 until modifierFoodObj!!.modifiers.size) {
                if (i==0){
                    modifierItems = modifierFoodObj!!.modifiers.get(i).modifierName
                }else{
                    modifierItems = modifierItems + "," + modifierFoodObj!!.modifiers.get(i).modifierName
                }

            }
        }



        guestCheck()
    }

    /* check salesitemtype and modifier ids exists*/
    fun checkifModifierExists(): Int {
        // Finds the first cart entry whose modifier keys match Values.localModifierData. Each key
        // joins a modifier's salesItemOptionId, its pizzaType and the stored KEY_SALESITEMID; for
        // example 5, "W" and "9" give "5W9". A match needs the same number of keys and each built
        // key found in the stored list; the result is -1 when none matches.
        var result: Int = -1
        val menuSalesIds: ArrayList<String> = Values.localModifierData
        for (ind in 0 until foodMenu.size) {
            val objids: ArrayList<String> = java.util.ArrayList()
            // An empty stored list returns -1 before any entry is compared.
            if (menuSalesIds.size == 0) {
                return result
            }
            for (i in 0 until foodMenu[ind].modifiers.size) {
                objids.add(
                    foodMenu[ind].modifiers.get(i).salesItemOptionId.toString() + "" +
                            foodMenu[ind].modifiers.get(i).pizzaType + "" + Values.KEY_SALESITEMID
                )

            }
            // List size must match
            if (menuSalesIds.size == objids.size) {
                var count = 0
                // Iterate and increment count
                for (i in objids) if (menuSalesIds.contains(i)) count++
                // Check values match or not
                if (count == menuSalesIds.size) {
                    return ind
                }
            }

        }
        return result
    }

    /**
     * Adds i to the quantity at positionMatched rather than setting it; example: 2 plus 1 gives 3.
     * The whole list is then written back to the shared cart.
     */
    private fun replaceQuantity(positionMatched: Int, i: Int) {
        var incquantity: Int = foodMenu.get(positionMatched).quantity
        incquantity = incquantity + i
        foodMenu.get(positionMatched).quantity = incquantity
        Values.localFoodItemArray = foodMenu
    }

    /**
     * Returns, as a string, the position of the first entry with itemMenuId, or "-1" when none has
     * it or the list is empty; callers parse it back with Integer.parseInt. Entries with a null
     * menuItemId never match.
     */
    fun foodItemWithIdisPresentInList(
        itemMenuId: Int,
        foodMenu: java.util.ArrayList<ReqFooditem>

    ): String {
        for (fooditem in foodMenu) {
            val IsPresentInList = fooditem.menuItemId != null && fooditem.menuItemId == itemMenuId
            if (IsPresentInList) // found it
                return foodMenu.indexOf(fooditem).toString()
        }
        return (-1).toString()
    }

    /**
     * Cancelled results leave the cart as it is. After updateui, IsCrossSell and IsLastChance
     * return to 0, while IsUpsize and IsUpsell keep the 0 set when the screen opened.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // any result other than cancelled from request 2 refreshes the food list
        if (resultCode != Activity.RESULT_CANCELED && requestCode == 2) {
            updateui()
            Values.IsCrossSell = 0
            Values.IsLastChance = 0
        }
    }

    /**
     * KEY_ISGUEST chooses the guest entry screen or the login screen; on either path the host
     * activity finishes. guestuser becomes "true" only on the guest path, and the two order
     * builders clear it after sending.
     */
    private fun redirectToLoginScreen() {
        if (Values.KEY_ISGUEST) {
            Values.KEY_FROM
            val intent = Intent(requireContext(), GuestScreenNew::class.java)
            requireContext().startActivity(intent)
            requireActivity().finish()
            Values.guestuser = "true"
        } else {
            val intent = Intent(requireContext(), EntryScreen::class.java)
            requireContext().startActivity(intent)
            requireActivity().finish()
        }
    }

    /**
     * Reads the stored F&B values and sends them as attributes of the checkout click event. Movie,
     * seat and showtime are added only when the stored order method is not exactly "Pick-up at
     * counter"; total goes as a Double, so "12.50" gives 12.5 and text that does not parse gives
     * null.
     */
    private fun moEngageCustomAttrib() {
        // Stored F&B values are keyed by "FNB" followed by the MoEngage attribute name
        val SelectedState = AppConstants.Values.getString("FNB" + MoengageFnBKey().getState(),mcontext)
        val selectedCinemaLocation = AppConstants.Values.getString("FNB" + MoengageFnBKey().getCinemaLocation(),mcontext)
        val seletectedOrderMethod = AppConstants.Values.getString("FNB" + MoengageFnBKey().getOrderMethod(),mcontext)
        val selectedShowdate = AppConstants.Values.getString("FNB" + MoengageFnBKey().getShowdate(),mcontext)
        val selectedMovie = AppConstants.Values.getString("FNB" + MoengageFnBKey().getMoviename(),mcontext)
        val selectedShowTiming = AppConstants.Values.getString("FNB" + MoengageFnBKey().getShowtime(),mcontext)
        val selectedAddress = AppConstants.Values.getString("FNB" + MoengageFnBKey().getSeatnumber(),mcontext)
        val deliveryTime = AppConstants.Values.getString("FNB" + MoengageFnBKey().getDeliveryTime(),mcontext)
        val orderSummary = AppConstants.Values.getString("FNB" + MoengageFnBKey().getOrdersummary(),mcontext)
        val crosssellName = AppConstants.Values.getString("FNB" + MoengageFnBKey().getCrosssell(),mcontext)
        val upsizeName = AppConstants.Values.getString("FNB" + MoengageFnBKey().getUpsize(),mcontext)
        val total = AppConstants.Values.getString("FNB" + MoengageFnBKey().getTotal(),mcontext)

        var customProperties: Properties = MoEngageTrackCustomEvent().getProperties()
        if (seletectedOrderMethod!="Pick-up at counter") {
            customProperties.addAttribute(MoengageFnBKey().getMoviename(), selectedMovie)
            customProperties.addAttribute(MoengageFnBKey().getSeatnumber(), selectedAddress)
            customProperties.addAttribute(MoengageFnBKey().getShowtime(), selectedShowTiming)
        }
        customProperties.addAttribute(MoengageFnBKey().getState(), SelectedState)
        customProperties.addAttribute(MoengageFnBKey().getCinemaLocation(), selectedCinemaLocation)
        customProperties.addAttribute(MoengageFnBKey().getOrderMethod(),seletectedOrderMethod)
        customProperties.addAttribute(MoengageFnBKey().getShowdate(), selectedShowdate)
        customProperties.addAttribute(MoengageFnBKey().getDeliveryTime(), deliveryTime)
        customProperties.addAttribute(MoengageFnBKey().getCrosssell(),crosssellName)
        customProperties.addAttribute(MoengageFnBKey().getUpsize(),upsizeName)
        customProperties.addAttribute(MoengageFnBKey().getOrdersummary(),orderSummary)
        customProperties.addAttribute(MoengageFnBKey().getTotal(),total.toDoubleOrNull())

        MoEngageTrackCustomEvent()
                            .add(
                            customProperties,
                            MoEngageCustomFnBEvents().getFnBcheckoutClick())
    }

    /**
     * Shows the promised-time message with two choices. No opens home in a new task that clears
     * the back stack; Yes, for a user with an id, blanks the guest details and opens payment with
     * this order's total and id, as checkOutOrSkip does, and otherwise goes to login or guest
     * entry.
     */
    private fun ConcelationSuccessPopup(successMessage: String) {
        val dialog = Dialog(mcontext)
        dialog.setContentView(R.layout.review_popup)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
        dialog.setCancelable(false)

        val share_review: Button = dialog.findViewById(R.id.btnYes)
        val share_nothing: RelativeLayout = dialog.findViewById(R.id.rlNo)
        val tvMsg: TextView = dialog.findViewById(R.id.tvMsg)

        tvMsg.setText(successMessage)
        share_nothing.setOnClickListener {
            val intent = Intent(
                mcontext,
                HomeActivity::class.java
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            dialog.dismiss()
        }
        share_review.setOnClickListener {
            if (!AppConstants.Values.getString(AppConstants.Values.getKEY_USERID(),mcontext).isBlank()) {
                AppConstants.Values.putString(AppConstants.Values.getGuestFirstName(),"",mcontext)
                AppConstants.Values.putString(AppConstants.Values.getGuestLastName(),"",mcontext)
                AppConstants.Values.putString(AppConstants.Values.getGuestEmail(),"",mcontext)
                AppConstants.Values.putString(AppConstants.Values.getGuestMobile(),"",mcontext)

                val intent = Intent(
                    mcontext,
                    PaymentScreen_Fnb::class.java
                )
                intent.putExtra("TotalAmnt", fnbOrderResp.DATA.totalAmount)
                intent.putExtra("orderid", fnbOrderResp.DATA.orderId.toString())
                startActivity(intent)
                requireActivity().finish()
            } else {
                redirectToLoginScreen()
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * AES in CBC mode with PKCS#7 padding: the output is the input padded to the next multiple of
     * 16 bytes, adding at least one byte, so 40 bytes give 48 and 48 give 64. The key must be 16,
     * 24 or 32 bytes and the IV 16 bytes, or init throws a GeneralSecurityException subtype.
     */
    fun encrypt(key: SecretKeySpec, iv: ByteArray, message: ByteArray): ByteArray {
        val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        val ivParamSpec = IvParameterSpec(iv)
        cipher.init(Cipher.ENCRYPT_MODE, key, ivParamSpec)
        return cipher.doFinal(message)!!
    }
}
