/*
 * Shows a food-and-beverage order review built from an order response stored in preferences, and
 * resubmits the whole shared food list whenever items are added or changed. onCreate loads that
 * response, attaches observer objects to the ViewModels' LiveData, fills the totals, alcohol,
 * loyalty and subtotal rows, and sets up the item list and a horizontal cross-sell list. Changes
 * land in AppConstants.foodItems, either through onActivityResult after the screen opened with
 * request code 2 or through repeatFoodItem, and each then calls submitFoodOrder. submitFoodOrder
 * uses the stored user and guest ids to choose between the token checks that lead to
 * submitUserFoodOrder, a token refresh or sign-out, and a guest order request. The static
 * reviewCallback lets other code close the screen.
 */
package com.zentenia.marcus.theatres.foodandbeverage

import app.adapter.CrossSellAdapter
import app.adapter.FnbItemAdapter
import adapters.PreferredSizeAdapter
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderReq
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderReqGuest
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderResp
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodmenuResp
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ModifierReq
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ReqFooditem
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionRes
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.myaccount.MyAccountVM
import com.zentenia.marcus.theatres.payment.PaymentVM
import app.binding.ReviewLayoutBinding
import app.booking.dialogs.CancelClickListener
import app.fnb.CancelFnbObserver
import app.fnb.CompleteSaleRefreshCallback
import app.fnb.CrossSellClickHandler
import app.fnb.FnbCrossSellClickListener
import app.fnb.FnbPaymentObserver
import app.fnb.FnbPaymentStepCallback
import app.fnb.FnbReviewClickListener
import app.fnb.FnbReviewObserver
import app.fnb.ModifierDialogClickListener
import app.net.AppHelper
import java.util.ArrayList
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import listeners.RepeatItemClickListener
import logging.LogUtil
import app.ui4.ApiHolder
import app.ui4.LoginNavigator
import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.SecurePrefs
import app.ui4.PrefsHelper
import app.ui4.TypefaceSpanCompat

/**
 * Keeps its working order in AppConstants.foodItems and in its own selectedList. The handler
 * objects created in the field initialisers each receive this instance plus an integer, and what
 * that integer selects is decided inside those classes.
 */
class FnbReviewActivity : BaseActivity() {

    companion object {
        /**
         * A static hook other screens can call to finish this activity. It is replaced on each
         * onCreate, and the lambda refers to the latest instance until that instance finishes.
         */
        var reviewCallback: (() -> Unit)? = null
    }

    /**
     * Set to this in onCreate. Every preference, dialog and network helper call uses it, so no
     * method that touches it can run before onCreate.
     */
    lateinit var mcontext: FnbReviewActivity
    /**
     * Read in onCreate from the preference key "foodorderresp" with a non-null cast, so an order
     * response must already be stored under that key before this screen starts.
     */
    lateinit var fnbOrderResp: FoodOrderResp
    private lateinit var fnbReviewAdapter: FnbItemAdapter
    private lateinit var foodMenuCrossSellingAdapter: CrossSellAdapter
    lateinit var paymentVM: PaymentVM
    lateinit var foodVM: FoodVM
    lateinit var myAccountVM: MyAccountVM
    var itemPosition: Int = 0
    // zero-dollar completion: encryption-key retries so far, and the growing delay factor
    @JvmField var retryCount = 0
    var retryDelayFactor = 1
    private var sessionFlag = 1
    lateinit var encyptData: EncryptionRes
    var itemQuantity: Int = 0
    var itemName = ""
    /**
     * Sent as the menu id in both ModifierReq branches of loadModifiers.
     */
    var menuId = ""
    // the cross-sell item being customised
    var menuItemId = ""
    var itemPrice: String? = null
    /**
     * loadModifiers calls fetchModifiers when this is "0" and fetchPizzaModifiers for any other
     * value, including an empty string. updatePizzaFlag overwrites it.
     */
    var mode = "0"
    var pizzaFlag = ""
    private var orderSummary = ""
    /**
     * onActivityResult points this at AppConstants.foodItems before it calls updateQuantity, so
     * the index it finds there refers to the same list that updateQuantity changes.
     */
    private var selectedList = ArrayList<ReqFooditem>()
    /**
     * Filled in onCreate from the value stored under AppConstants.promoKey and sent by
     * submitUserFoodOrder. It stays empty when nothing is stored.
     */
    private var cancelReason = ""
    /**
     * Filled in onCreate from the value stored under AppConstants.voucherKey and sent by
     * submitUserFoodOrder. It stays empty when nothing is stored.
     */
    private var cancelNote = ""
    /**
     * Created once in onCreate without a title bar. showAddSizeDialog resets its content view on
     * every call instead of building a new dialog.
     */
    lateinit var dialogAddSize: Dialog
    /**
     * The item read back from preferences under AppConstants.fnbItemKey, in both
     * showRepeatItemDialog and onActivityResult.
     */
    lateinit var modifierFoodObj: ReqFooditem
    /**
     * Inflated lazily on first access, which is the setContentView call at the start of onCreate.
     */
    val binding: ReviewLayoutBinding by lazy { ReviewLayoutBinding.inflate(layoutInflater) }
    private val crossSellHandler = CrossSellClickHandler(this)
    private val crossSellClickListener = FnbCrossSellClickListener(this)
    /**
     * The FnbPaymentStepCallback fields share one class and differ only in the integer they get,
     * so each is a separate handler object. refreshTokenCallback is the one passed to
     * LoginNavigator.refreshToken in submitFoodOrder.
     */
    private val paymentStepCallback = FnbPaymentStepCallback(this, 1)
    val refreshTokenCallback = FnbPaymentStepCallback(this, 0)
    /**
     * In onCreate, modifierObserver, foodOrderObserver and pizzaObserver are attached to foodVM's
     * modifierLiveData, foodOrderLiveData and pizzaLiveData. paymentObserver and cancelFnbObserver
     * go to the payment and account ViewModels.
     */
    private val modifierObserver = FnbReviewObserver(this, 2)
    val orderStepCallback = FnbPaymentStepCallback(this, 2)
    val cancelStepCallback = FnbPaymentStepCallback(this, 3)
    val retryStepCallback = FnbPaymentStepCallback(this, 4)
    private val paymentObserver = FnbPaymentObserver(this)
    val completeSaleCallback = CompleteSaleRefreshCallback(this)
    private val foodOrderObserver = FnbReviewObserver(this, 1)
    private val cancelFnbObserver = CancelFnbObserver(this)
    private val pizzaObserver = FnbReviewObserver(this, 0)
    /**
     * Held as a single lambda instance so that onDestroy can compare it by identity with
     * reviewCallback and clear the static only when no newer instance has replaced it.
     */
    private val finishHook: () -> Unit = { finish() }


    /**
     * Fills the reused dialogAddSize with the size layout, full width and height on a black
     * background. It lists the SalesItemid entries through PreferredSizeAdapter, whose clicks go
     * to crossSellClickListener, and the close icon uses FnbReviewClickListener with code 2.
     * Because dialogAddSize is created in onCreate, this can only run afterwards.
     */
    fun showAddSizeDialog(SalesItemid: List<Any?>) {
        val window = dialogAddSize.window
        dialogAddSize.setContentView(R.layout.add_category_size)
        window!!.setGravity(Gravity.BOTTOM)
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        val window1 = dialogAddSize.window
        window1!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        // Because the dialog is non-cancelable and ignores outside touches, it can only be
        // dismissed through the close icon or a handler reached from the adapter.
        dialogAddSize.setCancelable(false)
        val icon_close = dialogAddSize.findViewById<ImageView>(R.id.icClose)
        val rcPreference = dialogAddSize.findViewById<View>(R.id.rvPreferredSize) as RecyclerView
        rcPreference.setHasFixedSize(true)
        dialogAddSize.setCanceledOnTouchOutside(false)
        rcPreference.layoutManager =
            LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false)
        icon_close!!.setOnClickListener(FnbReviewClickListener(this, 2))
        val adapter = PreferredSizeAdapter(SalesItemid, crossSellClickListener)
        rcPreference.adapter = adapter
        dialogAddSize.show()
    }

    /**
     * Both branches build the same ModifierReq from menuId and the stored theatre code, user id
     * and show time. Only the ViewModel call differs, and its result reaches the modifier or pizza
     * observer registered in onCreate.
     */
    fun loadModifiers() {
        if (mode == "0") {
            val modifierObj = ModifierReq(
                "android",
                "5.29",
                menuId,
                "1",
                PrefsHelper.getString(
                    mcontext,
                    AppConstants.FNB_THEATRE_CODE
                ),
                PrefsHelper.getString(mcontext, "userid"),
                PrefsHelper.getString(mcontext, "fnbshowtime")
            )
            // When offline, neither a progress dialog nor a request is made, and this method shows
            // no message.
            if (AppHelper.isNetworkAvailable(mcontext)) {
                AppHelper.showProgressDialog(mcontext)
                foodVM.fetchModifiers(
                    LoginNavigator.getAuthorizationHeader(mcontext),
                    modifierObj
                )
            }
        } else {
            val modifierObj = ModifierReq(
                "android",
                "5.29",
                menuId,
                "1",
                PrefsHelper.getString(
                    mcontext,
                    AppConstants.FNB_THEATRE_CODE
                ),
                PrefsHelper.getString(mcontext, "userid"),
                PrefsHelper.getString(mcontext, "fnbshowtime")
            )
            if (AppHelper.isNetworkAvailable(mcontext)) {
                AppHelper.showProgressDialog(mcontext)
                foodVM.fetchPizzaModifiers(
                    LoginNavigator.getAuthorizationHeader(mcontext),
                    modifierObj
                )
            }
        }
    }

    /** The cross-sell item's pizza flag picks the pizza or the regular modifier screen and request. */
    fun updatePizzaFlag(isPizza: String) {
        mode = isPizza
        pizzaFlag = isPizza
    }

    /**
     * Adds one to the quantity of the first AppConstants.foodItems entry whose salesItemId
     * matches, then resubmits the whole list. For example, entries with ids 5 and 7 and a call
     * with 7 raise the second entry from 2 to 3. If no entry matches, the list is unchanged but
     * submitFoodOrder still runs.
     */
    fun repeatFoodItem(salesItemID: Int) {
        val selectedList1 = AppConstants.foodItems
        selectedList1.reversed()
        for (count in 0 until selectedList1.size) {
            if (selectedList1[count].salesItemId == salesItemID) {
                selectedList1[count].quantity = selectedList1[count].quantity.plus(1)
                AppConstants.foodItems = selectedList1
                break
            }
        }
        submitFoodOrder()
    }

    /**
     * Shows a full-screen bottom dialog with the item name and the modifier names of the matching
     * food entry. "Choose" goes to ModifierDialogClickListener and "repeat" goes to
     * RepeatItemClickListener with code 2. It also reloads modifierFoodObj from preferences with a
     * non-null cast, so an item must already be stored under AppConstants.fnbItemKey.
     */
    fun showRepeatItemDialog(
        modifierName: String,
        menuItemid: String,
        itemDesc: String?,
        salesItemID: Int,
        pizza: String
    ) {
        val dialog = Dialog(this)
        Log.d("-----", "1itemQuantity $itemQuantity")
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        dialog.setContentView(R.layout.fooditempopuplayout)
        window!!.setGravity(Gravity.BOTTOM)
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        val window1 = dialog.window
        window1!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        dialog.setCancelable(false)
        modifierFoodObj = PrefsHelper.getObject(
            mcontext,
            ReqFooditem::class.java,
            AppConstants.fnbItemKey
        ) as ReqFooditem
        val fooditem = AppConstants.foodItems
        var itemDesc1 = ""
        // The names are joined with commas, so modifiers Butter and Salt give "Butter,Salt". If
        // several entries share salesItemID, each match restarts the text at i == 0, so the last
        // matching entry's names are shown.
        for (count in 0 until fooditem.size) {
            if (fooditem[count].salesItemId == salesItemID) {
                for (i in 0 until fooditem[count].modifiers.size) {
                    itemDesc1 =
                        if (i == 0) fooditem[count].modifiers[i].modifierName else itemDesc1 +
                                "," + fooditem[count].modifiers[i].modifierName
                }
            }
        }
        val icon_close = dialog.findViewById<ImageView>(R.id.icClose)
        val tvItemName = dialog.findViewById<TextView>(R.id.tvItemName)
        val tvDesc = dialog.findViewById<TextView>(R.id.tvDesc)
        val tviChoose = dialog.findViewById<TextView>(R.id.tviChoose)
        val tviRepeat = dialog.findViewById<TextView>(R.id.tvRepeat)
        icon_close!!.setOnClickListener(CancelClickListener(dialog, 5))
        tviChoose.setOnClickListener(
            ModifierDialogClickListener(
                dialog,
                salesItemID,
                this,
                menuItemid,
                modifierName,
                pizza,
                0
            )
        )
        tviRepeat.setOnClickListener(
            RepeatItemClickListener(
                this,
                menuItemid,
                salesItemID,
                dialog,
                2
            )
        )
        tvItemName!!.text = modifierName
        tvDesc!!.text = itemDesc1
        dialog.show()
    }

    /**
     * Sends the whole food list as a FoodOrderReq. When a user id is stored, it is used with guest
     * flag "0"; otherwise the stored guest id is used with "1". Email and phone come from the
     * secure preferences, and the promo and voucher values come from cancelReason and cancelNote.
     */
    fun submitUserFoodOrder() {
        var loginUserId = ""
        var guestFlag = ""
        if (PrefsHelper.getString(mcontext, "userid").isNotEmpty()) {
            loginUserId = PrefsHelper.getString(mcontext, "userid")
            guestFlag = "0"
        } else {
            loginUserId = PrefsHelper.getString(mcontext, AppConstants.guestIdKey)
            guestFlag = "1"
        }
        val afterRemoveList: ArrayList<String> = ArrayList<String>()
        // The preference list sent with the order has either one element, the whole stored
        // KEY_PREFERENCE value as a string, or none.
        val afterRemoveMap = preferencesHelper[SecurePrefs.KEY_PREFERENCE].toString()
        if (afterRemoveMap.isNotEmpty()) {
            afterRemoveList.add(preferencesHelper[SecurePrefs.KEY_PREFERENCE].toString())
        } else {
            afterRemoveList.clear()
        }
        // Entries that are equal by ReqFooditem.equals are sent once, keeping first-seen order, so
        // [A, B, A] becomes [A, B].
        val selectedList = ArrayList<ReqFooditem>()
        var count = 0
        while (count < AppConstants.foodItems.size) {
            if (!selectedList.contains(AppConstants.foodItems[count])) {
                selectedList.add(AppConstants.foodItems[count])
            }
            count++
        }
        val orderFood = FoodOrderReq(
            "android",
            "5.29",
            preferencesHelper[SecurePrefs.KEY_EMAIL].toString(),
            preferencesHelper[SecurePrefs.KEY_PHONE].toString(),
            selectedList,
            PrefsHelper.getString(mcontext, "lastname"),
            "Pickup",
            PrefsHelper.getString(mcontext, "fnbshowtime"),
            PrefsHelper.getString(
                mcontext, AppConstants.FNB_THEATRE_CODE
            ),
            loginUserId,
            PrefsHelper.getString(mcontext, "bookinginfoid"),
            PrefsHelper.getString(mcontext, "seatdetails"),
            afterRemoveList,
            cancelNote,
            cancelReason,
            guestFlag,
            PrefsHelper.getDeviceId(mcontext)
        )
        if (AppHelper.isNetworkAvailable(mcontext)) {
            AppHelper.showProgressDialog(mcontext)
            LoginNavigator.placeFoodOrder(
                mcontext,
                orderFood,
                LoginNavigator.getAuthorizationHeader(mcontext), true
            )
            // The shared guest flag is cleared only after an online send. When offline, it keeps
            // its value.
            AppConstants.guestFlag = ""
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs only when the screen started with request code 2 returns a result other than
        // RESULT_CANCELED. The chosen item is read back from preferences, merged into the
        // shared food list, and the whole list is resubmitted.
        if (resultCode != Activity.RESULT_CANCELED && requestCode == 2) {
            modifierFoodObj = PrefsHelper.getObject(
                mcontext,
                ReqFooditem::class.java,
                AppConstants.fnbItemKey
            ) as ReqFooditem
            // From here on, addFoodItem and updateQuantity change the same shared list that is
            // later submitted.
            selectedList = AppConstants.foodItems
            val newMenuId = modifierFoodObj.menuId
            // An empty list skips all matching, and the returned item is simply appended.
            if (selectedList.size >= 1) {
                //add salesitemObj
                val salesID = modifierFoodObj.menuItemId!!
                // Holds the index as a string, with "-1" meaning that no line has the same
                // menuItemId. Only the first such line is kept.
                var foundIndex = "-1"
                for (element in selectedList) {
                    if (element.menuItemId!! == salesID) {
                        foundIndex = selectedList.indexOf(element).toString()
                        break
                    }
                }
                if (foundIndex != "-1") {
                    //add modifierObj
                    if (modifierFoodObj.modifiers.size > 0) {
                        val cacheList = AppConstants.modifierCacheList

                        var matchedIndex = -1
                        // Only lines with the same menuItemId are checked. A line matches when its
                        // modifier keys have the same count as the cache list and each key is
                        // found there, in any order. The first match wins.
                        selectedModifierLoop@ for (outerIdx in selectedList.indices) {
                            // Keys are salesItemOptionId, then pizzaType, then
                            // AppConstants.modifierKeySuffix. They are compared with
                            // modifierCacheList entries as plain strings, so both sides must be
                            // built in this same format to match.
                            val newModifiersList = ArrayList<String>()
                            if (cacheList.isNotEmpty() && selectedList[outerIdx].menuItemId == salesID) {
                                // collect strings for the current selected list
                                for (innerIdx in selectedList[outerIdx].modifiers.indices) {
                                    newModifiersList.add(
                                        (selectedList[outerIdx].modifiers[innerIdx].salesItemOptionId.toString() +
                                                selectedList[outerIdx].modifiers[innerIdx].pizzaType +
                                                AppConstants.modifierKeySuffix)
                                    )
                                }

                                // Quick checks: same size and same contents (order-insensitive)
                                if (cacheList.size == newModifiersList.size) {
                                    // For example, cache [a, b] against line keys [b, a] counts 2,
                                    // which equals the size, so it matches. Line keys [a, c] count
                                    // only 1, so the loop moves on.
                                    var matchCount = 0
                                    for (item in newModifiersList) {
                                        if (cacheList.contains(item)) matchCount++
                                    }
                                    if (matchCount == cacheList.size) {
                                        matchedIndex = outerIdx
                                        break@selectedModifierLoop
                                    }
                                }
                            }
                        }
                        // When the menu item exists but no line has the same modifier set, the
                        // returned item becomes a separate new line.
                        if (matchedIndex != -1) {
                            updateQuantity(
                                matchedIndex, modifierFoodObj.quantity
                            )
                        } else {
                            addFoodItem(modifierFoodObj)
                        }
                    } else {
                        updateQuantity(
                            foundIndex.toInt(),
                            modifierFoodObj.quantity
                        )
                    }
                } else {
                    addFoodItem(modifierFoodObj)
                }
            } else {
                addFoodItem(modifierFoodObj)
            }
            // Every path that handles a result ends by resubmitting the whole list and resetting
            // the shared result code to 0.
            submitFoodOrder()
            AppConstants.fnbResultCode = 0
        }
    }


    /**
     * For guest sessions, the stored guest email and phone are cleared before closing. Signed-in
     * sessions keep theirs.
     */
    override fun onBackPressed() {
        if (PrefsHelper.getString(mcontext, AppConstants.guestIdKey).isNotEmpty()) {
            preferencesHelper.setGuestEmail("")
            preferencesHelper.setGuestPhone("")
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        mcontext=this
        fnbOrderResp = PrefsHelper.getObject(this, FoodOrderResp::class.java, "foodorderresp") as FoodOrderResp
        dialogAddSize = Dialog(mcontext)
        dialogAddSize.requestWindowFeature(Window.FEATURE_NO_TITLE)
        orderSummary = AppConstants.orderSummaryKey
        paymentVM = ViewModelProvider(this)[PaymentVM::class.java]
        foodVM = ViewModelProvider(this)[FoodVM::class.java]
        myAccountVM = ViewModelProvider(this)[MyAccountVM::class.java]
        // These observers are tied to this activity's lifecycle, so LiveData stops delivering to
        // them once the activity is destroyed.
        paymentVM.encryptionDetails.observe(this, paymentObserver)
        foodVM.foodOrderLiveData.observe(this, foodOrderObserver)
        myAccountVM.cancelFnbResult.observe(this, cancelFnbObserver)
        // ViewModelProvider returns the same FoodVM already scoped to this activity, so the
        // observer attached to foodOrderLiveData above stays on the same object.
        foodVM = ViewModelProvider(this)[FoodVM::class.java]
        foodVM.modifierLiveData.observe(this, modifierObserver)
        foodVM.pizzaLiveData.observe(this, pizzaObserver)
        // Points the static hook at this instance, replacing any earlier one.
        reviewCallback = finishHook
        if (PrefsHelper.getString(
                mcontext, AppConstants.promoKey
            ).isNotEmpty()
        ) {
            cancelReason = PrefsHelper.getString(
                mcontext, AppConstants.promoKey
            )
        }
        if (PrefsHelper.getString(
                mcontext, AppConstants.voucherKey
            ).isNotEmpty()
        ) {
            cancelNote = PrefsHelper.getString(
                mcontext, AppConstants.voucherKey
            )
        }

        binding.rvFoodItems.setHasFixedSize(true)
        binding.rvFoodItems.layoutManager =
            LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false)
        binding.rvFoodItems.isNestedScrollingEnabled = false


        // The guest id is copied into "userid". Later, submitFoodOrder then sees a non-empty guest
        // id and skips the token branch, and submitUserFoodOrder would pick this id with guest
        // flag "0".
        if (PrefsHelper.getString(mcontext,
                AppConstants.guestIdKey).isNotEmpty()){
            PrefsHelper.putString(mcontext, "userid", PrefsHelper.getString(mcontext,
                AppConstants.guestIdKey))
        }
        // All totals and lists depend on STATUS being true. Otherwise only the two buttons below
        // are wired.
        if (fnbOrderResp.STATUS) {
            // The item adapter is attached only when the list exists and has at least one entry.
            if (fnbOrderResp.DATA.food_items != null) {
                if (fnbOrderResp.DATA.food_items.size > 0) {
                    fnbReviewAdapter =
                        FnbItemAdapter(
                            fnbOrderResp.DATA.food_items,
                            mcontext, 1
                        )
                    binding.rvFoodItems.adapter = fnbReviewAdapter
                }
            }
            // priceList and productTypeList hold one boolean per item, for crossSellItem == "1"
            // and upSizeItem == "1". A single true in either list makes the stored flag "yes".
            val priceList =
                fnbOrderResp.DATA.food_items.map { food -> food.crossSellItem == "1" }
            val productTypeList =
                fnbOrderResp.DATA.food_items.map { food -> food.upSizeItem == "1" }
            // Builds a text such as "A 5.00 x 2, B 3.00 x 1", because joinToString separates
            // entries with ", " by default.
            val foodItemLog =
                fnbOrderResp.DATA.food_items.map { food -> food.menuName + " " + food.price + " x " + food.quantity }
                    .joinToString()
            val cSell: String = if (priceList.contains(true)) "yes" else "no"
            val uSize: String = if (productTypeList.contains(true)) "yes" else "no"

            PrefsHelper.putString(
                mcontext,
                "FNBOrder summary", foodItemLog
            )

            PrefsHelper.putString(mcontext, "FNBCrosssell", cSell)
            PrefsHelper.putString(mcontext, "FNBUpsize", uSize)
            PrefsHelper.putString(
                mcontext, "FNBTotal in $",
                fnbOrderResp.DATA.totalAmount.toString()
            )
            binding.tvTotalAmount.text =
                "$" + fnbOrderResp.DATA.totalAmount
            binding.tvTotal.text =
                "$" + fnbOrderResp.DATA.totalAmount
            // Alcohol content is shown only when the response has text and the stored alcohol flag
            // is exactly "1".
            if (!fnbOrderResp.DATA.alcohol_content.isNullOrEmpty()) {
                if (PrefsHelper.getString(
                        mcontext, AppConstants.alcoholFlagKey
                    ) == "1"
                ) {
                    binding.tvAlcoholContent.visibility = View.VISIBLE
                    binding.tvAlcoholContent.text = fnbOrderResp.DATA.alcohol_content
                } else {
                    binding.tvAlcoholContent.visibility = View.GONE
                }
            } else {
                binding.tvAlcoholContent.visibility = View.GONE
            }
            // The discount row shows for any non-empty value except exactly "0.00", so a value of
            // "0" would still show.
            if (fnbOrderResp.DATA.loyaltyDiscountAmount != null && fnbOrderResp.DATA.loyaltyDiscountAmount != "") {
                if (fnbOrderResp.DATA.loyaltyDiscountAmount != "0.00") {
                    binding.llLoyaltyDiscount.visibility = View.VISIBLE
                    binding.viewDivider.visibility = View.VISIBLE
                    binding.tvLoyaltyDiscount.text =
                        fnbOrderResp.DATA.loyaltyDiscountAmount.toString()
                } else {
                    binding.viewDivider.visibility = View.GONE
                    binding.llLoyaltyDiscount.visibility = View.GONE
                }
            } else {
                binding.viewDivider.visibility = View.GONE
                binding.llLoyaltyDiscount.visibility = View.GONE
            }
            if (fnbOrderResp.DATA.alcoholItem == "1") {
                binding.tvAlcohalMsg.text =
                    fnbOrderResp.DATA.alcoholMessage
            }
            binding.tvAlcohalMsg.visibility =
                if (fnbOrderResp.DATA.alcoholItem == "1") View.VISIBLE else View.GONE
            // This block runs after the loyalty block and also sets viewDivider, so the subtotal
            // result decides the divider's final visibility.
            if (fnbOrderResp.DATA.subTotalAmount != null && fnbOrderResp.DATA.subTotalAmount != "") {
                if (fnbOrderResp.DATA.subTotalAmount != "0.00") {
                    binding.llSubTotal.visibility = View.VISIBLE
                    binding.viewDivider.visibility = View.VISIBLE
                    binding.tvSubTotal.text =
                        "$" + fnbOrderResp.DATA.subTotalAmount
                } else {
                    binding.llSubTotal.visibility = View.GONE
                    binding.viewDivider.visibility = View.GONE
                }
            } else {
                binding.llSubTotal.visibility = View.GONE
                binding.viewDivider.visibility = View.GONE
            }
            // "Note:  " is 7 characters. The bold span covers indices 0 to 6, which is "Note: ".
            // The regular span runs from 6 to loyaltyInfo.length + 7, the end of the text. For
            // example, an 11-character note gives 18 characters, with the regular span covering 6
            // to 18.
            if (fnbOrderResp.DATA.loyaltyInfo != null && fnbOrderResp.DATA.loyaltyInfo != "") {
                binding.tvLoyaltyInfo.visibility = View.VISIBLE
                val loyaltyInfo = fnbOrderResp.DATA.loyaltyInfo
                // Both fonts are loaded from assets again on every onCreate.
                val montserratBold = Typeface.createFromAsset(
                    mcontext.assets,
                    "fonts/montserrat_bold.ttf"
                )
                val montserratRegular = Typeface.createFromAsset(
                    mcontext.assets,
                    "fonts/montserrat_regular.ttf"
                )
                val content = "Note:  $loyaltyInfo"
                val spannable = SpannableString(content)
                spannable.setSpan(
                    TypefaceSpanCompat(montserratBold, 0),
                    0,
                    6,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    TypefaceSpanCompat(
                        montserratRegular,
                        0
                    ), 6, loyaltyInfo.length + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvLoyaltyInfo.text = spannable
            } else {
                binding.tvLoyaltyInfo.visibility = View.GONE
            }
            // Only the title is hidden for a null or empty list. The adapter below is still built
            // with that same list.
            if (fnbOrderResp.DATA.crossSellMenuItems.isNullOrEmpty()) {
                binding.tvCrossSellTitle.visibility = View.GONE
            }
            binding.tvCrossSellTitle.text = fnbOrderResp.DATA.crosssell_title
            foodMenuCrossSellingAdapter = CrossSellAdapter(
                fnbOrderResp.DATA.crossSellMenuItems,
                this, crossSellHandler
            )
            binding.rvCrossSell.adapter = foodMenuCrossSellingAdapter
            binding.rvCrossSell.layoutManager =
                LinearLayoutManager(mcontext, LinearLayoutManager.HORIZONTAL, false)
            foodMenuCrossSellingAdapter.notifyDataSetChanged()
        }
        // Both buttons use FnbReviewClickListener, with code 0 for back and 1 for continue.
        binding.btnBack.setOnClickListener(
            FnbReviewClickListener(
                this,
                0
            )
        )
        binding.btnContinue.setOnClickListener(
            FnbReviewClickListener(
                this,
                1
            )
        )
    }

    /**
     * The hook is cleared only when this instance is finishing and still owns it. After a
     * rotation, the recreated instance overwrites it in its own onCreate.
     */
    override fun onDestroy() {
        if (isFinishing && reviewCallback === finishHook) reviewCallback = null
        super.onDestroy()
    }

    /**
     * Every pause clears the shared AppConstants.resumeFlag.
     */
    override fun onPause() {
        super.onPause()
        AppConstants.resumeFlag = false
    }
    /**
     * A stored user id together with an empty guest id takes the token branch, which has three
     * outcomes and always returns. If isTokenExpired is true for the access token, it calls
     * submitUserFoodOrder. Otherwise, if it is true for the refresh token, it starts a refresh
     * with refreshTokenCallback. Otherwise it signs out. Every other case builds a guest order
     * below.
     */
    fun submitFoodOrder() {
        // Signed-in users go through the token check before ordering
        if (!PrefsHelper.getString(mcontext, "userid").isBlank()
            && PrefsHelper.getString(mcontext, AppConstants.guestIdKey).isEmpty()) {
            ApiHolder.apiClient
            if (LoginNavigator.isTokenExpired(
                    PrefsHelper.getString(
                        mcontext, AppConstants.accessTokenKey
                    )
                )
            ) {
                submitUserFoodOrder()
                return
            } else if (LoginNavigator.isTokenExpired(
                    PrefsHelper.getString(
                        mcontext, AppConstants.refreshTokenKey
                    )
                )
            ) {
                var refreshToken = PrefsHelper.getString(mcontext, AppConstants.refreshTokenKey)
                val refreshtoken = RefreshTokenRequest(refreshToken)
                LoginNavigator.refreshToken(mcontext, refreshtoken, refreshTokenCallback)
                return
            } else {
                LoginNavigator.signOut(mcontext)
                return
            }
        }
        // Uses the stored user id when present, and otherwise the guest id, which onCreate may
        // already have copied into "userid".
        var loginUserId = ""
        if (PrefsHelper.getString(mcontext, "userid").isNotEmpty()) {
            loginUserId = PrefsHelper.getString(mcontext, "userid")
        } else {
            loginUserId = PrefsHelper.getString(mcontext, AppConstants.guestIdKey)
        }
        val afterRemoveList: ArrayList<String> = ArrayList<String>()
        val afterRemoveMap = preferencesHelper[SecurePrefs.KEY_PREFERENCE].toString()
        if (afterRemoveMap.isNotEmpty()) {
            afterRemoveList.add(preferencesHelper[SecurePrefs.KEY_PREFERENCE].toString())
        } else {
            afterRemoveList.clear()
        }
        // Same de-duplication as in submitUserFoodOrder: entries equal by ReqFooditem.equals are
        // sent once, in first-seen order.
        val selectedList = ArrayList<ReqFooditem>()
        for (c in AppConstants.foodItems.indices) {
            if (!selectedList.contains(AppConstants.foodItems[c])) {
                selectedList.add(AppConstants.foodItems[c])
            }
        }
        // Name, mobile and email come from plain preferences. The secure preferences supply
        // KEY_NAME and KEY_EMAIL a second time in later fields.
        val signUpObj = FoodOrderReqGuest(
            "android",
            "5.29",
            PrefsHelper.getString(mcontext, AppConstants.nameKey),
            PrefsHelper.getString(mcontext, AppConstants.mobileKey),
            selectedList,
            PrefsHelper.getString(mcontext, AppConstants.emailKey),
            "Pickup",
            PrefsHelper.getString(mcontext, "fnbshowtime"),
            PrefsHelper.getString(mcontext, AppConstants.FNB_THEATRE_CODE),
            loginUserId,
            PrefsHelper.getString(mcontext, "bookinginfoid"),
            PrefsHelper.getString(mcontext, "seatdetails"),
            afterRemoveList,
            preferencesHelper[SecurePrefs.KEY_NAME].toString(),
            preferencesHelper[SecurePrefs.KEY_EMAIL].toString(),
            "1", "1",
            PrefsHelper.getDeviceId(mcontext)
        )
        val foodmenuResp = PrefsHelper.getObject(
            mcontext,
            FoodmenuResp::class.java, AppConstants.foodMenuKey
        ) as FoodmenuResp
        // When offline, no request is sent and AppConstants.guestFlag keeps its value.
        if (AppHelper.isNetworkAvailable(mcontext)) {
            AppHelper.showProgressDialog(mcontext)
            LoginNavigator.placeGuestFoodOrder(
                mcontext,signUpObj, LoginNavigator.getAuthorizationHeader(mcontext),true
            )
            AppConstants.guestFlag = ""
        }
    }

    /**
     * AppConstants.isGuest chooses the guest checkout screen or the entry screen. This activity
     * finishes in both cases, and only the guest path sets AppConstants.guestFlag to "true".
     */
    fun openLogin() {
        if (AppConstants.isGuest) {
            val guest = Intent(this, com.zentenia.marcus.theatres.guestcheckout.GuestScreenNew::class.java)
            startActivity(guest)
            finish()
            AppConstants.guestFlag = "true"
        } else {
            val guest = Intent(this, com.zentenia.marcus.theatres.login.EntryScreen::class.java)
            startActivity(guest)
            finish()
        }
    }

    /**
     * Adds the given amount to the existing quantity at index, so 2 plus 3 gives 5, then stores
     * selectedList back as AppConstants.foodItems. The index must be valid in selectedList, which
     * onActivityResult ensures by pointing selectedList at the shared list first.
     */
    fun updateQuantity(index: Int, quantity: Int) {
        var quantity = quantity
        quantity = selectedList[index].quantity.plus(quantity)
        selectedList[index].quantity = quantity
        AppConstants.foodItems = selectedList
    }


    /**
     * Appends to the shared list directly. Callers then resubmit the whole list through
     * submitFoodOrder.
     */
    fun addFoodItem(food: ReqFooditem) {
        AppConstants.foodItems.add(food)
        LogUtil.v("modifierFoodObj", AppConstants.foodItems.toString())
    }

    /**
     * Encrypts message with AES in CBC mode and PKCS7 padding, using the given key and IV.
     * Cipher.init requires a 16-byte IV for AES. The output is padded up to the next multiple of
     * 16, so a 20-byte message gives 32 bytes, and a 16-byte message gives 32 because a full
     * padding block is added.
     */
    fun encrypt(key: SecretKeySpec, iv: ByteArray, message: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        return cipher.doFinal(message)
    }

}
