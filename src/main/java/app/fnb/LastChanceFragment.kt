/*
 * Shows a bottom sheet of last-chance food items read from a stored order response. Items the user
 * adds are merged into the shared cart list AppConstants.cartItems, and the order is resubmitted
 * after each change. Picks arrive through onActivityResult, incrementQuantityById and the listener
 * objects held in fields. Those listeners and the LiveData observers registered in onViewCreated
 * carry results back into this fragment's public methods. Checkout does one of three things: it
 * confirms a changed promised time, requests encryption details for a zero-dollar order, or opens
 * the payment screen, and then it logs an analytics event. onCreate must run before anything that
 * reads mcontext or prefernceHelper, and onViewCreated before anything that uses fnbOrderResp,
 * foodVM or paymentVM.
 */
package app.fnb

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.moengage.core.Properties
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderReq
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderReqGuest
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderResp
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodmenuResp
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Modifier
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ModifierReq
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ReqFooditem
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionReq
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionRes
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.foodandbeverage.FoodVM
import com.zentenia.marcus.theatres.foodandbeverage.Adapter.FnbReviewAdapter
import com.zentenia.marcus.theatres.payment.PaymentVM

import app.adapter.AddPreferredAdapter
import app.adapter.CrossSellAdapter
import app.booking.dialogs.CancelClickListener
import com.zentenia.marcus.theatres.databinding.FragmentLastChanceBinding
import app.fnb.adapter.FnbActionClickListener
import app.net.AppHelper
import app.push.PushHelper
import app.ui4.ApiHolder
import app.ui4.AppConstants
import app.ui4.LoginNavigator
import app.ui4.MoEngageTracker
import app.ui4.PrefsHelper
import app.ui4.SecurePrefs
import text.MoneyUtils

import java.util.LinkedHashMap

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class LastChanceFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreate from requireContext(). Prefs reads and most dialogs in this class go through
     * it, so it cannot be read before onCreate.
     */
    lateinit var mcontext: Context
    /**
     * Loaded in onViewCreated from the object stored under "foodorderresp". It supplies the
     * cross-sell list, the title, the summary totals and the checkout flags.
     */
    lateinit var fnbOrderResp: FoodOrderResp

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Sent unchanged as the item field of the ModifierReq built by sendModifierRequest.
     */
    @JvmField var cartSalesItemIds = ""
    var promoCode = ""
    @JvmField var userKey = ""
    /**
     * Chooses the fetch in sendModifierRequest: "0" calls fetchModifiers, and any other value
     * calls fetchPizzaModifiers.
     */
    var selectionMode = "0"
    @JvmField var selectedFoodText = ""
    lateinit var foodVM: FoodVM
    lateinit var paymentVM: PaymentVM
    /**
     * Created once in onViewCreated and reused by every showAddSizeDialog call, which replaces its
     * content view each time.
     */
    lateinit var dialogAddSize: Dialog
    /**
     * Read from prefs under AppConstants.fooditemKey in onActivityResult and in showFoodItemPopup.
     * In onActivityResult it is the item merged into the cart.
     */
    lateinit var modifierFoodObj: ReqFooditem
    /**
     * Created in onCreate. It is the source of the stored card number, phone, email and first name
     * used in the order requests.
     */
    lateinit var prefernceHelper: SecurePrefs
    lateinit var encyptData: EncryptionRes
    // zero-dollar completion: encryption-key retries so far, and the growing delay factor
    var encryptionRetryIndex = 0
    var retryQuantity = 1
    @JvmField var guestEmail = ""
    var guestFirstName = ""
    var guestLastName = ""
    /**
     * onActivityResult assigns this from AppConstants.cartItems before merging. Until then it is
     * an empty list, so getCartModifiersIndex finds nothing.
     */
    @JvmField var foodItemList: ArrayList<ReqFooditem> = arrayListOf()
    /**
     * Comma-joined modifier names of the last item merged in onActivityResult. It keeps its
     * previous value when that item has no modifiers.
     */
    var modifierNames = ""
    var pendingIndex = 0
    @JvmField var initialQuantity = 1
    @JvmField var itemQuantity = 0
    @JvmField var itemPrice: String? = null
    lateinit var foodMenuCrossSellingAdapter: CrossSellAdapter
    /**
     * Passed to CrossSellAdapter in onViewCreated to handle taps on the last-chance items.
     */
    val crossSellListener = FoodMenuListener(this)
    val dialogDismissListener = RefreshSuccessHandler(this, 1)
    /**
     * Observes foodVM.foodOrderLiveData from onViewCreated onward.
     */
    val fnbOrderObserver = MultiObserver(this, 0)
    /**
     * Observes foodVM.modifierLiveData, which carries the fetchModifiers result when selectionMode
     * is "0".
     */
    val foodMenuObserver = ModifierResponseObserver(this, 1)
    /**
     * Handed to AddPreferredAdapter in showAddSizeDialog.
     */
    val modifierSizeListener = FnbLastChanceClickListener(this)
    /**
     * Callback for the refresh-token call in the zero-dollar branch of proceedToCheckout.
     */
    val refreshTokenCallback = RefreshSuccessHandler(this, 2)
    /**
     * Callback for the refresh-token call in submitOrderRequest.
     */
    val guestLoginCallback = RefreshSuccessHandler(this, 0)
    /**
     * Observes foodVM.pizzaLiveData, which carries the fetchPizzaModifiers result when
     * selectionMode is not "0".
     */
    val foodItemsObserver = ModifierResponseObserver(this, 0)
    /**
     * Observes paymentVM.encryptionDetails, the reply to getEncryption in proceedToCheckout.
     */
    val encryptionObserver = EncryptionResponseObserver(this)
    val checkoutListener = SaleRefreshListener(this)
    val sizeSelectCallback = RefreshSuccessHandler(this, 3)
    val repeatCallback = RefreshSuccessHandler(this, 4)
    /**
     * Set in onCreateView, and read from onViewCreated onward.
     */
    lateinit var binding: FragmentLastChanceBinding

    companion object {

        const val defaultRequestCode = 0

        /**
         * Appends without merging, so adding an equal item twice gives two cart entries.
         * onActivityResult tries to add quantities to an existing entry first and uses this only
         * as the fallback.
         */
        @JvmStatic
        fun addFoodItemToCart(fooditem: ReqFooditem) {
            AppConstants.cartItems.add(fooditem)
            PushHelper.logDebug("modifierFoodObj",AppConstants.cartItems.toString())
        }
    }

    /**
     * Routes the order submission by login state. With a non-blank "userid" and an empty user
     * token, the token checks decide. When LoginNavigator.isTokenExpired returns true for the
     * access token, submitFoodOrder sends the order. Otherwise, when it returns true for the
     * refresh token, a refresh starts with guestLoginCallback, and failing both the user is signed
     * out. Every other case (a blank userid, or a stored user token) falls through and sends the
     * FoodOrderReqGuest built below.
     */
    fun submitOrderRequest() {
        if(!PrefsHelper.getString(mcontext,"userid").isBlank()) {
            if (PrefsHelper.getString(mcontext, AppConstants.userTokenKey).isEmpty()) {
                ApiHolder.apiClient
                if (LoginNavigator.isTokenExpired(
                        PrefsHelper.getString(
                            mcontext,
                            AppConstants.accessTokenKey
                        )
                    )
                ) {
                    submitFoodOrder()
                    return
                } else if (LoginNavigator.isTokenExpired(
                        PrefsHelper.getString(
                            mcontext,
                            AppConstants.refreshTokenKey
                        )
                    )
                ) {
                    LoginNavigator.refreshToken(
                        mcontext,
                        RefreshTokenRequest(
                            PrefsHelper.getString(
                                mcontext,
                                AppConstants.refreshTokenKey
                            )
                        ), guestLoginCallback
                    )
                    return
                } else {
                    LoginNavigator.signOut(mcontext)
                    return
                }
            }
        }
        // The stored userid wins, and the user token is only the fallback. A user with both stored
        // therefore sends the userid here.
        var userId = ""
        if (PrefsHelper.getString(mcontext, "userid").isNotEmpty()) {
            userId = PrefsHelper.getString(mcontext, "userid")
        } else {
            userId = PrefsHelper.getString(mcontext, AppConstants.userTokenKey)
        }
        val deviceId = PrefsHelper.getDeviceId(mcontext)
        // Holds the stored card number as its single element, or stays empty when none is stored.
        val cardNo = ArrayList<String>()
        if (prefernceHelper.readString(SecurePrefs.cardNoKey).toString().isNotEmpty())
            cardNo.add(prefernceHelper.readString(SecurePrefs.cardNoKey).toString())
        else
            cardNo.clear()
        // Copies the shared cart, skipping any entry equal (by equals) to one already copied. For
        // example, cart [A, B, A] is sent as [A, B], and the quantities of the dropped duplicates
        // are not added.
        val foodItemList: ArrayList<ReqFooditem> = arrayListOf()
        for (item in 0 until AppConstants.cartItems.size)
            if (!foodItemList.contains(AppConstants.cartItems[item]))
                foodItemList.add(AppConstants.cartItems[item])
        val firstName = PrefsHelper.getString(mcontext, AppConstants.firstNameKey)
        val email = PrefsHelper.getString(mcontext, AppConstants.emailKey)
        val phoneNo = PrefsHelper.getString(mcontext, AppConstants.phoneKey)
        val deliveryMethod = "Pickup"
        val showTime = PrefsHelper.getString(mcontext, "fnbshowtime")
        val bookingInfoId = PrefsHelper.getString(mcontext, "bookinginfoid")
        val bookingId = PrefsHelper.getString(mcontext, AppConstants.checkoutBookingId)
        val sections = PrefsHelper.getString(mcontext, "seatdetails")
        val cardnoNewChk = "1"
        val deliverMethodNewChk = "1";
        val foodMenuResponseObj = PrefsHelper.getObject(mcontext, FoodmenuResp::class.java, AppConstants.foodMenuKey) as FoodmenuResp

        // The arguments are positional. Name, email and phone come from PrefsHelper, while the
        // trailing phone and email come from SecurePrefs.
        val guestOrderRequestObject = FoodOrderReqGuest(
            "android",
            "5.29",
            firstName,
            email,
            foodItemList,
            phoneNo,
            deliveryMethod,
            showTime,
            bookingId,
            userId,
            bookingInfoId,
            sections,
            cardNo,
            prefernceHelper.readString(SecurePrefs.phoneNoKey).toString(),
            prefernceHelper.readString(SecurePrefs.emailKey).toString(),
            cardnoNewChk,
            deliverMethodNewChk,
            deviceId
        )
        // Without a network nothing is sent, no progress dialog appears and guestFlag keeps its
        // value.
        if (AppHelper.isNetworkAvailable(mcontext)) {
            AppHelper.showProgressDialog(mcontext)
            foodVM.submitGuestOrderRequest(
                LoginNavigator.getAuthorizationHeader(mcontext),
                guestOrderRequestObject
            )
            // guestFlag is cleared right after the submit call returns, not when a response is
            // observed.
            AppConstants.guestFlag = ""
        }
    }

    /**
     * Used by proceedToCheckout when no userid is stored. Guest checkout opens GuestScreenNew and
     * sets guestFlag to "true", while any other case opens EntryScreen. Both finish the host
     * activity.
     */
    fun navigateToEntry() {
        if (AppConstants.isGuestCheckout) {
            val myIntent = Intent(requireContext(), com.zentenia.marcus.theatres.guestcheckout.GuestScreenNew::class.java)
            requireContext().startActivity(myIntent)
            requireActivity().finish()
            AppConstants.guestFlag = "true"
        } else {
            val myIntent = Intent(requireContext(), com.zentenia.marcus.theatres.login.EntryScreen::class.java)
            requireContext().startActivity(myIntent)
            requireActivity().finish()
        }
    }

    /**
     * Treats quantity as a delta: an entry holding 2 plus a quantity of 1 becomes 3. It then
     * assigns foodItemList back to AppConstants.cartItems. index must be valid for foodItemList,
     * and callers pass positions they found in that list.
     */
    fun updateItemQuantity(index: Int, quantity: Int) {
        foodItemList[index].quantity = foodItemList[index].quantity + quantity
        AppConstants.cartItems = foodItemList
    }

    /**
     * Builds a full-screen, non-cancellable order summary from fnbOrderResp, listing its food
     * items and showing totalAmount as the total. Outside taps and back presses do not dismiss it;
     * the close icon's CancelClickListener does.
     */
    @SuppressLint("SetTextI18n", "UseRequireInsteadOfGet")
    fun showOrderSummaryDialog() {
        val dialog0rderSummary = Dialog(requireContext())
        dialog0rderSummary.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog0rderSummary.window!!
        dialog0rderSummary.setContentView(R.layout.payment_popup_fnb_layout)
        window.setGravity(Gravity.BOTTOM)

        // Set dialog width/height
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        window.setBackgroundDrawable(
            ColorDrawable(Color.BLACK)
        )
        dialog0rderSummary.setCancelable(false)
        val ivCAross = dialog0rderSummary.findViewById<ImageView>(R.id.icClose)
        val totalAmount = dialog0rderSummary.findViewById<TextView>(R.id.tvTotalAmount)
        val rewardAmount = dialog0rderSummary.findViewById<TextView>(R.id.tvRewardsAmount)
        val tvRewards = dialog0rderSummary.findViewById<TextView>(R.id.tvRewards)
        val tvGiftCard = dialog0rderSummary.findViewById<TextView>(R.id.tvGiftCard)
        val tvGiftCardText = dialog0rderSummary.findViewById<TextView>(R.id.tvGiftcardText)
        val tvGiftCardAmount = dialog0rderSummary.findViewById<TextView>(R.id.tvGiftCardAmount)


        val rvTicketTypes = dialog0rderSummary.findViewById<View>(R.id.rvTicketTypes) as RecyclerView
        val rlPromocodelayout =
            dialog0rderSummary.findViewById<RelativeLayout>(R.id.rlPromocodelayout)
        val tvPromoNo = dialog0rderSummary.findViewById<TextView>(R.id.tvPromoNo)
        val tvPromoAmt = dialog0rderSummary.findViewById<TextView>(R.id.tvPromoAmt)
        val llDiscountPrice = dialog0rderSummary.findViewById<LinearLayout>(R.id.llTotalDiscount)
        val viewGiftCard = dialog0rderSummary.findViewById<View>(R.id.viewDisount)
        val viewTotalDiscount = dialog0rderSummary.findViewById<View>(R.id.viewDisount2)
        val tvDiscountAmount = dialog0rderSummary.findViewById<TextView>(R.id.tvTotalDiscount)
        val tvTotal = dialog0rderSummary.findViewById<TextView>(R.id.tvPrevious)
        rvTicketTypes.setHasFixedSize(true)
        dialog0rderSummary.setCanceledOnTouchOutside(false)
        rvTicketTypes.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false);

        ivCAross!!.setOnClickListener(CancelClickListener(dialog0rderSummary, 8))
        rvTicketTypes.adapter = FnbReviewAdapter(
            fnbOrderResp.DATA.food_items,
            context
        )
        totalAmount!!.text = fnbOrderResp.DATA.totalAmount
        // The loyalty row shows only for a non-empty amount other than the exact string "0.00".
        // For example, "2.50" shows it, "0.00" or null hides it, and "0.0" would still show it.
        if (!fnbOrderResp.DATA.loyaltyDiscountAmount.isNullOrEmpty()
            && fnbOrderResp.DATA.loyaltyDiscountAmount != "0.00"
        ) {
            llDiscountPrice.visibility = View.VISIBLE
            viewGiftCard.visibility = View.VISIBLE
            tvDiscountAmount.text = fnbOrderResp.DATA.loyaltyDiscountAmount.toString()
        } else {
            viewGiftCard.visibility = View.GONE
            llDiscountPrice.visibility = View.GONE
        }

        // The promo row is always hidden, and the header text is fixed to "Order Summary".
        rlPromocodelayout.visibility = View.GONE
        tvTotal.text = "Order Summary"
        dialog0rderSummary.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs only for request code 2 and a result other than RESULT_CANCELED, so a cancelled pick leaves the
        // cart unchanged and sends no order.
        if (resultCode != Activity.RESULT_CANCELED && requestCode == 2) {
            // The picked item comes from prefs rather than from data. A null menuItemId on it
            // throws at the !! below.
            modifierFoodObj = PrefsHelper.getObject(mcontext,ReqFooditem::class.java,AppConstants.fooditemKey) as ReqFooditem
            foodItemList = AppConstants.cartItems
            modifierFoodObj.menuId

            // The merge works in three cases. An item with a menuItemId already in the cart and no
            // modifiers adds its quantity to the first such entry. One with modifiers adds to the
            // entry whose modifier set matches AppConstants.selectedModifierIds, or is appended
            // when none matches. An unknown menuItemId, or an empty cart, appends. Example: cart
            // holds item 10 with quantity 2, and picking item 10 with quantity 1 and no modifiers
            // leaves one entry with quantity 3.
            if (foodItemList.size >= 1) {
                var checkIndex = "-1"
                var modifierId = modifierFoodObj.menuItemId!!
                checkIndex = getCartItemIndex(modifierId, foodItemList)

                if (checkIndex != "-1") {
                    if (modifierFoodObj.modifiers.size > 0) {
                        var modifierExists = getCartModifiersIndex()

                        if (modifierExists != -1) {
                            updateItemQuantity(modifierExists, modifierFoodObj.quantity)
                        } else {
                            addFoodItemToCart(modifierFoodObj)
                        }
                    } else
                        updateItemQuantity(checkIndex.toInt(), modifierFoodObj.quantity)
                } else {
                    addFoodItemToCart(modifierFoodObj)
                }
            } else {
                addFoodItemToCart(modifierFoodObj)
            }

            // Joins the item's modifier names with commas, so modifiers Large and Butter give
            // "Large,Butter".
            if (modifierFoodObj.modifiers.size > 0) {
                for (item in 0 until modifierFoodObj.modifiers.size) {
                    if (item == 0)
                        modifierNames = (modifierFoodObj.modifiers[item] as Modifier).modifierName
                    else
                        modifierNames += "," + (modifierFoodObj.modifiers[item] as Modifier).modifierName
                }
            }
            // The merged cart is resubmitted, and then the global pending counters in AppConstants
            // are reset. This fragment's own pendingIndex field is left alone.
            submitOrderRequest()
            AppConstants.pendingCount = 0
            AppConstants.pendingIndex = 0
        }
    }

    // Position of the cart item with the given menu item id, or "-1"
    fun getCartItemIndex(itemId: Int, foodMenu: ArrayList<ReqFooditem>): String {
        // Matches on menuItemId, skipping entries that have none, and returns the position as a
        // string that callers turn into an Int with toInt(). indexOf returns the first entry equal
        // to the match, so ids [10, 12] with itemId 12 give "1".
        for (item in foodMenu) {
            val id = item.menuItemId
            if (id != null && id == itemId)
                return foodMenu.indexOf(item).toString()
        }
        return "-1"
    }

    // Position of the cart item whose modifiers match the selected ones, or -1
    fun getCartModifiersIndex(): Int {
        // Compares modifier sets regardless of order. An empty selection returns -1 at once. Each
        // cart entry's keys join salesItemOptionId, pizzaType and AppConstants.modifierKeySuffix.
        // An entry matches when it has as many keys as the selection and every key is in the
        // selection. Selection {k1, k2} matches an entry with keys [k2, k1] but not one with [k1].
        // It scans the foodItemList field, so that field must already hold the cart, as
        // onActivityResult arranges.
        val selectedModifiers = AppConstants.selectedModifierIds
        for (index in 0 until foodItemList.size) {
            val cartModifiers = ArrayList<String>()
            if (selectedModifiers.size == 0)
                break
            for (item in 0 until foodItemList[index].modifiers.size) {
                val modifier = foodItemList[index].modifiers[item] as Modifier
                cartModifiers.add("${modifier.salesItemOptionId}${modifier.pizzaType}${AppConstants.modifierKeySuffix}")
            }
            // Each cart key found in the selection counts once. Equal sizes plus a full count make
            // the entry a match.
            if (selectedModifiers.size == cartModifiers.size) {
                var matches = 0
                for (id in cartModifiers)
                    if (selectedModifiers.contains(id))
                        matches++
                if (matches == selectedModifiers.size)
                    return index
            }
        }
        return -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // param1 and param2 stay null when no arguments bundle was set.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        // Both lateinit fields set here are read by many methods below, so they are filled before
        // any view exists.
        mcontext = requireContext()
        prefernceHelper = SecurePrefs(mcontext)
    }

    /**
     * Inflates with the fragment's own layoutInflater and no parent. The container is not used,
     * and the root is returned unattached.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentLastChanceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the order response saved under "foodorderresp". The cast fails if that key does
        // not yield a FoodOrderResp.
        fnbOrderResp =
            PrefsHelper.getObject(requireContext(), FoodOrderResp::class.java, "foodorderresp") as FoodOrderResp
        // The horizontal cross-sell list shows the response's lastChanceMenuItems.
        var getForYouList = fnbOrderResp.DATA.lastChanceMenuItems
        foodMenuCrossSellingAdapter = CrossSellAdapter(getForYouList, requireContext(), crossSellListener)
        binding.rvCrossSelling.adapter = foodMenuCrossSellingAdapter
        var mHorizontalLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvCrossSelling.layoutManager = mHorizontalLayoutManager
        foodMenuCrossSellingAdapter.notifyDataSetChanged()
        // INVISIBLE hides these three views while keeping their layout space.
        binding.tvCheckout.visibility = View.INVISIBLE
        binding.tvAmount.visibility = View.INVISIBLE
        binding.ivDownArrow.visibility = View.INVISIBLE
        // Both view models are scoped to this fragment, and each LiveData is observed with the
        // fragment as lifecycle owner. The observer fields above therefore receive results while
        // the fragment is at least started.
        foodVM = ViewModelProvider(this)[FoodVM::class.java]
        paymentVM = ViewModelProvider(this)[PaymentVM::class.java]
        foodVM.modifierLiveData.observe(this, foodMenuObserver)
        foodVM.pizzaLiveData.observe(this, foodItemsObserver)
        foodVM.foodOrderLiveData.observe(this, fnbOrderObserver)
        paymentVM.encryptionDetails.observe(this, encryptionObserver)
        // Built once here with no title bar, and filled later by showAddSizeDialog.
        dialogAddSize = Dialog(mcontext)
        dialogAddSize.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Guest names are replaced only by non-empty stored values and otherwise stay "".
        // submitFoodOrder sends them.
        guestEmail = AppConstants.defaultGuestEmail
        if (PrefsHelper.getString(mcontext, AppConstants.guestFirstNameKey).isNotEmpty())
            guestFirstName = PrefsHelper.getString(
                mcontext,
                AppConstants.guestFirstNameKey
            )
        if (PrefsHelper.getString(mcontext, AppConstants.guestLastNameKey).isNotEmpty())
            guestLastName = PrefsHelper.getString(
                mcontext,
                AppConstants.guestLastNameKey
            )
        // One CrossSellDialogClickListener class serves these four views, told apart by the
        // integers 0 to 3. The size dialog's close icon uses 4.
        binding.ivDownArrow.setOnClickListener(CrossSellDialogClickListener(this, 0))
        binding.tvAmount.setOnClickListener(CrossSellDialogClickListener(this, 1))
        binding.tvCheckout.setOnClickListener(CrossSellDialogClickListener(this, 2))
        binding.tvSkipCheckout.setOnClickListener(CrossSellDialogClickListener(this, 3))
        val lastChanceTitle = fnbOrderResp.DATA.lastchance_title
        binding.title.text = lastChanceTitle
    }

    /**
     * Fills the reused dialogAddSize with a full-screen list of the given entries, handed to
     * AddPreferredAdapter with modifierSizeListener. dialogAddSize must already exist, so
     * onViewCreated has to run first. Back-press and outside-touch dismissal are off, and the
     * close icon uses CrossSellDialogClickListener with 4.
     */
    fun showAddSizeDialog(SalesItemid: List<Any>) {
        val window = dialogAddSize.window!!
        dialogAddSize.setContentView(R.layout.add_category_size)
        window.setGravity(Gravity.BOTTOM)

        // Set dialog width/height
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        window.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        dialogAddSize.setCancelable(false)
        val ivCAross = dialogAddSize.findViewById<ImageView>(R.id.icClose)
        val rvPreferredSize = dialogAddSize.findViewById<View>(R.id.rvPreferredSize) as RecyclerView
        rvPreferredSize.setHasFixedSize(true)
        dialogAddSize.setCanceledOnTouchOutside(false)
        rvPreferredSize.layoutManager = LinearLayoutManager(mcontext, RecyclerView.VERTICAL, false);

        ivCAross!!.setOnClickListener(CrossSellDialogClickListener(this, 4))
        rvPreferredSize.adapter = AddPreferredAdapter(SalesItemid, modifierSizeListener)
        dialogAddSize.show()
    }

    /**
     * Requests modifiers for the items in cartSalesItemIds, together with the stored booking id,
     * userid and show time. With selectionMode "0" the reply comes through modifierLiveData to
     * foodMenuObserver. Otherwise it comes through pizzaLiveData to foodItemsObserver. Nothing is
     * sent without a network.
     */
    fun sendModifierRequest() {
        val cartItems = cartSalesItemIds
        val bookingId = PrefsHelper.getString(mcontext, AppConstants.checkoutBookingId)
        val userId = PrefsHelper.getString(mcontext, "userid")
        val showTime = PrefsHelper.getString(mcontext, "fnbshowtime")

        val modifierFoodRequestObject =
            ModifierReq(
                "android",
                "5.29",
                cartItems,
                "1",
                bookingId,
                userId,
                showTime
            )

        if (AppHelper.isNetworkAvailable(mcontext)) {
            AppHelper.showProgressDialog(mcontext)
            if (selectionMode == "0")
                foodVM.fetchModifiers(
                    LoginNavigator.getAuthorizationHeader(mcontext),
                    modifierFoodRequestObject
                )
            else
                foodVM.fetchPizzaModifiers(
                    LoginNavigator.getAuthorizationHeader(mcontext),
                    modifierFoodRequestObject
                )
        }
    }

    /**
     * Adds one to the first cart entry whose salesItemId equals itemId, so a quantity of 2 becomes
     * 3, and then resubmits the order. It matches salesItemId, unlike getCartItemIndex, which
     * matches menuItemId.
     */
    fun incrementQuantityById(itemId: Int) {
        val itemsList = AppConstants.cartItems
        // Null entries are dropped before the scan, so the quantity lookups below do not meet a
        // null.
        itemsList.removeAll { it == null }
        for (item in 0 until itemsList.size) {
            var menuItemId = itemsList[item].salesItemId
            // Only the first entry with this sales item id gets +1; the cart keeps its order.
            if (menuItemId != null && menuItemId == itemId) {
                val quantity = itemsList[item].quantity
                itemsList[item].quantity = quantity + 1
                AppConstants.cartItems = itemsList
                break
            }
        }
        // The order is resubmitted even when no entry matched.
        submitOrderRequest()
    }

    /**
     * Only a stored non-blank userid proceeds; anyone else goes to navigateToEntry. A
     * promised-time change flagged "1" first shows a confirmation dialog, whose buttons go to
     * DialogButtonListener with 1 for yes and 0 for no. Otherwise a zero-dollar order flagged "1"
     * takes the token path, and any other order opens the payment screen. The analytics event
     * below is sent on every path.
     */
    fun proceedToCheckout() {
        if(!PrefsHelper.getString(mcontext,"userid").isBlank()) {
            if (fnbOrderResp.DATA.isPromisedtimechanged == "1") {
                val msg = fnbOrderResp.DATA.promisedtimeMessage
                val dialog = Dialog(mcontext)
                dialog.setContentView(R.layout.review_popup)
                val window = dialog.window!!
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                window.setBackgroundDrawableResource(R.color.transparent)
                dialog.setCancelable(false)

                //get all the views
                val messageTxt: TextView = dialog.findViewById(R.id.tvMsg)
                val tvNo: RelativeLayout = dialog.findViewById(R.id.rlNo)
                val subscribeButton: Button = dialog.findViewById(R.id.btnYes)

                // set the data to the Dialog views
                messageTxt.text = msg
                subscribeButton.setOnClickListener(DialogButtonListener(this, dialog,1))
                tvNo.setOnClickListener(DialogButtonListener(this, dialog,0))

                dialog.show()
            } else {
                // When LoginNavigator.isTokenExpired returns true for the access token, encryption
                // details are requested and arrive through encryptionObserver. When it is false
                // and the refresh-token check is true, a refresh starts with refreshTokenCallback.
                // Otherwise the user is signed out.
                if (fnbOrderResp.DATA.iszerodollarorder == "1") {
                    ApiHolder.apiClient
                    if (LoginNavigator.isTokenExpired(
                            PrefsHelper.getString(
                                mcontext,
                                AppConstants.accessTokenKey
                            )
                        )
                    ) {
                        val encryptionRequest = EncryptionReq(PrefsHelper.getString(mcontext,"userid"), "android", "5.29")
                        AppHelper.showProgressDialog(mcontext)
                        paymentVM.getEncryption(LoginNavigator.getAuthorizationHeader(mcontext),encryptionRequest)
                    } else {
                        if (LoginNavigator.isTokenExpired(
                                PrefsHelper.getString(
                                    mcontext,
                                    AppConstants.refreshTokenKey
                                )
                            )
                        )
                            LoginNavigator.refreshToken(mcontext, RefreshTokenRequest(PrefsHelper.getString(mcontext,AppConstants.refreshTokenKey)),refreshTokenCallback)
                        else {
                            LoginNavigator.signOut(mcontext)
                        }
                    }
                } else {
                    // The stored email, phone, first name and selected card are blanked before the
                    // payment screen opens. The screen receives the total and the order id as
                    // extras, and this activity finishes.
                    PrefsHelper.putString(mcontext, AppConstants.emailKey, "")
                    PrefsHelper.putString(mcontext, AppConstants.phoneKey, "")
                    PrefsHelper.putString(mcontext, AppConstants.firstNameKey, "")
                    PrefsHelper.putString(mcontext, AppConstants.selectedCardKey, "")

                    val intent = Intent(mcontext, com.zentenia.marcus.theatres.foodandbeverage.PaymentScreen_Fnb::class.java)
                    intent.putExtra("TotalAmnt", fnbOrderResp.DATA.totalAmount)
                    intent.putExtra("orderid", fnbOrderResp.DATA.orderId.toString())
                    startActivity(intent)
                    requireActivity().finish()
                }
            }
        } else {
            navigateToEntry()
        }
        // Analytics values are read from prefs under these keys exactly as written, spaces
        // included. This runs even after navigating away above, since finish() does not end the
        // current method.
        var fnbState = PrefsHelper.getString(mcontext, "FNBState")
        var fnbCinemaLocation = PrefsHelper.getString(mcontext, "FNBCinema Location")
        var fnbOrderMethod = PrefsHelper.getString(mcontext, "FNBOrder Method")
        var fnbShowdate = PrefsHelper.getString(mcontext, "FNBShowdate")
        var fnbMoviename = PrefsHelper.getString(mcontext, "FNBMoviename")
        var fnbShowTime = PrefsHelper.getString(mcontext, "FNBShowtime")
        var fnbSeatNo = PrefsHelper.getString(mcontext, "FNBSeat number")
        var fnbDelivery = PrefsHelper.getString(mcontext, "FNBDelivery Time")
        var fnbOrdersummary = PrefsHelper.getString(mcontext, "FNBOrder summary")
        var fnbCrosssell = PrefsHelper.getString(mcontext, "FNBCrosssell")
        var fnbUpsize = PrefsHelper.getString(mcontext, "FNBUpsize")
        var fnbAmt = PrefsHelper.getString(mcontext, "FNBTotal in \$")

        val eventAttributes = Properties()
        // Movie name, seat number and showtime are attached only when the order method is anything
        // other than "Pick-up at counter".
        if(fnbOrderMethod != "Pick-up at counter") {
            eventAttributes.a(fnbMoviename, "Moviename")
            eventAttributes.a(fnbSeatNo, "Seat number")
            eventAttributes.a(fnbShowTime, "Showtime")
        }
        eventAttributes.a(fnbState, "State")
        eventAttributes.a(fnbCinemaLocation, "Cinema Location")
        eventAttributes.a(fnbOrderMethod, "Order Method")
        eventAttributes.a(fnbShowdate, "Showdate")
        eventAttributes.a(fnbDelivery, "Delivery Time")
        eventAttributes.a(fnbCrosssell, "Crosssell")
        eventAttributes.a(fnbUpsize, "Upsize")
        eventAttributes.a(fnbOrdersummary, "Order summary")
        // The stored total is a string and goes through MoneyUtils.parseAmount before being
        // attached.
        eventAttributes.a(MoneyUtils.parseAmount(fnbAmt), "Total in \$")

        LinkedHashMap<String, Any>()
        LinkedHashMap<String, Any>()
        LinkedHashMap<String, Any>()
        // The attributes gathered above are sent with the event name "FnB checkout Click".
        MoEngageTracker.trackEvent(
            eventAttributes,
            "FnB checkout Click"
        )
    }

    /**
     * Shows a full-screen, non-cancellable dialog titled with modifierName, describing the
     * modifiers of cart entries whose salesItemId equals modifierId. The choose view goes to
     * ModifierDialogClickListener with 2 and the repeat view to FnbActionClickListener with 3;
     * both receive the dialog. modifierFoodObj is refreshed from prefs each time.
     */
    @SuppressLint("SetTextI18n")
    fun showFoodItemPopup(
        modifierName: String,
        menuItemid: String,
        menuId: String?,
        modifierId: Int,
        pizza: String
    ) {
        val successDialog = Dialog(mcontext)
        Log.d("-----","1itemQuantity " + itemQuantity)
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = successDialog.window!!
        successDialog.setContentView(R.layout.fooditempopuplayout)
        window.setGravity(Gravity.BOTTOM)
        // Set dialog width/height
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        successDialog.setCancelable(false)
        modifierFoodObj = PrefsHelper.getObject(mcontext, ReqFooditem::class.java, AppConstants.fooditemKey) as ReqFooditem
        val itemsList = AppConstants.cartItems
        var modifiers = ""

        // When several entries share the id, each later entry with modifiers restarts the text, so
        // the last one wins. For example, entries [Large] then [Small, Butter] give
        // "Small,Butter", and an entry without modifiers leaves the text as it was.
        for (item in 0 until itemsList.size)
        {
            var id = itemsList[item].salesItemId
            if (id != null && id == modifierId) {
                for (item1 in 0 until itemsList[item].modifiers.size) {
                    if (item1 == 0)
                        modifiers = (itemsList[item].modifiers[item1] as Modifier).modifierName
                    else
                        modifiers += "," + (itemsList[item].modifiers[item1] as Modifier).modifierName
                }
            }
        }
        val ivCAross = successDialog.findViewById<ImageView>(R.id.icClose)
        val tvItemName = successDialog.findViewById<TextView>(R.id.tvItemName)
        val tvDesc = successDialog.findViewById<TextView>(R.id.tvDesc)
        val tvChoose = successDialog.findViewById<TextView>(R.id.tviChoose)
        val tvRepeat = successDialog.findViewById<TextView>(R.id.tvRepeat)

        ivCAross!!.setOnClickListener(CancelClickListener(successDialog, 7))
        tvChoose.setOnClickListener(ModifierDialogClickListener(successDialog, modifierId,this,menuItemid,modifierName,pizza, 2))
        tvRepeat.setOnClickListener(FnbActionClickListener(this,menuItemid, modifierId,successDialog, 3))
        // set the data to the Dialog views
        tvItemName!!.text = modifierName
        tvDesc!!.text = modifiers
        successDialog.show()
    }

    /**
     * Encrypts plainText with AES in CBC mode and PKCS7 padding under the given key and IV,
     * creating a new Cipher on every call. The IV must be 16 bytes, the AES block size, or init
     * throws. Output is padded up to a whole block, and input that already fills whole blocks
     * gains a full extra block: 20 bytes in give 32 out, and 16 bytes in also give 32.
     */
    fun encryptAes(
        spec: SecretKeySpec,
        iv: ByteArray,
        plainText: ByteArray
    ): ByteArray {
        val ci = Cipher.getInstance("AES/CBC/PKCS7Padding")
        ci.init(Cipher.ENCRYPT_MODE, spec, IvParameterSpec(iv))
        return ci.doFinal(plainText)
    }

    /**
     * Sends the order as a FoodOrderReq when submitOrderRequest's access-token check routes here.
     * With a stored userid, the flag is "0" and the userid is sent. Otherwise the flag is "1" and
     * the user token is sent. The flag goes out as cardnoNewChk.
     */
    fun submitFoodOrder() {
        var userId = ""
        var userIdFlag = ""
        if (PrefsHelper.getString(mcontext, "userid").isNotEmpty()) {
            userIdFlag = "0"
            userId = PrefsHelper.getString(mcontext, "userid")
        } else {
            userIdFlag = "1"
            userId = PrefsHelper.getString(mcontext, AppConstants.userTokenKey)
        }
        val deviceId = PrefsHelper.getDeviceId(mcontext)
        val cardNo = ArrayList<String>()
        if (prefernceHelper.readString(SecurePrefs.cardNoKey).toString().isNotEmpty())
            cardNo.add(prefernceHelper.readString(SecurePrefs.cardNoKey).toString())
        else
            cardNo.clear()
        // Same equals-based de-duplication of the shared cart as in submitOrderRequest.
        val foodItemList: ArrayList<ReqFooditem> = arrayListOf()
        for (item in 0 until AppConstants.cartItems.size)
            if (!foodItemList.contains(AppConstants.cartItems[item]))
                foodItemList.add(AppConstants.cartItems[item])
        // Email and first name come from SecurePrefs here, while the last name comes from
        // PrefsHelper under "lastname".
        val email = prefernceHelper.readString(SecurePrefs.emailKey).toString()
        val firstName = prefernceHelper.readString(SecurePrefs.firstNameKey).toString()
        val lastName = PrefsHelper.getString(mcontext, "lastname")
        val deliveryMethod = "Pickup"
        val showTime = PrefsHelper.getString(mcontext, "fnbshowtime")
        val bookingInfoId = PrefsHelper.getString(mcontext, "bookinginfoid")
        val bookingId = PrefsHelper.getString(mcontext, AppConstants.checkoutBookingId)
        val sections = PrefsHelper.getString(mcontext, "seatdetails")
        val cardnoNewChk = userIdFlag

        // The arguments are positional. The guest last name and then the guest first name, loaded
        // in onViewCreated, follow the card list.
        val guestOrderRequestObject = FoodOrderReq(
            "android",
            "5.29",
            email,
            firstName,
            foodItemList,
            lastName,
            deliveryMethod,
            showTime,
            bookingId,
            userId,
            bookingInfoId,
            sections,
            cardNo,
            guestLastName,
            guestFirstName,
            cardnoNewChk,
            deviceId
        )

        // Nothing is sent offline. guestFlag is cleared right after the submit call returns.
        if (AppHelper.isNetworkAvailable(mcontext)) {
            AppHelper.showProgressDialog(mcontext)
            foodVM.submitFoodorder(
                LoginNavigator.getAuthorizationHeader(mcontext),
                guestOrderRequestObject
            )
            AppConstants.guestFlag = ""
        }
    }
}
