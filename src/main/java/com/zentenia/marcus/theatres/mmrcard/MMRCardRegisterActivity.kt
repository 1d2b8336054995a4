/*
 * Lets the user link an existing rewards card, sign up for one, or go on without either, before a
 * pending seat booking or food order continues. onCreate reads the "from" preference to load
 * either the saved food order or the saved seat block request. It then fills the header, wires six
 * click listeners and subscribes four observers to the shared MMRCardLinkVM. submitMMRCard
 * branches on isLinkMode and then isSignUpMode: each of those paths sends a request through the
 * view model's callback. Otherwise it attaches any stored card number to the pending request and
 * places the order or blocks the seats. showRewardDialog builds a modal that shows a reward
 * number.
 */
package com.zentenia.marcus.theatres.mmrcard

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.binding.MmrCardRegisterBinding
import app.clicks2.CommonUtils
import app.dialogs.ApiCallback
import app.dialogs.DialogActions
import app.dialogs.MMRCardClickListener
import app.dialogs.MMRCardObserver
import app.net.AppHelper
import app.seatlayout.dialogs.RetrofitCallback
import app.fnb.adapter.RefreshDispatcher
import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetmmrSignUpByUserIdReq
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatReq
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatResp
import com.zentenia.marcus.theatres.api.ApiModels.enrollcard.LinkMMRReq
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderReq
import app.adapter.ClickHandler
import app.ui4.ApiHolder
import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import app.ui4.SecurePrefs
import app.ui4.TypefaceSpanCompat
import dialogs.DialogBuilder
import retrofit2.Callback
import validation.StringUtils

class MMRCardRegisterActivity : BaseActivity() {
    @JvmField val activity: MMRCardRegisterActivity = this@MMRCardRegisterActivity
    /**
     * submitMMRCard checks isLinkMode before isSignUpMode, so with both true only the link path
     * runs; with both false it continues the booking or order without enrolment.
     */
    @JvmField var isLinkMode: Boolean = false
    @JvmField var isSignUpMode: Boolean = false
    /**
     * Overwritten with the typed rewards number just before a link request is enqueued; until then
     * it keeps its placeholder.
     */
    @JvmField var rewardNumber: String = "invalid"
    /**
     * Only one of blockSeatReq and foodOrderReq is initialised in onCreate, chosen by the "from"
     * preference. Reading the other throws UninitializedPropertyAccessException, which is why
     * submitMMRCard re-checks the same preference before touching either.
     */
    lateinit var blockSeatReq: BlockSeatReq
    lateinit var foodOrderReq: FoodOrderReq
    lateinit var mmrCardLinkVM: MMRCardLinkVM
    val binding by DialogBuilder.lazyValue { MmrCardRegisterBinding.inflate(layoutInflater) }
    /**
     * The four observers are the same class and differ only in the integer passed with the
     * activity.
     */
    private val signUpObserver: MMRCardObserver = MMRCardObserver(this, 3)
    private val errorObserver: MMRCardObserver = MMRCardObserver(this, 2)
    private val loadingObserver: MMRCardObserver = MMRCardObserver(this, 1)
    private val resultObserver: MMRCardObserver = MMRCardObserver(this, 0)
    @JvmField val refreshDispatcher: RefreshDispatcher = RefreshDispatcher(this, 6)

    fun showKeyboard(view: View) {
        val inputMethodManager: InputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, 0)
    }

    /**
     * The view's window token identifies which window loses the keyboard, so the view has to be
     * attached for the call to take effect.
     */
    fun hideKeyboard(view: View) {
        val inputMethodManager: InputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)
        val ivMmr: ImageView = findViewById(R.id.ivMmr)
        binding.tvUnderlined.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // A stored "from" of "Fnb" means a food order is pending; any other value, including an
        // empty one, means a seat booking. The !! throws if the matching object was never saved.
        if (PrefsHelper.getString(activity, "from") == "Fnb") {
            this.foodOrderReq = PrefsHelper.getObject(activity, FoodOrderReq::class.java, AppConstants.foodOrderReqKey)!!
        } else {
            this.blockSeatReq = PrefsHelper.getObject(activity, BlockSeatReq::class.java, AppConstants.blockSeatReqKey)!!
        }
        if (PrefsHelper.getString(activity, "from") == "Fnb") {
            binding.tvHeader.text = PrefsHelper.getString(activity, AppConstants.fnbHeaderKey)
        } else {
            binding.tvHeader.text = PrefsHelper.getString(activity, AppConstants.bookingHeaderKey)
        }
        Glide.with(activity).load(R.drawable.magiclogin).into(binding.ivMagicLogo)
        binding.tvUnderlined.setOnClickListener(MMRCardClickListener(this, 0))
        binding.layoutLinkCard.setOnClickListener(MMRCardClickListener(this, 1))
        binding.layoutSignUp.setOnClickListener(MMRCardClickListener(this, 2))
        binding.etDateOfBirth.setOnClickListener(MMRCardClickListener(this, 3))
        binding.ivBack.setOnClickListener(MMRCardClickListener(this, 4))
        binding.btnProceed.setOnClickListener(MMRCardClickListener(this, 5))
        val viewModelStore: ViewModelStore = viewModelStore
        val defaultViewModelProviderFactory: ViewModelProvider.Factory =
            defaultViewModelProviderFactory
        val defaultViewModelCreationExtras = this.defaultViewModelCreationExtras
        val viewModelBuilder =
            ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        val qualifiedName: String? = MMRCardLinkVM::class.qualifiedName
        if (qualifiedName != null) {
            // This key is the same one ViewModelProvider.get(Class) builds, so the activity gets
            // back the same MMRCardLinkVM instance for as long as its ViewModelStore lives,
            // including across configuration changes.
            this.mmrCardLinkVM = viewModelBuilder.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName",
                MMRCardLinkVM::class.java
            )
            // Observing with the activity as owner delivers updates only while it is started and
            // drops the observers when it is destroyed.
            mmrCardLinkVM.cardLinkData.observe(this, this.loadingObserver)
            mmrCardLinkVM.blockSeatData.observe(this, this.signUpObserver)
            mmrCardLinkVM.signupData.observe(this, this.errorObserver)
            mmrCardLinkVM.errorData.observe(this, this.resultObserver)
        } else {
            // qualifiedName is null only for local or anonymous classes, which cannot be keyed
            // this way.
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString())
        }
    }

    fun submitMMRCard() {
        // Clears errors left by a previous attempt so only the current failure is shown.
        binding.tilRewardsNumber.isErrorEnabled = false
        binding.tilLastName.isErrorEnabled = false
        if (this.isLinkMode) {
            // The enrolment flag and the cleared loyaltyStatus are written before validation, so
            // they stay changed even when the input is then rejected.
            PrefsHelper.putBoolean(activity, AppConstants.mmrEnrollKey, true)
            AppConstants.loyaltyStatus = ""
            // A true result from isEditTextValid is treated as a rejection. The rewards field is
            // checked first, and the early return means at most one field error shows at a time.
            if (CommonUtils.isEditTextValid(binding.etRewardsNumber)) {
                binding.tilRewardsNumber.isErrorEnabled = true
                binding.tilRewardsNumber.error = "Please enter valid rewards account number"
                return
            } else if (CommonUtils.isEditTextValid(binding.etLastName)) {
                binding.tilLastName.isErrorEnabled = true
                binding.tilLastName.error = getString(R.string.str_last_name)
                return
            } else {
                val linkMMRReq = LinkMMRReq(
                    PrefsHelper.getString(activity, "userid"),
                    binding.etRewardsNumber.text.toString(), binding.etLastName.text.toString(), "5.29", "android"
                )
                // With no network the method returns without a request or message; the progress
                // dialog appears only when a call is actually enqueued.
                if (AppHelper.isNetworkAvailable(activity)) {
                    AppHelper.showProgressDialog(activity)
                    this.rewardNumber = binding.etRewardsNumber.text.toString()
                    val viewModel = this.mmrCardLinkVM
                    ApiHolder.apiClient
                    val authorization = LoginNavigator.getAuthorizationHeader(activity)
                    val cardRepository = viewModel.apiCallback
                    // The call runs asynchronously, and its result reaches an ApiCallback built
                    // around the same repository object.
                    cardRepository.apiService.linkMMRWithUserAccount(authorization, linkMMRReq)
                        .enqueue(ApiCallback(cardRepository, 0))
                    return
                }
                return
            }
        }
        if (this.isSignUpMode) {
            val dateOfBirth = binding.etDateOfBirth.text.toString()
            // Sign-up needs a date of birth; a blank one raises a dialog and sends nothing.
            if (StringUtils.isBlankText(dateOfBirth)) {
                DialogBuilder.build(
                    this,
                    getString(R.string.str_birthday),
                    null,
                    DialogActions.CONFIRM_E
                ).show()
                return
            } else {
                AppConstants.loyaltyStatus = ""
                PrefsHelper.putBoolean(activity, AppConstants.mmrEnrollKey, true)
                val getmmrSignUpByUserIdReq = GetmmrSignUpByUserIdReq(
                    PrefsHelper.getString(activity, "userid"),
                    "android",
                    "5.29",
                    dateOfBirth
                )
                if (AppHelper.isNetworkAvailable(activity)) {
                    AppHelper.showProgressDialog(activity)
                    val viewModel = this.mmrCardLinkVM
                    ApiHolder.apiClient
                    val authorization = LoginNavigator.getAuthorizationHeader(activity)
                    val cardRepository = viewModel.apiCallback
                    cardRepository.apiService.mmrSignUpByUserId(authorization, getmmrSignUpByUserIdReq)
                        .enqueue(ApiCallback(cardRepository, 1))
                    return
                }
                return
            }
        }
        // Neither mode is set: the rewards last name is copied from the secure store into plain
        // preferences, and enrolment is marked false.
        PrefsHelper.putString(activity, "reward_lastname", getPreferencesHelper().readString(
            SecurePrefs.lastNameKey
        ).toString())
        PrefsHelper.putBoolean(activity, AppConstants.mmrEnrollKey, false)
        val mutableList = ArrayList<String>()
        // The card list holds at most one entry: the stored card number when it is non-empty. For
        // example, a stored empty string leaves the list empty, and that empty list is still sent
        // with the request.
        if (getPreferencesHelper().readString(
                SecurePrefs.cardNoKey
            ).toString().length > 0
        ) {
            mutableList.add(
                getPreferencesHelper().readString(
                    SecurePrefs.cardNoKey
                ).toString()
            )
        } else {
            mutableList.clear()
        }
        // Food orders go straight through LoginNavigator, and only this path sets loyaltyStatus to
        // "true". It is set right after the call starts.
        if (PrefsHelper.getString(activity, "from") == "Fnb") {
            if (AppHelper.isNetworkAvailable(activity)) {
                AppHelper.showProgressDialog(activity)
                this.foodOrderReq.loyalty_card = mutableList
                ApiHolder.apiClient
                LoginNavigator.placeFoodOrderSimple(
                    activity,
                    this.foodOrderReq,
                    LoginNavigator.getAuthorizationHeader(
                        activity
                    )
                )
                AppConstants.loyaltyStatus = "true"
                return
            }
            return
        }
        // Seat path: the card list replaces loyaltycards on the saved request, and blockSeat is
        // enqueued through the view model's link callback. Without network nothing happens and no
        // dialog is shown.
        if (AppHelper.isNetworkAvailable(activity)) {
            AppHelper.showProgressDialog(activity)
            this.blockSeatReq.loyaltycards = mutableList
            val viewModel = this.mmrCardLinkVM
            ApiHolder.apiClient
            val authorizationHeader = LoginNavigator.getAuthorizationHeader(activity)
            val request = this.blockSeatReq
            val seatApi = viewModel.linkCallback
            seatApi.apiClient.blockSeat(authorizationHeader, request)
                .enqueue(RetrofitCallback(seatApi, 0) as Callback<BlockSeatResp>)
        }
    }

    companion object {
        const val DEFAULT_INT: Int = 0

        @JvmStatic
        fun showRewardDialog(
            mMRCardRegisterActivity: MMRCardRegisterActivity,
            rewardNumber: String,
            helpMessage: String?
        ) {
            // The dialog uses the passed instance's activity field as its context, so it is tied
            // to that activity's window.
            val context: Context = mMRCardRegisterActivity.activity
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            var window = dialog.window
            dialog.setContentView(R.layout.popup_mmr_enroll)
            // The window is centred and given a transparent background, so only the inflated
            // layout is drawn.
            window!!.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window = dialog.window
            window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // With cancelling off, back presses and outside taps leave the dialog open, so closing
            // it depends on the proceed button's handler.
            dialog.setCancelable(false)
            val rewardText: View = dialog.findViewById(R.id.tvMMRReward)
            val helpText: View = dialog.findViewById(R.id.tvMMRHelp)
            val proceedButton: View = dialog.findViewById(R.id.rvProceed)
            val boldTypeface = Typeface.createFromAsset(context.assets, "fonts/montserrat_bold.ttf")
            val regularTypeface = Typeface.createFromAsset(
                context.assets,
                "fonts/montserrat_regular.ttf"
            )
            // The span offsets match the fixed prefix: 0–5 is "Your " (regular), 5–20 is "Rewards
            // Number " (bold), 20–23 is "is " (regular), and from 23 the number is bold. For
            // "12345" the last span is 23–28, which is the full string length.
            val spannableString =
                SpannableString("Your Rewards Number is $rewardNumber")
            // SPAN_EXCLUSIVE_EXCLUSIVE: text typed at either edge of a span does not take its
            // typeface.
            spannableString.setSpan(TypefaceSpanCompat(regularTypeface, DEFAULT_INT), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(TypefaceSpanCompat(boldTypeface, DEFAULT_INT), 5, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(TypefaceSpanCompat(regularTypeface, DEFAULT_INT), 20, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The end offset is computed from the number's length, so the last span always stops
            // exactly at the end of the text.
            spannableString.setSpan(
                TypefaceSpanCompat(boldTypeface, DEFAULT_INT), 23, rewardNumber.length + 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            (rewardText as TextView).text = spannableString
            // A null or empty help message hides the view with GONE, so it takes no space in the
            // dialog.
            if (helpMessage == null || helpMessage.length == 0) {
                (helpText as TextView).visibility = View.GONE
            } else {
                (helpText as TextView).text = helpMessage
                helpText.visibility = View.VISIBLE
            }
            (proceedButton as RelativeLayout).setOnClickListener(
                ClickHandler(
                    mMRCardRegisterActivity,
                    dialog,
                    rewardNumber,
                    6
                )
            )
            dialog.show()
        }
    }
}
