/*
 * Runs the food-and-beverage checkout screen. It shows the amount and order id passed in by the
 * launching intent, loads the user's saved payment cards and gift cards, and charges the order
 * either through Google Pay or through an encrypted sale request. onCreate subscribes observer
 * objects to PaymentVM, MyAccountVM and FoodVM, and attaches PaymentClickListener and
 * PaymentFnbToggleListener instances built with this activity and an integer code, so much of the
 * flow continues in those helper classes. A Google Pay result reaches onActivityResult and then
 * handlePaymentSuccess, which signs a JSON purchase and posts it with Volley. The card path needs
 * an EncryptionRes, which Encryptionkey requests; sendEncryptedSale takes one, AES-encrypts the
 * order payload and passes it to FoodVM, with the many public mutable fields carrying checkout
 * state between these calls.
 */
package com.zentenia.marcus.theatres.foodandbeverage

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fnb.CancelFnbObserver2
import app.fnb.CardNumberTextWatcher
import app.fnb.GiftCardListener
import app.fnb.GiftCardEnrollObserver
import app.fnb.GiftCardRemoveObserver
import app.fnb.GiftPaymentObserver
import app.fnb.JsonPaymentRequest
import app.fnb.PaymentCardListObserver
import app.fnb.PaymentCardListener
import app.fnb.PaymentClickListener
import app.fnb.PaymentDialogHandler
import app.fnb.PaymentFnbObserver
import app.fnb.PaymentFnbToggleListener
import app.fnb.PaymentRefreshCallback
import app.fnb.PaymentResponseHandler
import app.fnb.SwitchTextWatcher
import app.seatlayout.touch.CardTypeDetector
import app.seatlayout.touch.PaymentDateViewModel
import com.android.volley.DefaultRetryPolicy
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.gson.Gson
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiInterface
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FnbConfirmationReq
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FnbConfirmationZerodollarReq
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FnbPaymentListReq
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ApplyDiscountData
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderResp
import com.zentenia.marcus.theatres.api.ApiModels.payment.CompleteSaleReq
import com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.CardDetail
import com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.GiftCard
import com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.PaymentMethod
import com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.SavedCard
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionReq
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionRes
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.api.RestClient
import com.zentenia.marcus.theatres.myaccount.MyAccountVM
import com.zentenia.marcus.theatres.payment.Constants
import com.zentenia.marcus.theatres.payment.EnvData
import com.zentenia.marcus.theatres.foodandbeverage.Adapter.FnbReviewAdapter
import com.zentenia.marcus.theatres.payment.GiftCardAdapterFnb
import com.zentenia.marcus.theatres.payment.PaymentVM
import com.zentenia.marcus.theatres.payment.PaymentsUtil
import com.zentenia.marcus.theatres.payment.SavedCardAdapterFnb
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity
import com.zentenia.marcus.theatres.utils.NoInternetActivity
import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import app.ui4.SecurePrefs
import app.ui4.TickCountdown
import app.ui4.TickListener
import app.binding.PaymentScreenBinding
import dialogs.DialogBuilder
import app.booking.dialogs.ApiResultObserver
import app.booking.dialogs.CancelClickListener
import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import listeners.EditFocusListener
import app.net.AppHelper
import org.json.JSONObject

/**
 * The activity is also the TickListener for the shared TickCountdown, so session ticks arrive in
 * onTick. Its fields are public so that the listener, observer and callback objects built with
 * this activity can read and change the checkout state.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
class PaymentScreen_Fnb : BaseActivity(), TickListener {

    /**
     * Inflated on first access, which happens in setContentView inside onCreate, so every later
     * binding lookup refers to the views actually on screen.
     */
    val binding by lazy { PaymentScreenBinding.inflate(layoutInflater) }

    @JvmField val cardTypeDetector = CardTypeDetector()
    /**
     * Dollar amount covered by gift cards; reviewpopup adds a gift card row only when this is
     * above zero and formats it with priceFormat, so 5.5 shows as "- $5.50".
     */
    @JvmField var giftCardAmount = 0f
    @JvmField var quantity: Int = 0
    @JvmField var hasSavedCard = false
    lateinit var savedCardAdapter: SavedCardAdapterFnb
    @JvmField var isGiftCardApplied: Boolean = false
    lateinit var giftCardAdapter: GiftCardAdapterFnb
    @JvmField var isLoyaltyApplied: Boolean = false
    lateinit var emptyStateHelper: PaymentDateViewModel
    @JvmField var isGiftCardSelected: Boolean = false
    @JvmField var isRewardsSelected: Boolean = false
    /**
     * When true, reviewpopup shows rewardsAmount as a deduction line and makes the rewards labels
     * visible.
     */
    @JvmField var isRewardsApplied = false
    /**
     * Selects the merchant reference and sale token: when true, handlePaymentSuccess and
     * sendEncryptedSale both read AppConstants.storedCardKey from PrefsHelper; when false they use
     * orderId.
     */
    @JvmField var useStoredCard = false
    @JvmField var isProcessing = false
    @JvmField var rewardPoints: Int = 0
    @JvmField var isSavedCardsVisible: Boolean = false
    @JvmField var totalDiscount = 0f

    @JvmField var isCardExpanded: Boolean = false
    /**
     * Both start at 12 and are overwritten in onCreate with today's date; currentMonth then holds
     * Calendar.MONTH, which counts from 0, so March is stored as 2.
     */
    @JvmField var currentMonth: Int = 12
    @JvmField var currentYear: Int = 12
    @JvmField var loyaltyCardNumber = ""
    @JvmField var giftCardNumber = ""
    @JvmField var giftCardPin = ""
    @JvmField var giftCardExpiry = ""
    @JvmField var promoCode: String = ""
    @JvmField var promoDescription = ""
    @JvmField var promoCodeAmount: String = ""
    /**
     * In sendEncryptedSale this decides whether a zero-dollar promo order goes out as a
     * FnbConfirmationZerodollarReq or as a full FnbConfirmationReq, and whether the stored loyalty
     * card number is attached.
     */
    @JvmField var isRewardsLinked: Boolean = false
    /**
     * When true, sendEncryptedSale never takes the zero-dollar branch, even if a promo code has
     * brought the amount to $0.00.
     */
    @JvmField var isPaidWithRewards: Boolean = false
    lateinit var paymentVM: PaymentVM
    lateinit var myAccountVM: MyAccountVM
    @JvmField var isCouponActive: Boolean = false
    /**
     * reviewpopup places this after "- $", so it is held without a currency sign, as in the
     * default "0.00".
     */
    @JvmField var rewardsAmount = "0.00"
    @JvmField var savedCards: List<Any>? = null
    @JvmField var giftCards: List<Any>? = null
    @JvmField var isRewardsVisible = false
    /**
     * Controls both the promo row in reviewpopup and, together with a "$0.00" amount, the
     * zero-dollar branch of sendEncryptedSale.
     */
    @JvmField var isPromoCodeApplied: Boolean = false
     /**
      * Read from PrefsHelper in onCreate; reviewpopup takes its food item list and loyalty
      * discount from DATA, and the zero-dollar request takes DATA.orderId.
      */
     lateinit var fnbOrderResp: FoodOrderResp
     /**
      * Set to this in onCreate before any other use; reading it earlier throws
      * UninitializedPropertyAccessException.
      */
     lateinit var context: PaymentScreen_Fnb
    /**
     * Shown verbatim as the promo discount text in reviewpopup.
     */
    @JvmField var promoAmount = ""
    @JvmField var loyaltyBalance = 0f
    @JvmField var retryCount: Int = 0
    @JvmField var selectedPosition = 0
    @JvmField var pageIndex = 1
    @JvmField val savedCardItems = ArrayList<SavedCard>()
    @JvmField val giftCardItems = ArrayList<GiftCard>()
    @JvmField val promoItems = ArrayList<ApplyDiscountData>()
    @JvmField val paymentItems = ArrayList<Any?>()
     @JvmField val voucherItems = ArrayList<ApplyDiscountData>()
     @JvmField var giftCardText = ""
    @JvmField var billingPhone = ""
    @JvmField var billingEmail: String = ""
    @JvmField var addressLine: String = ""
    @JvmField var city: String = ""
    @JvmField var state: String = ""
    @JvmField var postalCode: String = ""
    @JvmField var cardFirstName: String = ""
    @JvmField var cardLastName: String = ""
     /**
      * Taken from the "orderid" extra; it is the merchant_ref for Google Pay and the token for a
      * sale whenever useStoredCard is false.
      */
     @JvmField var orderId: String = ""
    /**
     * Raw amount string from the "TotalAmnt" extra, without the dollar sign that onCreate adds for
     * display.
     */
    @JvmField var totalAmount: String = ""
    /**
     * sendEncryptedSale removes every space from this before building the payload, so a value such
     * as "4111 1111" is sent as "41111111".
     */
    @JvmField var cardNumber: String = ""
    @JvmField var cardExpiry: String = ""
    @JvmField var dummyFirstName = "fnamedummy"
    @JvmField var dummyLastName: String = "lnamedummy"
    @JvmField var errorMessage: String = ""
    /**
     * Fixed to US symbols so the decimal separator is always a dot whatever the device locale,
     * keeping formatted amounts consistent with the "$0.00" comparison in sendEncryptedSale.
     */
    @JvmField val priceFormat: DecimalFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
    @JvmField var displayAmount: String = ""
    @JvmField var giftCardFilter: String = ""
    @JvmField val apiClient: ApiInterface = RestClient.apiClient
    /**
     * onActivityResult only treats a result as coming from Google Pay when its request code equals
     * this value.
     */
    @JvmField val GOOGLE_PAY_REQUEST_CODE = 991
    /**
     * Key passed to EnvData.getProperties in handlePaymentSuccess to obtain the API secret, API
     * key, token and endpoint URL.
     */
    @JvmField val environmentName = "CERT"
    lateinit var googlePayClient: PaymentsClient
    lateinit var foodVM: FoodVM

    /**
     * Handles the Google Pay result. RESULT_OK hands the PaymentData to handlePaymentSuccess,
     * RESULT_ERROR shows a toast and logs the status code, and cancellation does nothing. Any
     * exception thrown along the way, including from the !! operators, is caught and reported with
     * the same toast, so the screen stays open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode == GOOGLE_PAY_REQUEST_CODE) {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // If the intent is null, or getFromIntent returns null, the !! throws and
                        // the outer catch shows the failure toast instead of calling
                        // handlePaymentSuccess.
                        val paymentData = PaymentData.getFromIntent(data!!)
                        handlePaymentSuccess(paymentData!!)
                    }

                    Activity.RESULT_CANCELED -> {

                        // Nothing to do here normally - the user simply cancelled without selecting a
                        // payment method.
                    }

                    // The status code is only written to the log; the user sees the generic toast.
                    AutoResolveHelper.RESULT_ERROR -> {
                        val status = AutoResolveHelper.getStatusFromIntent(data)
                        val statusCode = status!!.statusCode
                        Toast.makeText(
                            this,
                            "Unable to pay using Google Pay Try other payment methods",
                            Toast.LENGTH_LONG
                        ).show()
                        Log.w(
                            "loadPaymentData failed",
                            String.format("Error code: %d", statusCode)
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Log.i("error", "googlepay error")
            Toast.makeText(
                this,
                "Unable to pay using Google Pay Try other payment methods",
                Toast.LENGTH_LONG
            ).show()
        }
    }


    /**
     * Back never closes the screen directly; it opens a confirmation alert whose
     * PaymentDialogHandler, built with code 3, handles the choice.
     */
    override fun onBackPressed() {
        DialogBuilder.createAlert(
            this,
            "Leaving will cancel your booking",
            "DO YOU REALLY WANT TO GO BACK?",
            PaymentDialogHandler(this, 3)
        ).show()

    }


    /**
     * Setup order matters here: view models and observers come first, then context and the
     * lateinit views, then adapters, stored order data and intent extras, then listeners. Last
     * comes the token check that decides whether the payment list is loaded now or after a token
     * refresh.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)


        // googlePayClient comes from PaymentsUtil; the Wallet.getPaymentsClient call that follows
        // builds a separate client from Constants.PAYMENTS_ENVIRONMENT.
        googlePayClient = PaymentsUtil.createPaymentsClient(this)
        Wallet.getPaymentsClient(
            this,
            Wallet.WalletOptions.Builder()
                .setEnvironment(Constants.PAYMENTS_ENVIRONMENT)
                .build()
        )
        // ViewModelProvider(this) scopes all three view models to this activity, so they survive
        // configuration changes together with their LiveData.
        paymentVM = ViewModelProvider(
            this  ).get(
            PaymentVM::class.java
        )
        myAccountVM = ViewModelProvider(
            this).get(
            MyAccountVM::class.java
        )
        foodVM =
            ViewModelProvider(this).get(FoodVM::class.java)

        // The observer fields are declared further down, but Kotlin runs all property initializers
        // during construction, before onCreate, so they are non-null here. paymentCardListObserver
        // listens to both PaymentVM and FoodVM card lists, and apiErrorObserver listens to three
        // error sources.
        paymentVM.paymentCardListDetails.observe(this, paymentCardListObserver)
        paymentVM.cancelBookingDetails.observe(this, cancelBookingObserver)
        paymentVM.apiErrorDetails.observe(this, apiErrorObserver)
        paymentVM.cardDetail.observe(this, cardDetailObserver)
        foodVM.paymentCardLiveData.observe(this, paymentCardListObserver)
        foodVM.pizzaLiveData.observe(this, apiErrorObserver)
        paymentVM.deleteSavedCardResp.observe(this, deleteCardObserver)
        paymentVM.fnbLoyaltycardDetails.observe(this, loyaltyObserver)
        paymentVM.removeFnbLoyaltycardDetails.observe(this, removeLoyaltyObserver)
        paymentVM.fnbGiftPayDetails.observe(this, giftPayObserver)
        paymentVM.fnbGiftRemoveDetails.observe(this, giftRemoveObserver)
        myAccountVM.giftCardBalanceResult.observe(this, accountJObserver)
        myAccountVM.giftDeleteResult.observe(this, accountMObserver)
        myAccountVM.alohaEnrollGiftCardResult.observe(this, giftCardEnrollObserver)
        myAccountVM.applyDiscountResult.observe(this, accountObserver)
        myAccountVM.cancelFnbResult.observe(this, myAccountObserver)
        myAccountVM.errorMessage.observe(this, apiErrorObserver)
        paymentVM.encryptionDetails.observe(this, encryptionObserver)
        foodVM.foodOrderLiveData.observe(this, foodLoadingObserver)
        // Must come before the view lookups and adapter construction below, which all pass
        // context.
        context = this
          // Fills the lateinit view fields declared near the end of the class; any of them read
          // before this point would throw.
          overallLayout = findViewById(R.id.llOverallLayout)
          val creditCardPaymentLayout = findViewById<LinearLayout>(R.id.llCreditPayment)
          giftCardLayout = findViewById(R.id.llGiftCard)
          val magicalLinearLayout = findViewById<LinearLayout>(R.id.llMagical)
          val llMagical = findViewById<LinearLayout>(R.id.llMagicalVisible)
          googlePaymentLayout = findViewById(R.id.llGooglePayment)
         dropDownIcon = findViewById(R.id.ivDropDown)
          cardDetailsLayout = findViewById(R.id.cardDetails)
          llsavedCreditCards = findViewById(R.id.llsavedCreditCards)
          llCreditCardDetails = findViewById(R.id.llCreditCardDetails)
          cbNewCreditCard = findViewById(R.id.cbNewCreditCard)
          addGiftCardLayout = findViewById(R.id.clAddGiftCard)
          giftCardDetailLayout = findViewById(R.id.llgiftCardDetail)
          val llsavedCardsToggle = findViewById<LinearLayout>(R.id.llsavedCards)
          savedGiftCardLayout = findViewById(R.id.SavedGiftcardDetails)
          newGiftCardRadio = findViewById(R.id.cbNewGiftCard)
          giftCardDropDown = findViewById(R.id.ivGDropDown)
          val llGooglePayLayout = findViewById<LinearLayout>(R.id.llGooglePay)
          val ivDropdownLayout = findViewById<ImageView>(R.id.ivDropdown)
          magicalLayout = findViewById(R.id.llMagicalLayout)
          magicalDropDown = findViewById(R.id.ivMDropDown)
          val llSave = findViewById<RelativeLayout>(R.id.llSave)
          discountLayout = findViewById(R.id.llDiscount)
          val rlDiscountclick = findViewById<RelativeLayout>(R.id.rlDiscountclick)
          discountDetailsLayout = findViewById(R.id.DiscountDetails)
          val selectPaymentLayout = findViewById<LinearLayout>(R.id.llSelectpayment)
          val addDiscountCardBt = findViewById<Button>(R.id.btAddDiscountCard)
          amountToPayText = findViewById(R.id.tvAmntToPay)
          amountText = findViewById(R.id.tvAmount)
          val btPay = findViewById<Button>(R.id.btPay)

        // Each call takes a fresh Calendar, so year and month reflect the current date when the
        // screen opens.
        currentYear = Calendar.getInstance().get(Calendar.YEAR)
        currentMonth = Calendar.getInstance().get(Calendar.MONTH)
        binding.rvSavedCreditCards.setHasFixedSize(true)
        binding.rvSavedCreditCards.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rvSavedCreditCards.isNestedScrollingEnabled = false

        // Both adapters are built while savedCardItems and giftCardItems are still empty; card
        // data only arrives later through the observers.
        savedCardAdapter = SavedCardAdapterFnb(savedCardItems, savedCardListener, context)


        giftCardAdapter = GiftCardAdapterFnb(giftCardItems, giftCardFilter, context, giftCardListener)

        // The Google Pay row starts hidden, and so does the timer text below it.
        binding.llGooglePayment.visibility = View.GONE

        binding.tvTimerTxt.visibility = View.GONE
        binding.rvSavedGiftCards.setHasFixedSize(true)
        binding.rvSavedGiftCards.isNestedScrollingEnabled = false
        binding.rvSavedGiftCards.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        imgBack = findViewById(R.id.ivBackToolbar)
        // Places the cursor after any text already in the card field.
        binding.editCard.setSelection(binding.editCard.length())
        binding.tvPrivacy.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        binding.tvTerms.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        // If PrefsHelper.getObject returns null for "foodorderresp", the non-null cast throws and
        // the screen fails to open, so the previous screen must have stored the order.
        fnbOrderResp = PrefsHelper.getObject(context, FoodOrderResp::class.java, "foodorderresp") as FoodOrderResp
        binding.llSave.visibility = View.GONE
         // reset the stored reward values
        PrefsHelper.putString(context, AppConstants.rewardAmountKey, "")
        PrefsHelper.putString(context, AppConstants.rewardPointsKey, "")
        // get intent data
        if (intent.extras != null) {
            totalAmount = intent.extras!!.getString("TotalAmnt")!!
            orderId = intent.extras!!.getString("orderid")!!
            binding.tvAmount.text = "$$totalAmount"
            // The result is discarded, but the call still throws NumberFormatException if the
            // passed amount is not numeric, for example "12,50".
            totalAmount.toFloat()
            displayAmount = "$$totalAmount"
            binding.tvAmntToPay.text = displayAmount

        }

        // The card field gets a number formatter-watcher and a focus listener, and the discount
        // code field gets a SwitchTextWatcher, each built with this activity and an integer code.
        binding.editCard.addTextChangedListener(CardNumberTextWatcher(this))
        binding.editCard.onFocusChangeListener = EditFocusListener(this, 2)
        binding.etDiscountcode.addTextChangedListener(SwitchTextWatcher(this, 0))
        // TickCountdown keeps one listener in a shared property, so this screen claims it here and
        // again in onResume.
        TickCountdown.listener = this

        // Each clickable view gets its own PaymentClickListener with a distinct integer code; the
        // codes are only meaningful inside that listener class.
        binding.ivDetail.setOnClickListener(PaymentClickListener(this, 0))
        binding.ivDownArrow.setOnClickListener(PaymentClickListener(this, 9))
        binding.tvAmount.setOnClickListener(PaymentClickListener(this, 11))
        binding.tvTerms.setOnClickListener(PaymentClickListener(this, 12))
        binding.tvrefund.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        binding.tvrefund.setOnClickListener(PaymentClickListener(this, 13))
        binding.llGooglePayment.setOnClickListener(PaymentClickListener(this, 14))
        binding.llPaymentType.setOnClickListener(PaymentClickListener(this, 15))
        binding.rlDiscountCards.setOnClickListener(PaymentClickListener(this, 16))
        binding.googlePayButton.root.setOnClickListener(PaymentClickListener(this, 17))
        // With a promo code stored in preferences the save-card row stays hidden; it was already
        // hidden unconditionally above.
        if (PrefsHelper.getString(
                context, AppConstants.promoCodeKey
            ) != ""
        ) {
            binding.llSave.visibility = View.GONE
        }
        binding.cbNewGiftCard.setOnClickListener(PaymentClickListener(this, 18))
        cbNewCreditCard.setOnClickListener(PaymentClickListener(this, 1))
        binding.tvSaveCards.setOnClickListener(PaymentClickListener(this, 2))
        binding.llGiftCard.setOnClickListener(PaymentClickListener(this, 3))
        binding.tvPrivacy.setOnClickListener(PaymentClickListener(this, 4))
        // cbSave and cbTerms report their checked state to PaymentFnbToggleListener with codes 0
        // and 1.
        binding.cbSave.setOnCheckedChangeListener(
            PaymentFnbToggleListener(this, 0)
        )
        binding.cbTerms.setOnCheckedChangeListener(
            PaymentFnbToggleListener(this, 1)
        )
        binding.etExpiry.setOnClickListener(PaymentClickListener(this, 5))
        binding.btAddGiftCard.setOnClickListener(PaymentClickListener(this, 6))
        binding.btAddDiscountCard.setOnClickListener(PaymentClickListener(this, 7))
        binding.btPay.setOnClickListener(PaymentClickListener(this, 8))
        binding.tvProceed.setOnClickListener(PaymentClickListener(this, 10))
        imgBack.setOnClickListener(PaymentClickListener(this, 19))

        // The token branch runs only for a signed-in user (non-blank "userid") with no stored
        // promo code. Guests and users with a stored promo code go to the else branch and load the
        // payment list without any token check.
        if (PrefsHelper.getString(
                context,
                "userid"
            ).isNotBlank() && PrefsHelper.getString(
                context,
                "userid"
            ).length > 0 && PrefsHelper.getString(
                context, AppConstants.promoCodeKey
            ) == ""
        ) {
            // When LoginNavigator.isTokenExpired reports true for the access token, the payment
            // list is requested straight away.
            if (LoginNavigator.isTokenExpired(
                    PrefsHelper.getString(
                        context,
                        AppConstants.TOKEN_KEY
                    )
                )
            ) {
                fetchPaymentList()
            } else if (LoginNavigator.isTokenExpired(
                    PrefsHelper.getString(
                        context,
                        AppConstants.refreshTokenKey
                    )
                )
            ) {
                // Otherwise, when it reports true for the refresh token, a refresh is requested
                // and tokenRefreshCallback (code 4) continues the flow.
                val refreshTokenRequest = RefreshTokenRequest(PrefsHelper.getString(context, AppConstants.refreshTokenKey))
                LoginNavigator.refreshToken(context, refreshTokenRequest, tokenRefreshCallback)

            } else {
                // When the check fails for both tokens, the user is signed out and the payment
                // list is not loaded.
                LoginNavigator.signOut(context)
            }

        } else {
            fetchPaymentList()
        }

    }

    /**
     * Reclaims the shared TickCountdown listener, which another screen may have taken while this
     * one was in the background.
     */
    override fun onResume() {
        TickCountdown.listener = this
        super.onResume()
    }

    /**
     * Created lazily by handlePaymentSuccess and reused for later Google Pay posts until onDestroy
     * stops it.
     */
    private var paymentQueue: RequestQueue? = null

    /**
     * Stopping the queue keeps queued Google Pay requests from running after the activity is gone,
     * and clearing the field makes a later payment build a new queue.
     */
    override fun onDestroy() {
        paymentQueue?.stop()
        paymentQueue = null
        super.onDestroy()
    }

    /**
     * Reacts to the shared session countdown with two cases. A value below 1 ends the session and
     * shows a timeout alert; exactly 90 gives a single 500 ms vibration as a warning.
     */
    override fun onTick(millisUntilFinished: Long) {

        val minutes = millisUntilFinished / 60
        val seconds = millisUntilFinished % 60
        // The countdown is cancelled first so no further ticks arrive. The non-cancelable alert is
        // only shown while the activity is not finishing, because showing a dialog on a finishing
        // activity can fail.
        if (millisUntilFinished < 1) {
            TickCountdown.instance?.cancel()
            if (!isFinishing) {
                DialogBuilder.createAlert(
                    this,
                    "Your session has timed out. Please try again.",
                    null,
                    PaymentDialogHandler(this, 5)
                ).show().setCancelable(false)
            }
        } else if (millisUntilFinished.toInt() == 90) {
            // The value must equal 90 exactly, so a tick that skips from 91 to 89 gives no
            // vibration. API 26 and later use VibrationEffect, while older devices use the
            // deprecated duration overload.
            val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(500)
            }
        }
    }

    /**
     * Builds and shows a full-screen, non-cancelable order review dialog anchored at the bottom.
     * It lists the food items from fnbOrderResp and the on-screen total, and shows the rewards,
     * gift card, loyalty discount and promo rows only when their state applies. Several locals
     * share names with fields (totalAmount, giftCardAmount, giftCardText, totalDiscount), which is
     * why the field values are read through this.
     */
    fun reviewpopup()
    {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        dialog.setContentView(R.layout.payment_popup_fnb_layout)
        window!!.setGravity(Gravity.BOTTOM)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        dialog.setCancelable(false)
        val close = dialog.findViewById<ImageView>(R.id.icClose)
        val totalAmount = dialog.findViewById<TextView>(R.id.tvTotalAmount)
        val totalRewardsAmount = dialog.findViewById<TextView>(R.id.tvRewardsAmount)
        val rewards = dialog.findViewById<TextView>(R.id.tvRewards)
        val giftCardTxt = dialog.findViewById<TextView>(R.id.tvGiftCard)
        val giftCardText = dialog.findViewById<TextView>(R.id.tvGiftcardText)
        val giftCardAmount = dialog.findViewById<TextView>(R.id.tvGiftCardAmount)
        // The explicit cast means a missing or non-RecyclerView rvTicketTypes throws here instead
        // of later.
        val ticketrecycler = dialog.findViewById<View>(R.id.rvTicketTypes) as RecyclerView
        val promolayout = dialog.findViewById<RelativeLayout>(R.id.rlPromocodelayout)
        val promocode = dialog.findViewById<TextView>(R.id.tvPromoNo)
        val promoDiscount = dialog.findViewById<TextView>(R.id.tvPromoAmt)
        val totalDiscountLayout = dialog.findViewById<LinearLayout>(R.id.llTotalDiscount)
        val view = dialog.findViewById<View>(R.id.viewDisount)
        val viewDisount2 = dialog.findViewById<View>(R.id.viewDisount2)
        val totalDiscount = dialog.findViewById<TextView>(R.id.tvTotalDiscount)

        // Errors while filling the rewards row are caught and logged, so a missing view hides that
        // row instead of stopping the popup.
        if (isRewardsApplied) {
            try {
                totalRewardsAmount!!.text = "- $$rewardsAmount"
                rewards!!.visibility = View.VISIBLE
                totalRewardsAmount.visibility = View.VISIBLE
            } catch (e: Exception) {
                Log.i("popup", "crash")
            }
        }
        // this.giftCardAmount is the Float field, while giftCardAmount without this is the
        // TextView local declared above.
        if (this.giftCardAmount > 0) {
            try {
                giftCardAmount!!.text =
                    "- $" + priceFormat.format(this.giftCardAmount)
                giftCardText.text = this.giftCardText
                giftCardText.visibility = View.VISIBLE
                giftCardTxt!!.visibility = View.VISIBLE
                giftCardAmount.visibility = View.VISIBLE
                viewDisount2.visibility = View.VISIBLE
            } catch (e: Exception) {
                Log.i("popup", "crash")
            }
        }
        ticketrecycler.setHasFixedSize(true)
        dialog.setCanceledOnTouchOutside(false)
        ticketrecycler.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        // The close icon dismisses the dialog through CancelClickListener with code 9; touches
        // outside and back presses are disabled.
        close!!.setOnClickListener(CancelClickListener(dialog, 9))

        // The adapter shows the items stored in fnbOrderResp, not the list state held by this
        // activity.
        val foodItems = fnbOrderResp.DATA.food_items
        val adapter = FnbReviewAdapter(foodItems, context)
        ticketrecycler.adapter = adapter
        // Copies the on-screen amount, so the popup total includes any discounts already reflected
        // in tvAmount.
        totalAmount!!.text = binding.tvAmount.text.toString()
        // The loyalty discount row appears only for a non-empty value other than the exact string
        // "0.00"; "0.0", for example, would still be shown.
        if (fnbOrderResp.DATA.loyaltyDiscountAmount.isNullOrEmpty()) {
            view.visibility = View.GONE
            totalDiscountLayout.visibility = View.GONE
        } else {
            if (fnbOrderResp.DATA.loyaltyDiscountAmount != "0.00") {
                totalDiscountLayout.visibility = View.VISIBLE
                view.visibility = View.VISIBLE
                totalDiscount.text = fnbOrderResp.DATA.loyaltyDiscountAmount.toString()

            } else {
                view.visibility = View.GONE
                totalDiscountLayout.visibility = View.GONE
            }
        }
        // The promo code shown is whatever the discount field currently holds, paired with the
        // stored promoAmount text.
        if (isPromoCodeApplied) {
            promolayout.visibility = View.VISIBLE
            promocode.text = binding.etDiscountcode.text.toString()
            promoDiscount.text = promoAmount
            viewDisount2.visibility = View.VISIBLE
        } else {
            promolayout.visibility = View.GONE
        }
        dialog.show()
    }
    /**
     * Turns a Google Pay result into a signed purchase request. It reads the token JSON, builds a
     * body with merchant_ref, amount in cents, USD currency and a nested "3DS" object, and signs
     * it with an HMAC over key, nonce, timestamp, token and body. It then posts through
     * JsonPaymentRequest on the shared Volley queue. Nothing happens when the PaymentData carries
     * no payment method token.
     */
    fun handlePaymentSuccess(paymentData: PaymentData) {
        if (paymentData.paymentMethodToken != null) {
            // Needs Google Pay to return a billing address; a null address makes the !! throw,
            // which onActivityResult catches.
            val address = paymentData.cardInfo.billingAddress
            val name: String = address!!.name
            Log.d("PaymentData", "PaymentMethodToken received")
            val token: String = paymentData.paymentMethodToken!!.token
            // The token is a JSON string; getString throws JSONException if signedMessage,
            // protocolVersion or signature is missing.
            val tokenJSONObject = JSONObject(token)

            val signedMessage = tokenJSONObject.getString("signedMessage")
            val protocolVersion = tokenJSONObject.getString("protocolVersion")
            val signature = tokenJSONObject.getString("signature")
            var mercharRef = ""
            // The same rule sendEncryptedSale uses for its token: stored card key from
            // preferences, or else the order id.
            if (useStoredCard) {
                mercharRef = PrefsHelper.getString(
                    context, AppConstants.storedCardKey
                )
            } else {
                mercharRef = orderId
            }
            // Takes the displayed amount and removes the dollar sign, so tvAmount must hold a
            // plain decimal such as "$12.5".
            val amount = binding.tvAmount.text.toString().replace("$", "")
            val json: MutableMap<String, Any> = HashMap()
            json["merchant_ref"] = mercharRef
            json["transaction_type"] = "purchase"
            json["method"] = "3DS"
            // Converts dollars to cents as a string: "12.5" becomes 12.50 after setScale(2,
            // HALF_EVEN) and then "1250" once the dot is removed. "7" becomes "7.00" and then
            // "700".
            val decimalAmount: BigDecimal = BigDecimal(amount)
            val finalamount = decimalAmount.setScale(2, RoundingMode.HALF_EVEN).toString()
            val bigDecimalTempAmount =
                finalamount.replace(".", "")
            json["amount"] =
                bigDecimalTempAmount
            json["currency_code"] = "USD"
            // Carries the Google Pay protocolVersion, signedMessage and signature unchanged,
            // tagged with type "G".
            val secondJson: MutableMap<String, Any> = HashMap()
            secondJson["type"] = "G"
            secondJson["version"] = protocolVersion
            secondJson["data"] = signedMessage
            secondJson["signature"] = signature
            json["3DS"] = secondJson
            // The exact string built here is both signed and sent, so the body must not change
            // after this line or the signature no longer matches.
            val postData = JSONObject(json).toString()
            val headerMap: MutableMap<String, String> =
                HashMap()
            // The secret, key and token for the signature come from EnvData for environmentName.
            val env = EnvData.getProperties(environmentName)
            val secret = env.apiSecret
            val apikey = env.apiKey
            val token1: String = env.token
            // Without a secret, no nonce, timestamp or Authorization headers are added and the
            // request goes out unsigned.
            if (secret != null) {
                try {
                    // The nonce is the absolute value of a random long, as decimal text; the
                    // timestamp is epoch milliseconds.
                    val rand = SecureRandom.getInstance(
                        "SHA1PRNG"
                    )
                    val nonce: String = Math.abs(rand.nextLong()).toString()
                    val timestamp = System.currentTimeMillis().toString()
                    val sha256_hmac = Mac.getInstance("HmacSHA256")
                    val secret_key = SecretKeySpec(
                        secret.toByteArray(), "HmacSHA256"
                    )
                    sha256_hmac.init(secret_key)
                    // The signed text is the plain concatenation apikey + nonce + timestamp +
                    // token + body, with no separators, so the server must rebuild it in the same
                    // order.
                    val implodedString: String = apikey + nonce + timestamp + token1 + postData
                    val res_sha: String = toHexString(
                        sha256_hmac.doFinal(
                            implodedString.toByteArray(
                                Charset.forName("UTF-8")
                            )
                        )
                    )
                    // The HMAC bytes are first turned into lowercase hex by toHexString, and that
                    // hex text is then Base64-encoded without line breaks. A 32-byte HMAC becomes
                    // 64 hex characters and then 88 Base64 characters.
                    val authorization =
                        Base64.encodeToString(res_sha.toByteArray(), Base64.NO_WRAP)
                    headerMap["nonce"] = nonce
                    headerMap["timestamp"] = timestamp
                    headerMap["Authorization"] = authorization
                } catch (e: Exception) {
                }
            }
            val url: String = EnvData.getProperties(environmentName).url
            // Two separate PaymentResponseHandler instances built with this activity are passed
            // alongside the body, headers and endpoint URL.
            val jsonOblect = JsonPaymentRequest(
                postData,
                headerMap,
                this,
                url,
                PaymentResponseHandler(this),
                PaymentResponseHandler(this)
            )
            // Overrides Volley's default policy with an initial timeout of 0 and a retry count of
            // -1.
            jsonOblect.retryPolicy =
                DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
            // Reuses the activity's queue when one exists; otherwise it creates one on the
            // application context and keeps it so onDestroy can stop it.
            val requestQueue = paymentQueue
                ?: Volley.newRequestQueue(applicationContext).also { paymentQueue = it }
            requestQueue.add(jsonOblect)
        }
    }

    /**
     * Observer and listener objects are built with this activity during construction, before
     * onCreate registers them or hands them to adapters.
     */
    private val cancelBookingObserver = ApiResultObserver(1)
    @JvmField val giftCardListener = GiftCardListener(this)
    @JvmField val savedCardListener = PaymentCardListener(this)

    private val paymentCardListObserver = PaymentCardListObserver(this)

    /**
     * Requests the saved payment methods for this order from FoodVM. The request carries the user
     * id, orderId, the cinema key and the stored "reward_lastname", and is sent only when
     * AppHelper reports a network.
     */
    fun fetchPaymentList() {

        val paymentListReq = FnbPaymentListReq(
            "android",
            "5.29",
            PrefsHelper.getString(context, "userid"),
            orderId,
            PrefsHelper.getString(context, AppConstants.cinemaKey),
            PrefsHelper.getString(context, "reward_lastname")
        )
        // Offline, nothing is sent and no progress dialog appears; the method returns silently.
        if (AppHelper.isNetworkAvailable(context)) {
            AppHelper.showProgressDialog(context)
            foodVM.paymentList(
                LoginNavigator.getAuthorizationHeader(context), paymentListReq
            )
        }
    }

    /**
     * Obtains an encryption key for a card sale using the same token rule as onCreate. When
     * isTokenExpired reports true for the access token and a network is available, it shows
     * progress and asks PaymentVM for the key, whose LiveData encryptionObserver observes.
     * Otherwise it refreshes through tokenRefreshCallbackTwo (code 3) or signs out.
     */
    fun Encryptionkey() {
        if (LoginNavigator.isTokenExpired(
                PrefsHelper.getString(
                    context,
                    AppConstants.TOKEN_KEY
                )
            )
        ) {
            if (AppHelper.isNetworkAvailable(context)) {
                val encryptionReq = EncryptionReq(
                    PrefsHelper.getString(context, "userid"),
                    "android",
                    "5.29"
                )
                AppHelper.showProgressDialog(context)
                paymentVM.getEncryption(
                    LoginNavigator.getAuthorizationHeader(context), encryptionReq
                )
            }
        } else if (LoginNavigator.isTokenExpired(
                PrefsHelper.getString(
                    context,
                    AppConstants.refreshTokenKey
                )
            )
        ) {
            val refreshTokenRequest = RefreshTokenRequest(PrefsHelper.getString(context, AppConstants.refreshTokenKey))
            LoginNavigator.refreshToken(context, refreshTokenRequest, tokenRefreshCallbackTwo)
        } else {
            LoginNavigator.signOut(context)
        }
    }

    /**
     * Subscribed to paymentVM.encryptionDetails in onCreate.
     */
    private val encryptionObserver = PaymentFnbObserver(this, 3)

    /**
     * AES in CBC mode with PKCS7 padding, so the output is always a whole number of 16-byte
     * blocks: a 20-byte payload becomes 32 bytes and a 32-byte payload becomes 48. The iv must be
     * 16 bytes, or init throws.
     */
    fun encrypt(key: SecretKeySpec, iv: ByteArray, data: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        return cipher.doFinal(data)!!
    }

    private val myAccountObserver = CancelFnbObserver2(this)

    private val giftPayObserver = GiftPaymentObserver(this)
    private val giftRemoveObserver = GiftCardRemoveObserver(this)
    private val giftCardEnrollObserver = GiftCardEnrollObserver(this)
    private val foodLoadingObserver = PaymentFnbObserver(this, 7)
    /**
     * Leaves checkout for ShowtimeActivity. CLEAR_TASK with NEW_TASK removes every activity in the
     * current task, so back cannot return to this screen. The extra marks the launch as coming
     * from a cancelled transaction.
     */
    fun fetchShowTimes() {
        val intent = Intent(
            context,
            ShowtimeActivity::class.java
        )
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("fromcancelledtxn", true)
        startActivity(intent)
        finish()
    }

    /**
     * PaymentFnbObserver instances differ only by their integer code; each is subscribed to one
     * LiveData in onCreate, except apiErrorObserver, which takes three.
     */
    private val loyaltyObserver = PaymentFnbObserver(this, 1)
    private val accountObserver = PaymentFnbObserver(this, 0)
    private val removeLoyaltyObserver = PaymentFnbObserver(this, 9)
    private val apiErrorObserver = PaymentFnbObserver(this, 6)
    private val cardDetailObserver = PaymentFnbObserver(this, 2)
    private val accountJObserver = PaymentFnbObserver(this, 8)
    private val accountMObserver = PaymentFnbObserver(this, 5)
    private val deleteCardObserver = PaymentFnbObserver(this, 4)

    /**
     * Assigned in onCreate from findViewById; they duplicate some binding views but are separate
     * fields that the helper classes can reach.
     */
    lateinit var overallLayout: LinearLayout
    lateinit var giftCardLayout: LinearLayout
    lateinit var googlePaymentLayout: LinearLayout
    lateinit var llsavedCreditCards: LinearLayout
    lateinit var llCreditCardDetails: LinearLayout
    lateinit var dropDownIcon: ImageView
    lateinit var cardDetailsLayout: LinearLayout
    lateinit var cbNewCreditCard: RadioButton
    lateinit var addGiftCardLayout: LinearLayout
    lateinit var giftCardDetailLayout: LinearLayout
    lateinit var savedGiftCardLayout: LinearLayout
    lateinit var newGiftCardRadio: RadioButton
    lateinit var giftCardDropDown: ImageView
    lateinit var magicalLayout: LinearLayout
    lateinit var magicalDropDown: ImageView
    lateinit var discountLayout: LinearLayout
    lateinit var discountDetailsLayout: LinearLayout
    lateinit var amountToPayText: TextView
    lateinit var amountText: TextView
    lateinit var imgBack: ImageView
    @JvmField var isPaymentInProgress = false
    @JvmField var selectedCardPosition: Int = 0
    @JvmField var selectedGiftCardPosition: Int = 0
    /**
     * Nullable until an encryption response is stored; sendEncryptedSale receives its
     * EncryptionRes as an argument instead of reading this field.
     */
    @JvmField var encryptionResponse: EncryptionRes? = null
    @JvmField var savedCardToken: String? = null
    lateinit var cardinfo: List<CardDetail>
    lateinit var cardTypes: List<String>
    @JvmField var cardType: String? = null
    @JvmField var cardTypeText = ""
    @JvmField var dollarsInText = ""
    @JvmField var loyaltyPoints = ""
    @JvmField var mmrPromoApply = ""
    /**
     * Lists owned by the activity; the adapters and observers fill and read them.
     */
    @JvmField val cardNumbers = ArrayList<String>()
    @JvmField val giftCardNumbers = ArrayList<String>()
    @JvmField val paymentMethods = ArrayList<PaymentMethod>()
    @JvmField var expiryMonth = ""
    @JvmField var expiryYear = ""
    @JvmField var cvv = ""
    @JvmField var zipCode = ""
    @JvmField var giftCardSaveFlag = ""
    @JvmField var giftCardBalance = ""
    @JvmField var promoMessage = ""
    @JvmField var transactionTag = ""
    /**
     * Each PaymentRefreshCallback is built with this activity and a distinct code. onCreate uses
     * tokenRefreshCallback, and Encryptionkey uses tokenRefreshCallbackTwo.
     */
    @JvmField val tokenRefreshCallback = PaymentRefreshCallback(this, 4)
    @JvmField val sessionErrorCallback = PaymentRefreshCallback(this, 6)
    @JvmField val cardErrorCallback = PaymentRefreshCallback(this, 7)
    @JvmField val tokenRefreshCallbackTwo = PaymentRefreshCallback(this, 3)
    @JvmField val refreshAndRetryCallback = PaymentRefreshCallback(this, 1)
    @JvmField val networkErrorCallback = PaymentRefreshCallback(this, 2)

    companion object {
        const val DEFAULT_PAYMENT_CODE = 0

        // Builds, encrypts and submits the sale for the card and discount path. The Base64 plain
        // data key and iv from the EncryptionRes form an AES key, the chosen request is serialized
        // with Gson and encrypted, and the cipher text is wrapped in a CompleteSaleReq along with
        // the encrypted data key and the iv. A $0.00 promo order without rewards payment or a
        // linked rewards account goes to submitZeroDollarOrder; every other case goes to
        // completeSaleNew.
        @JvmStatic
        fun sendEncryptedSale(
            fnb: PaymentScreen_Fnb,
            encryptionRes: EncryptionRes
        ) {
            // The key length decides the AES variant: 16 decoded bytes give AES-128 and 32 give
            // AES-256.
            val key = Base64.decode(encryptionRes.DATA.data_key_plain_text, Base64.DEFAULT)
            val iv = Base64.decode(encryptionRes.DATA.iv, Base64.DEFAULT)
            val finalKey = SecretKeySpec(key, 0, key.size, "AES")
            try {
                // Changes the activity's own field, so the stripped number stays in place after
                // this call.
                fnb.cardNumber =fnb.cardNumber.replace(" ", "")

                val amount = fnb. binding.tvAmount.text.toString()
                // The zero-dollar test compares the displayed text exactly with "$0.00". With a
                // promo applied, "$0.00" on screen, no rewards payment and no linked rewards, the
                // zero-dollar request is sent; "$0.0" or any other amount takes the full
                // confirmation path.
                if (fnb.isPromoCodeApplied && amount == "$0.00" && !fnb.isPaidWithRewards) {
                    if (!fnb.isRewardsLinked) {
                        val connectivityManager = fnb.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetworkInfo = connectivityManager.activeNetworkInfo
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                            // Stays null unless first name, last name and email are all present in
                            // the secure preferences; the serialize and encrypt steps below still
                            // run either way.
                            var Req: FnbConfirmationZerodollarReq? = null
                            val firstName =
                                fnb.preferencesHelper.readString(SecurePrefs.FIRST_NAME_KEY)
                            if (firstName != null) {
                                val lastName =
                                    fnb.preferencesHelper.readString(SecurePrefs.LAST_NAME_KEY)
                                if (lastName != null) {
                                    val email =
                                        fnb.preferencesHelper.readString(SecurePrefs.EMAIL_KEY)
                                    if (email != null) {
                                        // The order id from fnbOrderResp fills this slot, with the
                                        // amount slot after it set to "0".
                                        val total: String =
                                         fnb.fnbOrderResp.DATA.orderId.toString()

                                        val storeName = PrefsHelper.getString(
                                            fnb.context,
                                            AppConstants.cinemaKey
                                        )
                                        val fnb_flag = PrefsHelper.getString(
                                            fnb.context, "userid"
                                        )

                                        Req =
                                            FnbConfirmationZerodollarReq("android",
                                                "5.29",
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    email,
                                                    "",
                                                    "",
                                                    firstName,
                                                lastName,
                                                    total,
                                                    "0",
                                                storeName,
                                            fnb_flag,
                                                    "",
                                                    "",
                                                    "1"
                                            )
                                    }
                                }
                            }
                            // The JSON is encrypted as UTF-8 bytes with the key and iv decoded
                            // above.
                            val json = Gson().toJson(Req)
                            val encryptData = json.toByteArray(Charsets.UTF_8)
                            val encrypt = fnb.encrypt(
                                finalKey,
                                iv,
                                encryptData
                            )
                            // Clears the plain data key on the response object once it has been
                            // used, so only the encrypted key goes into the request.
                            encryptionRes.DATA.data_key_plain_text =
                                ""
                            // The cipher text is Base64 with DEFAULT flags, which adds line
                            // breaks, unlike the NO_WRAP used for the Google Pay header.
                            val enData_Req = CompleteSaleReq(
                                Base64.encodeToString(
                                    encrypt,
                                    Base64.DEFAULT
                                ),
                                encryptionRes.DATA.data_key_encrypted,
                                encryptionRes.DATA.iv,
                                "android",
                                "5.29",
                                PrefsHelper.getString(
                                    fnb.context,
                                    "userid"
                                )
                            )
                            // Zero-dollar orders go to a separate FoodVM call and carry no card
                            // data.
                            fnb.foodVM.submitZeroDollarOrder(
                                LoginNavigator.getAuthorizationHeader(
                                    fnb.context
                                ), enData_Req
                            )
                        } else {
                            // Offline, NoInternetActivity opens and no order is sent.
                            fnb.context.startActivity(Intent(fnb.context, NoInternetActivity::class.java))
                        }
                    } else {
                        // The loyalty flag becomes "1" only when rewards are linked and the stored
                        // card number is non-empty; it is "0" otherwise, with an empty number.
                        var loyaltyCardNumber = ""
                        var loyaltyFlag = "0"
                        if (fnb.isRewardsLinked) {
                            if (fnb.preferencesHelper.readString(SecurePrefs.CARD_NO_KEY).toString().length > 0) {
                                loyaltyCardNumber =
                                    fnb.preferencesHelper.readString(SecurePrefs.CARD_NO_KEY).toString()
                                loyaltyFlag = "1"
                            }
                        }
                        // Same choice as handlePaymentSuccess: stored card key when useStoredCard
                        // is set, otherwise the order id.
                        var token = ""
                        if (fnb.useStoredCard) {
                            token = PrefsHelper.getString(
                                fnb.context, AppConstants.storedCardKey
                            )
                        } else {
                            token = fnb.orderId
                        }

                        // The full confirmation carries card fields, gift card fields, promo
                        // fields and both loyaltyCardNumber values: first the activity field, then
                        // the one read from secure preferences.
                        val payload =  FnbConfirmationReq(
                            "android",
                            "5.29",
                            fnb.quantity.toString(),
                            fnb.cardNumber,
                            fnb.cardTypeText,
                            fnb.cvv,
                            fnb.zipCode,
                            fnb.preferencesHelper.readString(SecurePrefs.EMAIL_KEY).toString(),
                            fnb.expiryMonth,
                                fnb.expiryYear,
                            fnb.cardFirstName,
                            fnb.cardLastName,
                            token,
                            fnb.rewardPoints.toString(),
                            PrefsHelper.getString(
                                fnb.context, AppConstants.cinemaKey
                            ),
                            PrefsHelper.getString(
                                fnb.context, "userid"
                            ),
                            fnb.promoCode,
                            fnb.promoDescription,
                            fnb.promoCodeAmount,
                            fnb.giftCardNumber,
                            fnb.giftCardExpiry,
                            fnb .giftCardPin,
                            fnb.loyaltyCardNumber,
                            loyaltyFlag,
                            loyaltyCardNumber
                            )
                        val json = Gson().toJson(payload)
                        val encryptData = json.toByteArray(Charsets.UTF_8)
                        val encrypt = fnb.encrypt(
                            finalKey,
                            iv,
                            encryptData
                        )
                        encryptionRes.DATA.data_key_plain_text = ""
                        val enData_Req = CompleteSaleReq(
                            Base64.encodeToString(encrypt, Base64.DEFAULT),
                            encryptionRes.DATA.data_key_encrypted,
                            encryptionRes.DATA.iv,
                            "android",
                            "5.29",
                            PrefsHelper.getString(
                                fnb.context, "userid"
                            )
                        )
                        // The linked-rewards zero-dollar case is submitted through
                        // completeSaleNew, like a normal card sale.
                        fnb.foodVM.completeSaleNew(
                            LoginNavigator.getAuthorizationHeader(
                                fnb.context
                            ), enData_Req
                        )
                    }
                } else {
                    // Same loyalty and token rules as the rewards-linked branch above, applied to
                    // every order whose amount is not the zero-dollar case.
                    var loyaltyCardNumber = ""
                    var loyaltyFlag = "0"
                    if (fnb.isRewardsLinked) {
                        if (fnb.preferencesHelper.readString(SecurePrefs.CARD_NO_KEY).toString().length > 0) {
                            loyaltyCardNumber =
                                fnb.preferencesHelper.readString(SecurePrefs.CARD_NO_KEY).toString()
                            loyaltyFlag = "1"
                        }
                    }
                    var token = ""
                    if (fnb.useStoredCard) {
                        token = PrefsHelper.getString(
                            fnb.context, AppConstants.storedCardKey
                        )
                    } else {
                        token = fnb.orderId
                    }
                    val payload = FnbConfirmationReq(
                        "android",
                        "5.29",
                        fnb.quantity.toString(),
                        fnb . cardNumber,
                        fnb.cardTypeText,
                        fnb.cvv,
                        fnb.zipCode,
                        fnb.preferencesHelper.readString(SecurePrefs.EMAIL_KEY).toString(),
                        fnb.expiryMonth,
                        fnb.expiryYear,
                        fnb.cardFirstName,
                        fnb.cardLastName,
                        token,
                        fnb.rewardPoints.toString(),
                        PrefsHelper.getString(
                            fnb.context,
                            AppConstants.cinemaKey
                        ),
                        PrefsHelper.getString(
                            fnb.context, "userid"
                        ),
                        fnb.promoCode,
                        fnb.promoDescription,
                        fnb.promoCodeAmount,
                        fnb.giftCardNumber,
                        fnb.giftCardExpiry,
                        fnb.giftCardPin,
                        fnb.loyaltyCardNumber,
                        loyaltyFlag,
                        loyaltyCardNumber
                    )


                    val json = Gson().toJson(payload)
                    val encryptData = json.toByteArray(Charsets.UTF_8)
                    val encrypt = fnb.encrypt(
                        finalKey,
                        iv,
                        encryptData
                    )
                    encryptionRes.DATA.data_key_plain_text = ""
                    val enData_Req =
                        CompleteSaleReq(
                            Base64.encodeToString(encrypt, Base64.DEFAULT),
                            encryptionRes.DATA.data_key_encrypted,
                            encryptionRes.DATA.iv,
                            "android",
                            "5.29",
                            PrefsHelper.getString(
                                fnb.context, "userid"
                            )
                        )
                    // Only GeneralSecurityException is caught below; other exceptions, such as a
                    // bad Base64 key or iv, reach the caller.
                    fnb.foodVM.completeSaleNew(
                        LoginNavigator.getAuthorizationHeader(
                            fnb.context
                        ), enData_Req
                    )
                }
            } catch (e: GeneralSecurityException) {
                // A failed encryption only prints the stack trace; no request is sent and no
                // message is shown.
                e.printStackTrace()
            }
        }

        // Writes each byte as two lowercase hex digits, negative bytes included, so {0x0a, -1}
        // becomes "0aff" and the result is always twice the input length.
        fun toHexString(bytes: ByteArray): String {
            val sb = StringBuilder(bytes.size * 2)
            for (b in bytes) {
                sb.append(String.format("%02x", b))
            }
            return sb.toString()
        }
    }
}
