/*
 * Collects guest checkout details, registers the guest, and can place a guest food order. onCreate
 * fills the order summary, prefills the form from stored guest values, and sends clicks to
 * GuestClickListener by index. It then attaches four GuestResponseObserver instances to the
 * GuestVM LiveData. proceedToCheckout saves the typed fields to prefs and sends a registration
 * request. proceedToFnb builds a guest food order from stored values. Both requests are sent only
 * when the network is available; otherwise they return without a message.
 */
package com.zentenia.marcus.theatres.guestcheckout

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import app.broadcast.ClickHandler
import app.ui.callbacks.GuestClickListener
import app.ui.callbacks.GuestResponseObserver
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderReqGuest
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ReqFooditem
import com.zentenia.marcus.theatres.api.ApiModels.guest.GuestRegReq
import com.zentenia.marcus.theatres.api.ApiModels.guest.Preference
import app.binding.GuestScreenBinding
import app.fnb.SwitchTextWatcher
import app.net.AppHelper
import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.LoginNavigator
import app.ui4.SecurePrefs
import app.ui4.PrefsHelper

class GuestScreenNew : BaseActivity() {
    lateinit var guestVM: GuestVM
    @JvmField val activity: GuestScreenNew = this
    @JvmField val context: GuestScreenNew = this
    val binding by lazy { GuestScreenBinding.inflate(layoutInflater) }
    /**
     * Both flags start false, and nothing in this file changes them.
     */
    @JvmField var rewardMode: Boolean = false
    @JvmField var enrollMode: Boolean = false

    companion object{
        const val DEFAULT_INT = 0
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun proceedToFnb(guestScreenNew: GuestScreenNew, authorization: String) {
            // loyalty_card gets a one-element list holding the stored preferred cinema when its
            // string form is non-empty, and an empty list otherwise.
            val preferredCinemas = ArrayList<String>()
            if (guestScreenNew.preferencesHelper.getValue(SecurePrefs.PREFERRED_CINEMA).toString().isNotEmpty()) {
                preferredCinemas.add(guestScreenNew.preferencesHelper.getValue(SecurePrefs.PREFERRED_CINEMA).toString())
            } else {
                preferredCinemas.clear()
            }

            // The same stored email is sent twice, as email and user_email. The order carries the
            // cart's food items.
            val guest = FoodOrderReqGuest(
                app_plateform = "android", app_version = "5.29",
                email = guestScreenNew.preferencesHelper.getValue(SecurePrefs.EMAIL).toString(),
                firstname = guestScreenNew.preferencesHelper.getValue(SecurePrefs.FIRST_NAME).toString(),
                fooditems = AppConstants.foodItems as ArrayList<ReqFooditem>,
                lastname = PrefsHelper.getString(guestScreenNew.activity, "lastname"),
                ordermode = "Pickup", showtime = PrefsHelper.getString(guestScreenNew.activity, "fnbshowtime"),
                theatre_code = PrefsHelper.getString(guestScreenNew.activity, AppConstants.SITE_CODE),
                user_id = PrefsHelper.getString(guestScreenNew.activity, "userid"),
                booking_info_id = PrefsHelper.getString(guestScreenNew.activity, "bookinginfoid"),
                seatdetails = PrefsHelper.getString(guestScreenNew.activity, "seatdetails"),
                loyalty_card = preferredCinemas,
                mobile = guestScreenNew.preferencesHelper.getValue(SecurePrefs.PHONE_NUMBER).toString(),
                user_email = guestScreenNew.preferencesHelper.getValue(SecurePrefs.EMAIL).toString(),
                guest_user = "1", is_guest = "1", flowdetails = PrefsHelper.getDeviceId(guestScreenNew.activity))

            // The order object is built even when offline, in which case nothing is sent and no
            // dialog appears. The unchecked cast of AppConstants.foodItems throws
            // ClassCastException if that value is not an ArrayList at run time.
            if (AppHelper.isNetworkAvailable(guestScreenNew.activity)) {
                AppHelper.showProgressDialog(guestScreenNew.activity)
                LoginNavigator.placeGuestFoodOrder(guestScreenNew.activity, guest, authorization, false)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // This assigns the flags rather than adding to them, so the text view keeps only the
        // underline flag.
        binding.tvNativeApp.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        binding.tvNativeApp.setOnClickListener(GuestClickListener(this, 0))

        // Any other value of "from", including a missing one, shows the general order summary.
        if (PrefsHelper.getString(activity, "from") == "Fnb") {
            binding.tvOrSummary.text = PrefsHelper.getString(activity, AppConstants.FNB_SUMMARY)
        } else {
            binding.tvOrSummary.text = PrefsHelper.getString(activity, AppConstants.ORDER_SUMMARY)
        }
        // The index tells the shared listener type which view was tapped, with tvNativeApp using 0
        // above.
        binding.tvNext.setOnClickListener(GuestClickListener(this, 1))
        binding.tvBack.setOnClickListener(GuestClickListener(this, 2))
        binding.tvContinue.setOnClickListener(GuestClickListener(this, 3))
        binding.tvCheckRal.setOnClickListener(GuestClickListener(this, 4))
        binding.tvRalCreate.setOnClickListener(GuestClickListener(this, 5))
        binding.edPhone2.addTextChangedListener(SwitchTextWatcher(binding.edPhone2, 7))
        // Replaces the listener set on tvContinue above
        binding.tvContinue.setOnClickListener(ClickHandler(this, 8))

        // The form is prefilled only when a site code is stored. The phone number goes through
        // AppHelper.formatMobileInput instead of being set directly.
        if (PrefsHelper.getString(activity,AppConstants.SITE_CODE).isNotEmpty()) {
            binding.edName2.setText(PrefsHelper.getString(activity, AppConstants.GUEST_FIRST_NAME))
            binding.edLastname2.setText(PrefsHelper.getString(activity, AppConstants.GUEST_LAST_NAME))
            binding.edEmail2.setText(PrefsHelper.getString(activity, AppConstants.GUEST_EMAIL))
            val phone = PrefsHelper.getString(activity, AppConstants.GUEST_MOBILE)
            AppHelper.formatMobileInput(binding.edPhone2, phone)
        }

        // The four observer properties are declared below but are initialized during construction,
        // before onCreate, so they are non-null here.
        guestVM = ViewModelProvider(this).get(GuestVM::class.java)
        guestVM.registrationLiveData.observe(this, registrationObserver)
        guestVM.validateLiveData.observe(this, validateObserver)
        guestVM.mmrSignupLiveData.observe(this, mmrObserver)
        guestVM.errorLiveData.observe(this, errorObserver)

    }

    fun showKeyboard(view: View) {
        val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }

    /**
     * This uses the view's window token, so the view must be attached to a window for the keyboard
     * to close.
     */
    fun hideKeyboard(view: View) {
        val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The guest fields are written to prefs before the network check, so they persist even when no
     * request is sent. They come back as prefill the next time the screen opens with a site code
     * stored. GuestRegReq takes its arguments by position: first name, last name, email, phone,
     * preferences, state, app version, platform.
     */
    fun proceedToCheckout() {
        val pref = Preference(PrefsHelper.getStringList(activity, "preferedcinema"), PrefsHelper.getStringList(activity, "preferedgenre"), PrefsHelper.getStringList(activity, "preferedlanguages"))
        PrefsHelper.setString(activity, AppConstants.GUEST_FIRST_NAME, binding.edName2.text.toString())
        PrefsHelper.setString(activity, AppConstants.GUEST_LAST_NAME, binding.edLastname2.text.toString())
        PrefsHelper.setString(activity, AppConstants.GUEST_EMAIL, binding.edEmail2.text.toString())
        PrefsHelper.setString(activity, AppConstants.GUEST_MOBILE, binding.edPhone2.text.toString())
        // The phone is stored exactly as it appears in the field, including any formatting applied
        // to the input.
        preferencesHelper.setMobileNo(binding.edPhone2.text.toString())
        val regReq = GuestRegReq(binding.edName2.text.toString(), binding.edLastname2.text.toString(), binding.edEmail2.text.toString(), binding.edPhone2.text.toString(), pref, PrefsHelper.getString(activity, "state"), "5.29", "android")
        if (AppHelper.isNetworkAvailable(activity)) {
            AppHelper.showProgressDialog(activity)
            guestVM.callApiRegistration(regReq)
        }
    }

    /**
     * The index picks which response each observer handles: 2 registration, 3 validation, 1
     * signup, 0 errors.
     */
    val registrationObserver = GuestResponseObserver(this, 2)
    val validateObserver = GuestResponseObserver(this, 3)
    val mmrObserver = GuestResponseObserver(this, 1)
    val errorObserver = GuestResponseObserver(this, 0)


}
