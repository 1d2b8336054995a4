/*
 * Shows a food and drink menu, keeps the shared cart in AppConstants.FOOD_CART, and turns that
 * cart into an order request. onCreate empties the shared cart lists, reads the saved FoodmenuResp
 * from prefs and binds it to the menu list and the banner pager. Each menu Item's quantity field
 * serves as the count the list displays, so every cart change also edits those fields and then
 * calls notifyDataSetChanged. Choosing an item leads either to a size dialog or to a modifier
 * fetch on FoodVM, whose LiveData is observed by ModifierResponseObserver. A built item comes back
 * through onActivityResult with request code 2. Checkout goes through submitGuestOrder, which may
 * hand off to submitFoodOrder, and either path can detour to a card or guest screen before any
 * order is placed.
 */
package com.zentenia.marcus.theatres.fnb

import app.fnb.adapter.BannerPagerAdapter
import app.fnb.adapter.CartUpdater
import adapter.CustomizeChooseClickListener
import adapter.CustomizeRepeatClickListener
import app.fnb.adapter.FnbActivityCallback
import app.fnb.adapter.FnbHomeClickListener
import app.fnb.adapter.FoodMenuVerticalAdapter
import app.fnb.adapter.HandlerPostTask
import app.fnb.adapter.ModifierResponseObserver
import app.fnb.adapter.PreferredSizeAdapter
import app.fnb.adapter.RefreshDispatcher
import app.fnb.adapter.ResetItemCallback
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui4.BaseActivity
import app.adapter.FoodBreakupAdapter
import com.google.gson.Gson
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderReq
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderReqGuest
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodmenuResp
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Item
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ModifierReq
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ReqFooditem
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.foodandbeverage.FoodVM
import com.zentenia.marcus.theatres.utils.ViewPagerCustomDuration
import app.booking.dialogs.CancelClickListener
import app.binding.FnbHomeBinding
import dialogs.DialogBuilder
import app.net.AppHelper
import app.push.PushHelper
import me.relex.circleindicator.CircleIndicator
import app.ui4.AppConstants
import app.ui4.AppUtils
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import app.ui4.SecurePrefs
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.Timer

/**
 * The helper objects declared below (CartUpdater, FnbActivityCallback, ResetItemCallback,
 * ModifierResponseObserver, RefreshDispatcher, FnbHomeClickListener) each receive this activity,
 * so they can call its public methods and fields from adapters, dialogs and network callbacks.
 */
class FnbHomeActivity : BaseActivity() {
    var counter = 0
    var isEdit = false
    /**
     * Set to this in onCreate and used as the Context for every prefs and network helper call, so
     * none of the methods below may run before onCreate.
     */
    lateinit var mcontext: FnbHomeActivity
    /**
     * Created in onCreate; the order builders read the voucher, CVV, member id, totals and reward
     * last name from it.
     */
    lateinit var prefernceHelper: SecurePrefs
    /**
     * Built anew on every reviewpopup call; updateCheckoutFooter checks isInitialized before
     * touching it, because it stays unset until the first review.
     */
    lateinit var reviewDialog: Dialog
    /**
     * Created once in onCreate, where its no-title feature is requested before any content is set;
     * showAddSizeDialog reuses it and sets its content view again each time.
     */
    lateinit var dialogAddSize: Dialog
    lateinit var tvtotalPrice: TextView
    /**
     * Stays null until reviewpopup binds the review dialog's views, so updateTotalPrice writes to
     * this and tvitem through safe calls only.
     */
    var tvTotalPriceCheckout: TextView? = null
    var tvitem: TextView? = null
    lateinit var foodVM: FoodVM

    /**
     * Menu item most recently chosen by addItemToCart, addFoodItemToCart or incrementItemQuantity;
     * addModifierToCart reads its isPizza flag and first sales item id.
     */
    @JvmField var selectedItem: Item? = null

    // set once the alcohol notice is accepted; later drinks are added without it
    @JvmField var isAlcoholEnabled = false

    val logTag = "FnbHomeActivity"
    /**
     * Drives the banner auto-scroll; onDestroy cancels it.
     */
    private var bannerTimer: Timer? = null
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * binding use sees the same views.
     */
    val binding by lazy { FnbHomeBinding.inflate(layoutInflater) }
    //adapter
    lateinit var foodMenuAdapterVertical: FoodMenuVerticalAdapter
    /**
     * Loaded from prefs in onCreate; the menu adapter holds its menus list directly, so quantity
     * edits made here show up after notifyDataSetChanged.
     */
    lateinit var foodMenuResp: FoodmenuResp
    val foodItemMenuListener = CartUpdater(this)
    /**
     * Cleared to null before a single-size item goes to addModifierToCart.
     */
    @JvmField var selectedSalesItem: Item.SalesItemIdd? = null

    //preferred size adapter listener
    val preferredSizeListener = FnbActivityCallback(this)
    /**
     * Passed to refreshToken when adding an item needs a new access token; RefreshDispatcher below
     * plays the same role at checkout.
     */
    val addItemTokenCallback = ResetItemCallback(this)
    val foodMenuObserver = ModifierResponseObserver(this)
    val checkoutTokenCallback = RefreshDispatcher(this, 0)

    /**
     * Lists the sizes of a multi-size item in a bottom dialog that only the close icon can
     * dismiss; a tap on a size is reported through preferredSizeListener.
     */
    fun showAddSizeDialog(SalesItemid: List<Item.SalesItemIdd>) {
        dialogAddSize.window?.apply {
            setContentView(R.layout.add_category_size)
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.BLACK))
            dialogAddSize.setCancelable(false)
        }

        val icClose = dialogAddSize.findViewById<ImageView>(R.id.icClose)
        val rvSelectedSizeResult = dialogAddSize.findViewById<View>(R.id.rvPreferredSize) as RecyclerView
        rvSelectedSizeResult.setHasFixedSize(true)
        dialogAddSize.setCanceledOnTouchOutside(false)
        rvSelectedSizeResult.layoutManager = LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false)
        icClose.setOnClickListener(FnbHomeClickListener(this, 8))
        rvSelectedSizeResult.adapter = PreferredSizeAdapter(SalesItemid, preferredSizeListener)

        dialogAddSize.show()
    }

    /**
     * Fetches modifiers for the chosen item and shows a progress dialog; the response arrives
     * through foodMenuObserver, which onCreate registers. Without a network nothing happens at
     * all, so no progress dialog and no request. If selectedItem or its sales item list is
     * missing, the chain ends in null and toString sends the text "null" as the id.
     */
    fun addModifierToCart(preferredSizeSalesItemID: String, isPizza: Boolean) {
        Log.d(logTag, "PizzaModifier: $selectedItem ")
        // pizza items load the pizza modifiers, all other items the regular ones
        if (selectedItem?.isPizza == "1") {
            // This branch always takes the first sales item id; it ignores both parameters.
            val salesItemId = selectedItem?.salesItemId?.firstOrNull()?.salesItemId.toString()
            val bookingId = PrefsHelper.getString(mcontext, AppConstants.BOOKING_ID_KEY)
            val userId = PrefsHelper.getString(mcontext, "userid")
            val showTime = PrefsHelper.getString(mcontext, "fnbshowtime")

            val foodmodifier = ModifierReq(
                "android",
                "5.29",
                salesItemId,
                "1",
                bookingId,
                userId,
                showTime
            )
            if (AppHelper.isNetworkAvailable(mcontext)) {
                AppHelper.showProgressDialog(mcontext)
                foodVM.fetchPizzaModifiers(
                    LoginNavigator.getAuthorizationHeader(mcontext), foodmodifier
                )
            }

        } else {

            // A size picked in the size dialog arrives as preferredSizeSalesItemID with isPizza
            // true; otherwise the first sales item id is used.
            val salesItemId = if (isPizza) preferredSizeSalesItemID
            else selectedItem?.salesItemId?.firstOrNull()?.salesItemId.toString()
            val bookingId = PrefsHelper.getString(mcontext, AppConstants.BOOKING_ID_KEY)
            val userId = PrefsHelper.getString(mcontext, "userid")
            val showTime = PrefsHelper.getString(mcontext, "fnbshowtime")
            val foodmodifier = ModifierReq(
                "android",
                "5.29",
                salesItemId,
                "1",
                bookingId,
                userId,
                showTime
            )

            if (AppHelper.isNetworkAvailable(mcontext)) {
                foodVM.fetchModifiers(
                    LoginNavigator.getAuthorizationHeader(mcontext), foodmodifier
                )
                AppHelper.showProgressDialog(mcontext)
            }
        }
    }

    /**
     * Adds one to the on-screen count of the menu item and to the matching cart entries, without
     * opening any dialog.
     */
    fun incrementItemQuantity(menuItemId: Int?, salesItemId: Int) {
        // The newest cart entry for this sales item decides which modifier set counts as the one
        // being repeated.
        val modifier = AppConstants.FOOD_CART.lastOrNull {
            it.salesItemId == salesItemId
        }

        // menuItemId is compared as text, so a null id becomes "null" and matches nothing.
        selectedItem = foodMenuResp.DATA.menus.find { it.items.any { x -> x.menuItemId == menuItemId.toString() } }
            ?.items?.find { it.menuItemId == menuItemId.toString() }
        foodMenuResp.DATA.menus.forEach { menu ->
            menu.items.forEach { menuItem ->
                if (menuItem.menuItemId == menuItemId.toString()) {
                    menuItem.quantity += 1
                }
            }
        }
        // Every cart entry with the same sales item id and modifiers equal to that newest entry's
        // gets one more. Example: the cart holds A (id 10, [Cheese]) and then B (id 10, []); B is
        // the newest, so only entries with an empty modifier list grow. If no entry has the id,
        // the cart is left unchanged.
        AppConstants.FOOD_CART.forEach { food ->
            if (food.salesItemId == salesItemId && food.modifiers == modifier?.modifiers) {
                food.quantity = food.quantity + 1
            }
        }

        foodMenuAdapterVertical.notifyDataSetChanged()
        updateCheckoutFooter()
    }

    /**
     * Entry point for tapping add on a menu item. It finds the item and stamps its menu's isPizza
     * flag on it. A single size goes straight to the modifier fetch; several sizes open the size
     * dialog. Any exception is printed and swallowed, so a failure leaves the cart as it was.
     */
    fun addItemToCart(menuItemId: Int, clickedMenuItemId: String?) {
        foodMenuResp.DATA.menus.map { menu ->
            selectedItem =
                menu.items.filter { it.menuItemId == clickedMenuItemId }.firstOrNull()
        }
        val selectedMenu =
            foodMenuResp.DATA.menus.find { it.items.any { it.menuItemId == clickedMenuItemId } }
        // Takes the item from the first menu that lists this menu item id.
        selectedItem = selectedMenu?.items?.find { it.menuItemId == clickedMenuItemId }
        Log.d(logTag, "addItem1  result:$selectedMenu ")
        Log.d(logTag, "addItem1  result:$selectedItem ")
        try {
            val item = selectedItem
            if (item != null) {
                item.isPizza = selectedMenu?.isPizza
                Log.d(logTag, "addItem2  result:$selectedItem ")
                // An item without sales items cannot be ordered, so the method stops here.
                if (item.salesItemId.isNullOrEmpty()) {
                    return
                }
                // The first sales item id is published globally before the size branch, so code
                // reading SALESITEMID sees it on both paths.
                AppConstants.SALESITEMID =
                    selectedItem?.salesItemId?.firstOrNull()?.salesItemId.toString()
                if (item.salesItemId.size == 1) {

                    PrefsHelper.saveSelectedItemId(menuItemId.toString())
                    AppConstants.MENUID = (selectedMenu?.menuId.toString())

                    // A logged-in user is one with a non-blank userid and an empty guest key;
                    // guests skip the token checks and fetch modifiers at once.
                    if (!PrefsHelper.getString(mcontext, "userid").isBlank() &&
                        PrefsHelper.getString(mcontext, "userid").isNotEmpty() &&
                        PrefsHelper.getString(mcontext, AppConstants.GUEST_KEY) == ""
                    ) {
                        // When isTokenExpired reports true for the access token, the fetch goes
                        // ahead. When it reports false for that and true for the refresh token, a
                        // refresh runs and addItemTokenCallback continues from there. In any other
                        // case the user is signed out.
                        if (LoginNavigator.isTokenExpired(PrefsHelper.getString(mcontext, AppConstants.TOKEN_KEY))) {
                            selectedSalesItem = null
                            addModifierToCart("", false)
                        } else if (LoginNavigator.isTokenExpired(PrefsHelper.getString(mcontext, AppConstants.REFRESH_KEY))) {
                            // api to regenerate access token
                            val req = RefreshTokenRequest(PrefsHelper.getString(mcontext, AppConstants.REFRESH_KEY))
                            LoginNavigator.refreshToken(mcontext, req, addItemTokenCallback)
                        } else {
                            // no usable token left: sign the user out
                            LoginNavigator.signOut(mcontext)
                        }
                    } else {
                        selectedSalesItem = null
                        addModifierToCart("", false)
                    }
                } else {
                    // The menu item id is saved before the dialog opens, so the size choice can be
                    // tied back to this item.
                    PrefsHelper.saveSelectedItemId(menuItemId.toString())
                    showAddSizeDialog(item.salesItemId)
                }
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    /**
     * Adds an item to the cart as a plain entry with no modifiers, unless an entry with the same
     * sales item id and menu item id already exists; in that case the cart is left as it is.
     */
    fun addFoodItemToCart(menuItemId: String?) {
        val selectedMenu =
            foodMenuResp.DATA.menus.find { it.items.any { it.menuItemId == menuItemId } }
        selectedItem =
            selectedMenu?.items?.find { it.menuItemId == menuItemId }
        selectedItem?.isPizza = selectedMenu?.isPizza
        // isAlcohol is "0" only when alcoholdetails is present and empty. When it is null,
        // isEmpty() yields null, null == true is false, and the flag becomes "1".
        val isAlcohol = if (selectedItem?.alcoholdetails?.isEmpty() == true) "0" else "1"
        val item = selectedItem ?: return
        // The quantity sent is the item's current count plus one. menuItemId.toInt() throws on
        // non-numeric text, and the !! calls throw when the item has no sales item.
        val fooditem = ReqFooditem(
            item.name,
            item.isPizza.toString(), "", item.quantity + 1, 0.0F,
            item.price.toFloat(), item.price.toFloat(),
            item.menuItemId.toInt(),
            selectedMenu?.menuId.toString(), arrayListOf(),
            item.salesItemId.firstOrNull()?.salesItemId,
            "0",
            "0",
            isAlcohol = isAlcohol,
            pOSItemId = item.salesItemId.firstOrNull()?.pOSItemId!!,
            price = item.salesItemId.firstOrNull()?.price!!
        )

        val list = AppConstants.FOOD_CART.filter {
            it.salesItemId == fooditem.salesItemId && it.menuItemId == fooditem.menuItemId
        }

        val saleEntryItem = list.firstOrNull()

        if (saleEntryItem == null) {
            AppConstants.FOOD_CART.add(fooditem)
        }
        PushHelper.logDebug(logTag, "modifierFoodObj ${AppConstants.FOOD_CART}")

        updateCheckoutFooter()
        updateCheckoutFooter()
    }

    /**
     * Opens a bottom dialog for an item that already has a customized entry in the cart. It offers
     * a new choice through CustomizeChooseClickListener or a repeat through
     * CustomizeRepeatClickListener. The close icon is the only other way out, since the dialog
     * cannot be cancelled.
     */
    fun showCustomizePopup(
        modifierName: String?,
        menuItemid: String?,
        menuId: String?,
        SalesItemid: Int,
        isPizza: String?,
    ) {
        val customizeDialog = Dialog(this)
        Log.d(
            "fnbHomeActivity",
            "customizePopup() called with: SalesItemid = $SalesItemid, modifierName = $modifierName, menuItemid = $menuItemid, menuid = $menuId, isPizza = $isPizza"
        )
        customizeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        customizeDialog.window?.apply {
            setContentView(R.layout.fooditempopuplayout)
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.BLACK))
            customizeDialog.setCancelable(false)
        }
        val icClose = customizeDialog.findViewById<ImageView>(R.id.icClose)
        val tv_item_name = customizeDialog.findViewById<TextView>(R.id.tvItemName)
        val tv_desc = customizeDialog.findViewById<TextView>(R.id.tvDesc)
        val tv_chhose = customizeDialog.findViewById<TextView>(R.id.tviChoose)
        val tv_repeat = customizeDialog.findViewById<TextView>(R.id.tvRepeat)
        icClose.setOnClickListener(CancelClickListener(customizeDialog, 2))
        tv_chhose.setOnClickListener(CustomizeChooseClickListener(customizeDialog, SalesItemid, this, 0))
        tv_repeat.setOnClickListener(
            CustomizeRepeatClickListener(this, menuItemid, SalesItemid, menuId, customizeDialog, 0)
        )
        // modifier names of the latest cart entry for this sales item
        val value = AppConstants.FOOD_CART.findLast { it.salesItemId == SalesItemid }?.modifiers?.map {
            // For modifiers Cheese and Olives, joinToString gives "Cheese, Olives". With no
            // matching cart entry the whole chain is null, and toString shows the text "null".
            it.modifierName
        }?.joinToString().toString()
        tv_item_name.text = modifierName
        tv_desc.text = value

        customizeDialog.show()
    }

    /**
     * The collapse button is visible exactly while at least one menu has isExpand set.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateCollapseButton() {
        val collapseButton = binding.collapseMenuBtn

        val anyExpanded = foodMenuResp.DATA.menus.any { it.isExpand }
        if (anyExpanded) {
            collapseButton.visibility = View.VISIBLE
        } else {
            collapseButton.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode 2 with any result other than RESULT_CANCELED reads the built item from
        // prefs. The cast throws if nothing was saved under MODIFIER_FOOD_KEY.
        if (resultCode != Activity.RESULT_CANCELED && requestCode == 2) {
            val modifierFoodObj = PrefsHelper.getObject(
                mcontext, ReqFooditem::class.java, AppConstants.MODIFIER_FOOD_KEY
            ) as ReqFooditem
            // The returned entry is appended as a new line, never merged, because its modifiers
            // may differ from those of existing entries.
            AppConstants.FOOD_CART.add(modifierFoodObj)
            foodMenuResp.DATA.menus.forEach { menu ->
                menu.items.forEach { menuItem ->
                    if (menuItem.menuItemId == modifierFoodObj.menuItemId.toString()) {
                        // Adds rather than overwrites: a menu item already showing 1, plus a
                        // returned quantity of 2, now shows 3.
                        menuItem.quantity =
                            modifierFoodObj.quantity + menuItem.quantity
                    }
                }
            }

            foodMenuAdapterVertical.notifyDataSetChanged()
            updateCheckoutFooter()
            Log.d(logTag, "updateui: ${foodMenuResp.DATA.menus}")
            Log.d(logTag, "updateui: $modifierFoodObj")
            Log.d(logTag, "updateui: 1 ${AppConstants.FOOD_CART}")
            Log.d(logTag, "onActivityResult: $data")
        }

    }

    /**
     * The footer is visible while the cart has entries, so leaving then needs confirmation.
     * Nothing is cleared here; onCreate empties the cart the next time this screen opens.
     */
    override fun onBackPressed() {
        if (binding.llPriceFooter.visibility == View.VISIBLE) {
            DialogBuilder.confirmDialog(
                this,
                "Do you like to proceed with removing the items on the cart and go back?",
                "Please note that the items on the cart will be removed."
            ) { super.onBackPressed() }.show()
        } else {
            // The destination depends on the navigation source: a source containing "back" (any
            // case) pops normally, and any other source opens HomeActivity with a slide-in from
            // the left. This activity is not finished in that case.
            if (AppConstants.NAVIGATION_SOURCE.contains("back", ignoreCase = true)) {
                super.onBackPressed()
            } else {
                val intent = Intent(mcontext, com.zentenia.marcus.theatres.homepage.HomeActivity::class.java)
                startActivity(intent)
                overridePendingTransition(
                    R.animator.slide_from_left, R.animator.slide_to_right
                )
            }
        }
    }

    /**
     * The order matters. The binding must be the content view before views are read. The observer
     * must be registered before any modifier fetch can post. The cart is cleared before the menu
     * is bound, so each visit starts with zero counts in the cart.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        prefernceHelper = SecurePrefs(this)

        foodVM = ViewModelProvider(this)[FoodVM::class.java]
        mcontext = this@FnbHomeActivity
        foodVM.modifierLiveData.observe(this, foodMenuObserver)

        // requestWindowFeature has to come before any content is set on the dialog, so it runs
        // once here rather than in showAddSizeDialog.
        dialogAddSize = Dialog(mcontext)
        dialogAddSize.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding.ivBack.setOnClickListener(FnbHomeClickListener(this, 0))
        binding.ivMenu.setOnClickListener(FnbHomeClickListener(this, 1))
        binding.collapseMenuBtn.setOnClickListener(FnbHomeClickListener(this, 2))
        binding.llPriceFooter.setOnClickListener(FnbHomeClickListener(this, 3))
        binding.btnProceed.setOnClickListener(FnbHomeClickListener(this, 4))

        AppConstants.SELECTED_FOOD_LIST.clear()
        AppConstants.FOOD_CART.clear()
        // The cast throws if no menu was saved under FOOD_MENU_KEY.
        foodMenuResp = PrefsHelper.getObject(this, FoodmenuResp::class.java, AppConstants.FOOD_MENU_KEY) as FoodmenuResp
        tvtotalPrice = findViewById<TextView>(R.id.tvtotalPrice)
        val rvFoodMenu = binding.rvFoodMenusVertical
        rvFoodMenu.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // first() throws when the menu list is empty.
        foodMenuResp.DATA.menus.first().viewLine = true
        val menus = foodMenuResp.DATA.menus
        foodMenuAdapterVertical =
            FoodMenuVerticalAdapter(menus, this, CartUpdater(this), foodItemMenuListener)
        rvFoodMenu.adapter = foodMenuAdapterVertical
        foodMenuAdapterVertical.notifyDataSetChanged()

        val viewPager = findViewById<ViewPagerCustomDuration>(R.id.viewpager)

        val indicator = findViewById<CircleIndicator>(R.id.indicator)

        val promotions = ArrayList(foodMenuResp.DATA.fnb_banner)

        val bannerPagerAdapter =
            BannerPagerAdapter(this, promotions)
        viewPager.adapter = bannerPagerAdapter
        bannerPagerAdapter.notifyDataSetChanged()

        // Auto-scroll and the indicator are only used with two or more banners; a single banner
        // hides just the indicator, and no banners hides the whole banner area.
        if (promotions.size > 1) {
            indicator.visibility = View.VISIBLE
            indicator.setViewPager(viewPager)
            //auto toggler of top banner
            val noOfTab = promotions.size

            try {
                // count is one more than the number of banners. With 3 banners count is 4, so pos
                // runs 0, 1, 2, 3 and then current wraps to 0.
                val count = noOfTab + 1
                var current = 0
                val handler = Handler(Looper.getMainLooper())
                val showNextBanner = Runnable {
                    val pos = current++
                    current = if (count == current) 0 else current
                    findViewById<ViewPagerCustomDuration>(R.id.viewpager).setCurrentItem(pos, true)
                }

                // The Timer ticks first after 2.5 s and then every 4 s on its own thread. The
                // main-looper handler goes to HandlerPostTask together with the runnable, because
                // the runnable moves the view pager.
                bannerTimer = Timer().apply { schedule(HandlerPostTask(handler, showNextBanner, 0), 2500L, 4000L) }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        } else if (promotions.size == 0) {
            binding.bannerLayout.visibility = View.GONE
            binding.bannerDivider.visibility = View.GONE
        } else if (promotions.size == 1) {
            indicator.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // Resetting the flag means the next onResume syncs the menu counts, unless something sets
        // the flag again before then.
        AppConstants.SKIP_MENU_REFRESH = false
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy, so no further ticks try to move the pager of a
        // destroyed activity.
        bannerTimer?.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        if (AppConstants.MMR_NAVIGATION == "MMRback") {
            AppConstants.MMR_NAVIGATION = ""
        }
        // Refreshes the footer totals and visibility every time the screen returns, for example
        // after the cart was edited on another screen.
        updateTotalPrice()

        // sync the menu quantities with the cart
        if (!AppConstants.SKIP_MENU_REFRESH) {
            // Each cart entry overwrites, rather than adds to, the count of every menu item with
            // the same menu item id, or with a different id but the same first sales item id.
            // Later entries win: two entries for one item with quantities 2 and 1 leave it showing
            // 1.
            AppConstants.FOOD_CART.map { foodCart ->
                foodMenuResp.DATA.menus.map { menu ->
                    menu.items.map { menuItem ->

                        if (menuItem.menuItemId != foodCart.menuItemId.toString()) {
                            if (menuItem.salesItemId.firstOrNull()?.salesItemId == foodCart.salesItemId) {
                                menuItem.quantity = foodCart.quantity
                            }
                        } else {
                            menuItem.quantity = foodCart.quantity
                        }

                        Log.d(logTag, "refreshUiOnBack() called MenuItemId ${menuItem.menuItemId}: ${foodCart.menuItemId}")

                        Log.d(logTag, "refreshUiOnBack() called SalesItemId ${menuItem.salesItemId.firstOrNull()?.salesItemId}: ${foodCart.salesItemId}")
                    }
                }
            }

            foodMenuAdapterVertical.notifyDataSetChanged()
        }
    }

    /**
     * Builds the member order request from prefs and the cart. A member without a card who has not
     * opted out is sent to a card or guest screen instead, and no order is placed. Otherwise the
     * order is placed when a network is available.
     */
    fun submitFoodOrder() {
        val seats = if (PrefsHelper.getString(mcontext, AppConstants.SEAT_NUMBERS_KEY).isNotEmpty()) PrefsHelper.getString(
            mcontext, AppConstants.SEAT_NUMBERS_KEY
        ) else ""
        val totalCaharges = if (PrefsHelper.getString(mcontext, AppConstants.TOTAL_CHARGES_KEY).isNotEmpty()) PrefsHelper.getString(
            mcontext, AppConstants.TOTAL_CHARGES_KEY
        ) else ""

        val userId: String
        val guestValue: String
        // A stored userid makes this a member order with guest flag "0"; otherwise the guest key
        // serves as the user id and the flag is "1".
        if (PrefsHelper.getString(mcontext, "userid").isNotEmpty()) {
            userId = PrefsHelper.getString(mcontext, "userid")
            guestValue = "0"
        } else {
            userId = PrefsHelper.getString(mcontext, AppConstants.GUEST_KEY)
            guestValue = "1"
        }
        val addOnVoucherList: ArrayList<String> = ArrayList()

        // The voucher list holds at most one entry, the stored add-on voucher.
        if (prefernceHelper.readString(SecurePrefs.ADD_ON_VOUCHER).toString().isNotEmpty()) {
            addOnVoucherList.add(
                prefernceHelper.readString(
                    SecurePrefs.ADD_ON_VOUCHER
                ).toString()
            )
        } else {
            addOnVoucherList.clear()
        }
        // cart entries without duplicates
        val items: ArrayList<ReqFooditem> = ArrayList()
        // Duplicates are dropped by equals, so two equal cart entries are sent as one line.
        for (i in 0 until AppConstants.FOOD_CART.size) {
            if (!items.contains(AppConstants.FOOD_CART[i])) {
                items.add(AppConstants.FOOD_CART[i])
            }
        }

        val postBody = FoodOrderReq(
            "android",
            "5.29",
            prefernceHelper.readString(SecurePrefs.CVV).toString(),
            prefernceHelper.readString(SecurePrefs.MEMBER_ID).toString(),
            items,
            PrefsHelper.getString(mcontext, "lastname"),
            "Pickup",
            PrefsHelper.getString(mcontext, "fnbshowtime"),
            PrefsHelper.getString(mcontext, AppConstants.BOOKING_ID_KEY),
            userId,
            PrefsHelper.getString(mcontext, "bookinginfoid"),
            PrefsHelper.getString(mcontext, "seatdetails"),
            addOnVoucherList,
            totalCaharges,
            seats,
            guestValue,
            PrefsHelper.getDeviceId(mcontext)
        )

        // Applies when the loyalty data does not report a card ("1") and MMR_SKIP_KEY is not set.
        if (foodMenuResp.DATA.loyalty_info.mmr_card_exist != "1" && !PrefsHelper.getBoolean(
                mcontext,
                AppConstants.MMR_SKIP_KEY
            )
        ) {
            if (PrefsHelper.getString(
                    mcontext, AppConstants.GUEST_KEY
                ).isNotEmpty()
            ) {
                PrefsHelper.putString(mcontext, "from", "Fnb")
                val intent = Intent(this, com.zentenia.marcus.theatres.guestcheckout.GuestScreenNew::class.java)

                startActivity(intent)
                //to know where from login, guest and sign up screen opens from home or cart screen
                AppConstants.OPENED_FROM_CART = "true"

                return
            } else {
                // The built order is saved under FOOD_ORDER_KEY before MMRCardRegisterActivity
                // opens, so it can be sent once the card step is done.
                PrefsHelper.saveFoodOrder(mcontext, postBody, AppConstants.FOOD_ORDER_KEY)

                PrefsHelper.putString(mcontext, "from", "Fnb")
                val intent = Intent(this, com.zentenia.marcus.theatres.mmrcard.MMRCardRegisterActivity::class.java)
                startActivity(intent)

                return
            }

        }
        // The reward last name is copied into plain prefs just before the order is placed.
        val rewardLastName = prefernceHelper.readString(SecurePrefs.REWARD_LAST_NAME).toString()
        PrefsHelper.putString(mcontext, "reward_lastname", rewardLastName)
        if (AppHelper.isNetworkAvailable(mcontext)) {
            AppHelper.showProgressDialog(mcontext)
            // OPENED_FROM_CART is cleared only once the request is sent; without a network nothing
            // changes and no progress dialog is shown.
            LoginNavigator.placeFoodOrder(mcontext, postBody, LoginNavigator.getAuthorizationHeader(mcontext), false)
            //to know where from login, guest and sign up screen opens from home or cart screen
            AppConstants.OPENED_FROM_CART = ""
        }

    }

    /**
     * Checkout entry point. A logged-in user gets the same token checks as addItemToCart and then
     * goes through submitFoodOrder, or through checkoutTokenCallback after a refresh. Everyone
     * else gets a FoodOrderReqGuest built from the guest prefs.
     */
    fun submitGuestOrder() {
        // a logged-in user needs a valid token before the order is placed
        if (!PrefsHelper.getString(mcontext, "userid").isBlank() && PrefsHelper.getString(
                mcontext, AppConstants.GUEST_KEY
            ).isEmpty()
        ) {
            if (LoginNavigator.isTokenExpired(PrefsHelper.getString(mcontext, AppConstants.TOKEN_KEY))) {
                submitFoodOrder()
            } else if (LoginNavigator.isTokenExpired(PrefsHelper.getString(mcontext, AppConstants.REFRESH_KEY))) {
                //api to regenerate access token
                val req = RefreshTokenRequest(PrefsHelper.getString(mcontext, AppConstants.REFRESH_KEY))
                LoginNavigator.refreshToken(mcontext, req, checkoutTokenCallback)
            } else {
                // no usable token left: sign the user out
                LoginNavigator.signOut(mcontext)
            }

        } else {
            // In this branch userid may still be set when a guest key exists; it is preferred over
            // the guest key whenever it is non-empty.
            val userId = if (PrefsHelper.getString(mcontext, "userid").isNotEmpty()) {
                PrefsHelper.getString(mcontext, "userid")
            } else {
                PrefsHelper.getString(mcontext, AppConstants.GUEST_KEY)
            }
            val addOnVoucherList: ArrayList<String> = ArrayList()

            if (prefernceHelper.readString(SecurePrefs.ADD_ON_VOUCHER).toString().isNotEmpty()) {
                addOnVoucherList.add(
                    prefernceHelper.readString(
                        SecurePrefs.ADD_ON_VOUCHER
                    ).toString()
                )

            } else {
                addOnVoucherList.clear()
            }
            // cart entries without duplicates
            val items: ArrayList<ReqFooditem> = ArrayList()
            for (i in 0 until AppConstants.FOOD_CART.size) {
                if (!items.contains(AppConstants.FOOD_CART[i])) {
                    items.add(AppConstants.FOOD_CART[i])
                }
            }

            // Unlike submitFoodOrder, the total charges and CVV come from SecurePrefs, and guest
            // name, email and last name come from plain prefs.
            val postBody = FoodOrderReqGuest(
                "android",
                "5.29",
                PrefsHelper.getString(mcontext, AppConstants.GUEST_NAME_KEY),
                PrefsHelper.getString(mcontext, AppConstants.GUEST_EMAIL_KEY),
                items,
                PrefsHelper.getString(mcontext, AppConstants.GUEST_LAST_NAME_KEY),
                "Pickup",
                PrefsHelper.getString(mcontext, "fnbshowtime"),
                PrefsHelper.getString(mcontext, AppConstants.BOOKING_ID_KEY),
                userId,
                PrefsHelper.getString(mcontext, "bookinginfoid"),
                PrefsHelper.getString(mcontext, "seatdetails"),
                addOnVoucherList,
                prefernceHelper.readString(SecurePrefs.TOTAL_CHARGES).toString(),
                prefernceHelper.readString(SecurePrefs.CVV).toString(),
                "1",
                "1",
                PrefsHelper.getDeviceId(mcontext)
            )
            // Without a card and without the skip flag, this branch always goes to the guest
            // screen and never to card registration.
            if (foodMenuResp.DATA.loyalty_info.mmr_card_exist != "1" && !PrefsHelper.getBoolean(
                    mcontext,
                    AppConstants.MMR_SKIP_KEY
                )
            ) {
                PrefsHelper.putString(mcontext, "from", "Fnb")
                val intent = Intent(this, com.zentenia.marcus.theatres.guestcheckout.GuestScreenNew::class.java)
                startActivity(intent)
                //to know where from login, guest and sign up screen opens from home or cart screen
                AppConstants.OPENED_FROM_CART = "true"
                return
            }
            if (AppHelper.isNetworkAvailable(mcontext)) {
                AppHelper.showProgressDialog(mcontext)
                LoginNavigator.placeGuestFoodOrder(mcontext, postBody, LoginNavigator.getAuthorizationHeader(mcontext), false)
                AppConstants.OPENED_FROM_CART = ""
            }
        }
    }

    /**
     * Opens a new cart breakdown dialog each time. It binds tvTotalPriceCheckout and tvitem, so
     * later calls to updateTotalPrice keep the dialog's totals current while it is open. Errors
     * are printed and swallowed.
     */
    @SuppressLint("SetTextI18n")
    fun reviewpopup() {
        try {
            reviewDialog = Dialog(this)
            reviewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            reviewDialog.window?.apply {
                setContentView(R.layout.food_breakup_layout)
                setGravity(Gravity.BOTTOM)
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                reviewDialog.setCancelable(false)
            }
            reviewDialog.window?.setWindowAnimations(R.style.DialogAnimationSlide)
            val cartList = AppConstants.FOOD_CART
            PushHelper.logDebug("foodModifierArray", cartList.toString())
            println("resss : " + Gson().toJson(cartList))

            val icClose = reviewDialog.findViewById<ImageView>(R.id.icClose)
            val tvDeliveryFee = reviewDialog.findViewById<TextView>(R.id.tvDeliveryFee)
            val tvSubTotalAmount = reviewDialog.findViewById<TextView>(R.id.tvsubTotalAmnt)
            tvTotalPriceCheckout = reviewDialog.findViewById(R.id.tvtotalPrice)
            tvitem = reviewDialog.findViewById(R.id.tvNoOfItems)
            val tvPaynow = reviewDialog.findViewById<TextView>(R.id.tvPaynow)
            val llFooter = reviewDialog.findViewById<ConstraintLayout>(R.id.llFooter)
            val rvFoodItem = reviewDialog.findViewById<View>(R.id.rvFoodItem) as RecyclerView
            rvFoodItem.setHasFixedSize(true)
            reviewDialog.setCanceledOnTouchOutside(false)
            rvFoodItem.layoutManager = LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false)
            icClose.setOnClickListener(FnbHomeClickListener(this, 5))
            llFooter.setOnClickListener(FnbHomeClickListener(this, 6))
            tvPaynow.setOnClickListener(FnbHomeClickListener(this, 7))

            val totalPrice: Float
            // An empty cart leaves the list without an adapter and shows a total of 0.00.
            if (cartList.size > 0) {
                totalPrice = updateTotalPrice()
                rvFoodItem.visibility = View.VISIBLE
                rvFoodItem.adapter = FoodBreakupAdapter(cartList, breakupListener)
            } else {
                totalPrice = 0.0f
            }
            val formattedTotalPrice = priceFormat.format(totalPrice)
            // "$$x" is a literal dollar sign followed by the template, so a total of 12.5 shows as
            // $12.50.
            tvSubTotalAmount.text = "$$formattedTotalPrice"
            tvTotalPriceCheckout?.text = "$$formattedTotalPrice"
            // This counts cart entries, not units: one entry with quantity 3 shows "1 Items".
            tvitem?.text = "${AppConstants.FOOD_CART.size} Items"

            reviewDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Property initializers run in declaration order when the activity is constructed, so this is
     * ready before onCreate even though it is declared after the methods that use it. The US
     * symbols keep a dot as the decimal separator in any device locale; for example, 7.5 becomes
     * "7.50".
     */
    val priceFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))

    @SuppressLint("SetTextI18n")
    fun updateTotalPrice(): Float {
        var totalPrice = 0f

        AppConstants.FOOD_CART.forEach {
            totalPrice += it.quantity * it.totalPrice
        }

        val formattedTotalPrice = priceFormat.format(totalPrice)

        if (AppConstants.FOOD_CART.size != 0) {
            binding.llPriceFooter.visibility = View.VISIBLE
        } else {
            binding.llPriceFooter.visibility = View.GONE
        }
        tvtotalPrice.text = "$$formattedTotalPrice"
        tvTotalPriceCheckout?.text = "$$formattedTotalPrice"
        tvitem?.text = "${AppConstants.FOOD_CART.size} Items"
        binding.tvItemCount.text = "${AppConstants.FOOD_CART.size} Items"

        return totalPrice
    }

    fun updateCheckoutFooter() {
        val selectedItemsCount = mutableListOf<String?>()

        // Collects the ids of menu items with a positive count, to decide footer visibility from
        // the menu side.
        foodMenuResp.DATA.menus.forEach { menu ->
            menu.items.filter { it.quantity > 0 }.forEach { item ->

                selectedItemsCount.add(item.menuItemId)
                Log.d(logTag, "showCheckoutFooter() called1 ${item.menuItemId}::${item.quantity}")

                Log.d(
                    logTag,
                    "showCheckoutFooter() called1 ${PrefsHelper.getObject(mcontext, ReqFooditem::class.java, AppConstants.MODIFIER_FOOD_KEY) as ReqFooditem?}---${item.menuItemId}---${item.quantity}"
                )
            }
        }
        Log.d(logTag, "showCheckoutFooter() called $selectedItemsCount")
        Log.d(logTag, "showCheckoutFooter() called ${AppConstants.FOOD_CART}")
        binding.llPriceFooter.visibility = if (selectedItemsCount.isNotEmpty()) View.VISIBLE else View.GONE

        // updateTotalPrice sets the footer visibility again from the cart size, so after this call
        // the cart decides it.
        updateTotalPrice()
        if (binding.llPriceFooter.visibility == View.VISIBLE) {
            // The bottom margin leaves room under the list for the footer while it shows.
            AppUtils.setMargins(binding.rvFoodMenusVertical, bottom = 65f)
        } else {
            AppUtils.setMargins(binding.rvFoodMenusVertical, bottom = 0f)
        }

        // When the last cart entry is removed, the open review dialog is closed; the isInitialized
        // check covers the case where it was never built.
        if (AppConstants.FOOD_CART.size == 0) {
            if (::reviewDialog.isInitialized && reviewDialog.isShowing) {
                reviewDialog.dismiss()
            }

        }

    }

    /**
     * Listener handed to FoodBreakupAdapter in reviewpopup; like priceFormat, it is initialized at
     * construction.
     */
    val breakupListener = CartUpdater(this)

    companion object {
        const val defaultIndex = 0
    }

}
