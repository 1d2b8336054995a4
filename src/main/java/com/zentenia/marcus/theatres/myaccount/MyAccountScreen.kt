/*
 * Shows and edits the signed-in user's account. onCreate sets tracking attributes and attaches
 * MyAccountObserver instances to MyAccountVM's three LiveData fields. It then requests the account
 * when a "modify" extra is present, or else replays the cached MyAccountResp from preferences
 * through the same observer. validateAndSubmit checks the form, then either marks a social account
 * as linked or sends an UpdateAccountReq built from the inputs and the flag fields kept on this
 * activity. Both the load request and the update request choose between calling the view model,
 * refreshing the token through a MyAccountRefreshHandler, or signing out, based on what
 * isTokenExpired returns for the access and refresh tokens.
 */
package com.zentenia.marcus.theatres.myaccount

import com.zentenia.marcus.theatres.homepage.HomeActivity
import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider

import app.myaccount.ui.MyAccountClickListener
import app.myaccount.ui.MyAccountCheckListener
import app.myaccount.ui.launcherDelayCoroutine
import app.myaccount.ui.MyAccountObserver
import app.myaccount.ui.MyAccountRefreshHandler
import app.myaccount.ui.MyAccountSetupRunnable
import app.myaccount.ui.MyAccountSignOutHandler
import app.myaccount.ui.PhoneNumberFormatWatcher

import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.GoogleApiClient
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.BookingHistory
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.GiftCards
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.LoyaltyNo
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyAccountReq
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyAccountResp
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.Preference
import com.zentenia.marcus.theatres.api.ApiModels.myaccountupdate.UpdateAccountReq
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.commonview.WrapContentViewPagerMyAccount
import com.zoho.salesiqembed.ZohoSalesIQ

import de.hdodenhof.circleimageview.CircleImageView

import app.ui4.BaseActivity
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import app.ui4.SecurePrefs
import app.ui4.LoginNavigator
import app.ui4.ApiHolder

import app.push.PushHelper
import app.net.AppHelper
import app.binding.MyAccountScreenBinding
import com.zentenia.marcus.theatres.api.RestClient
import com.zentenia.marcus.theatres.utils.BenefitsJsonCallback
import org.jetbrains.anko.doAsync
import app.myaccount.ui.SwitchChangeListener
import app.ui.callbacks.DateSetListener
import app.binding2.DoAsyncLambda
import com.zentenia.marcus.theatres.commonview.UtilDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request

import java.util.ArrayList
import java.util.Calendar

/**
 * Screen activity whose public fields and callbacks are read and written by the helper listeners,
 * observers and runnables it constructs with itself as the first argument.
 */
class MyAccountScreen : BaseActivity() {

    /**
     * Inflated on first access; onCreate passes its root to setContentView, so every binding view
     * reference comes from this one instance.
     */
    val binding by lazy { MyAccountScreenBinding.inflate(layoutInflater) }

    lateinit var myAccountVM: MyAccountVM

    /**
     * Sent as-is in the update request; it stays "0" unless other code assigns it.
     */
    @JvmField
    var cinemaCode: String? = "0"

    /** The picked profile photo, Base64 JPEG (written by DoAsyncLambda 10). */
    var imageBase64: String = ""
    @JvmField
    var preference: Preference? = null
    @JvmField
    var bookingHistory: BookingHistory? = null
    lateinit var mGoogleApiClient: GoogleApiClient
    @JvmField
    var moviesYoumayLike: ArrayList<*>? = null
    @JvmField
    var loyaltyNo: LoyaltyNo? = null
    @JvmField
    var giftCards: GiftCards? = null

    /**
     * These "0"/"1" flags become "1" in validateAndSubmit once that provider is linked, and are
     * sent with the next update request.
     */
    @JvmField
    var facebookLinked: String = "0"
    @JvmField
    var googleLinked: String = "0"

    /**
     * Opt-in flags sent unchanged in UpdateAccountReq; the defaults apply unless other code sets
     * them.
     */
    @JvmField
    var newsletterOptIn: String = "1"
    @JvmField
    var marketingOptIn: String = "0"

    @JvmField
    var year: String? = null
    @JvmField
    var month: String? = null
    @JvmField
    var date: String? = null
    /**
     * Passed to the update request through toString(), so a null value is sent as the text "null".
     */
    @JvmField
    var genderCode: String? = null

    lateinit var profilePager: WrapContentViewPagerMyAccount
    lateinit var pageListLayout: LinearLayout

    /**
     * Both fields point at this activity, so helpers can reach it through either name.
     */
    @JvmField
    val activity: MyAccountScreen = this
    @JvmField
    val context: MyAccountScreen = this
    @JvmField
    var firstLaunch = true

    /**
     * Code 0 is handed to the token refresh on the account-load path in onCreate; the private code
     * 1 handler below serves the update path in validateAndSubmit.
     */
    @JvmField
    val refreshTokenCallback = MyAccountRefreshHandler(this, 0)
    private val refreshUpdateCallback = MyAccountRefreshHandler(this, 1)
    /**
     * Codes 1, 0 and 2 are attached in onCreate to accountResult, errorMessage and updateResult
     * respectively.
     */
    private val responseObserver = MyAccountObserver(this, 1)
    private val errorObserver = MyAccountObserver(this, 0)
    private val updateObserver = MyAccountObserver(this, 2)

    companion object {
        lateinit var scrollView: NestedScrollView
        // Assigned in setTrackingAttributes, which onCreate calls first; onCreate and onPause read
        // these later, and reading them before that assignment would throw.
        lateinit var enableSupport: String
        lateinit var enable_subscription_support: String
    }

    private fun updateMyAccountView() {
        try {
            // Runs MyAccountSignOutHandler with code 3 on a background thread; any exception
            // thrown while scheduling it is only printed.
            doAsync(MyAccountSignOutHandler(this, 3))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startLauncherDelay() {
        // Starts the coroutine in a new scope on the main thread; nothing here keeps or cancels
        // the returned job.
        CoroutineScope(Dispatchers.Main).launch { launcherDelayCoroutine(this@MyAccountScreen) }
    }

    /**
     * Copies the support and subscription settings into the companion fields, then pushes user and
     * cinema attributes through PushHelper; onCreate and onResume both call it.
     */
    private fun setTrackingAttributes() {
        enableSupport = PrefsHelper.readString(this, AppConstants.KEY_ENABLE_SUPPORT)
        enable_subscription_support = PrefsHelper.readString(this, AppConstants.KEY_SUBSCRIPTION_SUPPORT)
        val mmr_no = getPreferencesHelper().getValue(SecurePrefs.MMR_NUMBER).toString()

        if (enableSupport == "1") {
            ZohoSalesIQ.showLauncher(true)
        }

        // A non-blank MMR number marks the user as a member; otherwise the number and subscription
        // status are both sent as "NA".
        if (!mmr_no.isBlank()) {
            PushHelper.setAttribute("mmr_number", mmr_no)
            PushHelper.setAttribute("mmr_user", "yes")
        } else {
            PushHelper.setAttribute("mmr_number", "NA")
            PushHelper.setAttribute("mmr_user", "no")
            PushHelper.setAttribute("subscription_status", "NA")
        }

        // Sends the stored preferred-cinema value and the last selected cinema name so push
        // attributes match the saved choices.
        val preferredCinema = PrefsHelper.readValue(this, "preferedcinema").toString()
        PushHelper.setAttribute("preferred_cinema_name", preferredCinema)
        PushHelper.setAttribute("recent_selected_cinema", PrefsHelper.readString(this, "MOECinema Name"))

    }

    val screenContext: Context
        get() = activity

    /** The profile has been read: the loading view gives way to the account. */
    fun loadUserProfile() {
        // Posts to the UI thread, so callers on background threads can use it.
        runOnUiThread(MyAccountSetupRunnable(this, 1))
    }

    /** Applies the Movie Flex and food settings and wires the account's menu rows once the account is shown. */
    fun setupViewPager() {
        updateMyAccountView()
    }

    /** Lays the tabs out again once the profile photo has come in. */
    fun updateTabWidths() {
        binding.tabLayout.requestLayout()
    }

    /**
     * Opens a picker that starts at today and limits choices to the span from 250 years ago up to
     * today.
     */
    fun showDatePicker(year: String, month: String, date: String) {
        val cal = Calendar.getInstance()
        val datePicker = DatePickerDialog(
                activity,
                DateSetListener(cal, this, 2),
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
        )
        // cal still holds the current moment here, so minDate becomes today's month and day 250
        // years back.
        cal.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR) - 250)
        datePicker.datePicker.minDate = cal.timeInMillis
        // Restores the current year, so maxDate is the current moment and no future birth date can
        // be picked; this same cal was given to DateSetListener.
        cal.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR))
        datePicker.datePicker.maxDate = cal.timeInMillis
        datePicker.show()
    }


    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val activity: MyAccountScreen = activity

        try {
            // 64 reads an "extra.error" string and falls back to a fixed message. Every other code,
            // including a cancel, shows "Task Cancelled".
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val uri = data?.data
                    if (uri != null) {
                        // DoAsyncLambda code 10 processes the picked image off the main thread;
                        // per the field note, it writes imageBase64.
                        doAsync(DoAsyncLambda(10, uri, this))
                    }
                    // This load runs even when uri is null. Only DoAsyncLambda is guarded by
                    // the null check.
                    Glide.with(activity as Context).load(uri).into(this.binding.profileImage)
                }
                64 -> {
                    val message: String? = data?.getStringExtra("extra.error")
                    Toast.makeText(activity, message ?: "Unknown Error!", Toast.LENGTH_SHORT).show()
                }
                else -> Toast.makeText(activity, "Task Cancelled", Toast.LENGTH_SHORT).show()
            }
        } catch (t: Exception) {
            t.printStackTrace()
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Clears the pending navigation key and value, then returns to HomeActivity with a
        // slide-from-left transition instead of the default back behaviour.
        AppConstants.pendingNavigationKey = ""
        AppConstants.pendingNavigationValue = ""
        startActivity(Intent(activity, HomeActivity::class.java))
        finish()
        overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right)
        AppConstants.isFromMyAccount = false
        // The booking info id is cleared here and again in onResume.
        PrefsHelper.write(activity, "bookinginfoid", "")
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        // Must come before the subscription check below, because it assigns
        // enable_subscription_support.
        setTrackingAttributes()
        // Replaces the VM policy with an empty one, so no VM policy violations are detected.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        val profileImageView = findViewById<CircleImageView>(R.id.profile_image)

        // The observers stay tied to this activity's lifecycle, so results are delivered only
        // while it is active.
        myAccountVM = ViewModelProvider(this).get(MyAccountVM::class.java)
        myAccountVM.accountResult.observe(this, responseObserver)
        myAccountVM.updateResult.observe(this, updateObserver)
        myAccountVM.errorMessage.observe(this, errorObserver)
        ProgressDialog(this)
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.binding.dateOfBirthInput.windowToken, 0)
        profilePager = findViewById(R.id.profTabviewpager)
        scrollView = findViewById(R.id.svMyaccount)
        val coordinatorLayout = findViewById<ConstraintLayout>(R.id.clblocksDescendants)
        pageListLayout = findViewById(R.id.inc_page_list)
        // Only whether the "modify" extra exists picks the network path; without it, the saved
        // account is shown.
        if (intent.hasExtra("modify")) {
            val isModified = intent.getBooleanExtra("modify", false)

            val apiService = ApiHolder.apiClient
            // When isTokenExpired returns true for the access token and the network is up, the
            // account is requested with the current auth header; with no network, nothing is
            // requested.
            if (LoginNavigator.isTokenExpired(PrefsHelper.readString(activity, AppConstants.KEY_ACCESS_TOKEN))) {
                val req = MyAccountReq(
                    PrefsHelper.readString(this, "userid"),
                    "5.29",
                    "android"
                )
                if (AppHelper.isNetworkAvailable(this)) {
                    AppHelper.showProgressDialog(this)
                    myAccountVM.getMyAccount(LoginNavigator.getAuthorizationHeader(activity), req)
                }
            } else {
                // Otherwise, the refresh token decides: if isTokenExpired returns true for it, a
                // refresh is started with the code 0 handler; if not, the user is signed out.
                if (LoginNavigator.isTokenExpired(PrefsHelper.readString(activity, AppConstants.KEY_REFRESH_TOKEN))) {
                    val refreshToken = RefreshTokenRequest(PrefsHelper.readString(activity, AppConstants.KEY_REFRESH_TOKEN))
                    LoginNavigator.refreshToken(activity, refreshToken, refreshTokenCallback)
                } else {
                    LoginNavigator.signOut(activity)
                }
            }
        } else {
            // Feeding the cached MyAccountResp to responseObserver renders it through the same
            // path as a network result.
            val accountDetails = PrefsHelper.readObject(activity, MyAccountResp::class.java, AppConstants.KEY_MY_ACCOUNT) as MyAccountResp?
            if (accountDetails != null) {
                responseObserver.onChanged(accountDetails)
            }
        }

        // MyAccountClickListener: 0 asks to sign out, 1 opens or closes the edit form, 2 saves, 3 SMS
        // terms, 4 back, 5 date of birth, 6 Google, 7 Facebook, 8 profile photo.
        this.binding.signOutButton.setOnClickListener(MyAccountClickListener(this, 0))
        // Keeps the children of this layout from taking focus.
        this.binding.blockDescendantsLayout.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        this.binding.tvEditProfile.setOnClickListener(MyAccountClickListener(this, 1))
        this.binding.saveButton.setOnClickListener(MyAccountClickListener(this, 2))
        this.binding.marketingSwitch.setOnCheckedChangeListener(SwitchChangeListener(this, 1))
        this.binding.smsTermsLink.setOnClickListener(MyAccountClickListener(this, 3))
        // Formats the alternate phone as it is typed; the dashes it shows are stripped again
        // before the update is sent.
        this.binding.alternatePhoneInput.addTextChangedListener(PhoneNumberFormatWatcher())
        this.binding.backButton.setOnClickListener(MyAccountClickListener(this, 4))
        this.binding.dateOfBirthInput.setOnClickListener(MyAccountClickListener(this, 5))
        this.binding.googleButton.setOnClickListener(MyAccountClickListener(this, 6))
        this.binding.facebookButton.setOnClickListener(MyAccountClickListener(this, 7))
        this.binding.editPhotoButton.setOnClickListener(MyAccountClickListener(this, 8))
        this.binding.radioGroup.setOnCheckedChangeListener(MyAccountCheckListener(this))

        // Only when subscription support matches SUBSCRIPTION_ENABLED is the benefits JSON
        // fetched.
        if (enable_subscription_support == AppConstants.SUBSCRIPTION_ENABLED) {
            val apiService = ApiHolder.apiClient

            try {
                val okHttpClient = OkHttpClient()
                val request = Request.Builder().url(RestClient.withBaseUrlSetting("https://cdn.example/content/json/mobile/benefits.json")).build()
                // Sends the call asynchronously through Firebase Performance so the request is
                // traced; BenefitsJsonCallback handles the response, and only errors thrown while
                // building or enqueueing it are caught.
                FirebasePerfOkHttpClient.enqueue(okHttpClient.newCall(request), BenefitsJsonCallback(activity))
            } catch (eSi: Exception) {
                eSi.printStackTrace()
            }

        }

    }

    public override fun onPause() {
        super.onPause()
        // Shows the support launcher again whenever the screen pauses, as setTrackingAttributes
        // does on create and resume.
        if (enableSupport == "1") {
            ZohoSalesIQ.showLauncher(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-sends the push attributes on every resume, so changes made on other screens are
        // picked up.
        setTrackingAttributes()
        val tag = AppConstants.TAG
        PrefsHelper.write(activity, "bookinginfoid", "")
    }

    public override fun onStart() {
        // Google sign-in client requesting the email scope
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()

        // Builds and connects a new client on each start, requesting email scope; onStop
        // disconnects it, and that lateinit field is set only here.
        mGoogleApiClient = GoogleApiClient.Builder(this).addApi(Auth.GOOGLE_SIGN_IN_API, gso).build()
        mGoogleApiClient.connect()
        super.onStart()
    }

    public override fun onStop() {
        mGoogleApiClient.disconnect()
        super.onStop()
    }

    /**
     * Validates the entered details, then links the given account or submits the update
     **/
    fun validateAndSubmit(type: String) {
        // Clears all previous field errors first, so only the current problem is shown.
        this.binding.firstNameLayout.isErrorEnabled = false
        this.binding.lastNameLayout.isErrorEnabled = false
        this.binding.emailLayout.isErrorEnabled = false
        this.binding.zipCodeLayout.isErrorEnabled = false
        this.binding.mobileLayout.isErrorEnabled = false

        // Checks run in order and stop at the first failure, so at most one field gets an error
        // per call.
        when {
            this.binding.firstNameInput.text.isEmpty() -> {
                this.binding.firstNameLayout.isErrorEnabled = true
                this.binding.firstNameLayout.error = getString(R.string.str_first_name)
            }
            this.binding.lastNameInput.text.isEmpty() -> {
                this.binding.lastNameLayout.isErrorEnabled = true
                this.binding.lastNameLayout.error = getString(R.string.str_last_name)
            }
            this.binding.emailInput.text.toString().isEmpty() -> {
                this.binding.emailLayout.isErrorEnabled = true
                this.binding.emailLayout.error = getString(R.string.str_email)
            }
            !UtilDialog.isValidEmail(this.binding.emailInput.text) -> {
                this.binding.emailLayout.isErrorEnabled = true
                this.binding.emailLayout.error = getString(R.string.str_email_valid)
            }
            this.binding.mobileInput.text.toString().isEmpty() -> {
                this.binding.mobileLayout.isErrorEnabled = true
                this.binding.mobileLayout.error = getString(R.string.str_mobile)
            }
            // Dashes are removed before counting; for example, "555-123-456" leaves 9 digits and
            // fails this check, while "555-123-4567" leaves 10 and passes.
            this.binding.mobileInput.text.toString().replace("-", "").trim().length < 10 -> {
                this.binding.mobileLayout.isErrorEnabled = true
                this.binding.mobileLayout.error = getString(R.string.str_mobile_valid)
            }
            // This check runs on the raw text, so a number entered as "1-555…" is rejected even
            // after passing the length check.
            this.binding.mobileInput.text.toString().startsWith("1") -> {
                this.binding.mobileLayout.isErrorEnabled = true
                this.binding.mobileLayout.error = getString(R.string.str_mobile_valid)
            }
            else -> {
                // Only "google", "facebook" and "update" do anything; any other type passes
                // validation without further effect.
                when (type) {
                    "google" -> {
                        // The shared link label is hidden only when the Facebook option is already
                        // hidden, meaning both providers are linked.
                        if (this.binding.facebookConnectView.visibility != View.VISIBLE) {
                            this.binding.linkAccountsLabel.visibility = View.GONE
                        }
                        this.binding.googleConnectView.visibility = View.GONE
                        this.binding.googleConnectLayout.visibility = View.GONE
                        this.binding.googleButton.visibility = View.GONE
                        // Only the flag changes here; it reaches the server with the next "update"
                        // submission.
                        googleLinked = "1"
                    }
                    "facebook" -> {
                        if (this.binding.googleConnectView.visibility != View.VISIBLE) {
                            this.binding.linkAccountsLabel.visibility = View.GONE
                        }
                        this.binding.facebookConnectView.visibility = View.GONE
                        this.binding.facebookConnectLayout.visibility = View.GONE
                        this.binding.facebookButton.visibility = View.GONE
                        facebookLinked = "1"
                    }
                    "update" -> {
                        val apiService = ApiHolder.apiClient
                        // Mirrors the token handling in onCreate, but uses the code 1 refresh
                        // handler; the request holds the form fields, the flag fields and the
                        // alternate phone with dashes removed.
                        if (LoginNavigator.isTokenExpired(PrefsHelper.readString(activity, AppConstants.KEY_ACCESS_TOKEN))) {
                            val updAc = UpdateAccountReq(
                                PrefsHelper.readString(this, "userid"),
                                this.binding.firstNameInput.text.toString(),
                                this.binding.lastNameInput.text.toString(),
                                this.binding.emailInput.text.toString(),
                                this.binding.mobileInput.text.toString(),
                                genderCode.toString(),
                                cinemaCode,
                                this.binding.dateOfBirthInput.text.toString(),
                                this.binding.zipCodeInput.text.toString(),
                                facebookLinked,
                                googleLinked,
                                marketingOptIn,
                                "5.29",
                                "android",
                                this.binding.alternatePhoneInput.text.toString().replace("-", ""),
                                newsletterOptIn
                            )
                            if (AppHelper.isNetworkAvailable(this)) {
                                AppHelper.showProgressDialog(this@MyAccountScreen)
                                myAccountVM.updateAccount(LoginNavigator.getAuthorizationHeader(activity), updAc)
                            }
                        } else {
                            // When a refresh is not possible, the user is signed out instead of
                            // the update being sent.
                            if (LoginNavigator.isTokenExpired(PrefsHelper.readString(activity, AppConstants.KEY_REFRESH_TOKEN))) {
                                val refreshToken = RefreshTokenRequest(PrefsHelper.readString(activity, AppConstants.KEY_REFRESH_TOKEN))
                                LoginNavigator.refreshToken(activity, refreshToken, refreshUpdateCallback)
                            } else {
                                LoginNavigator.signOut(activity)
                            }
                        }
                    }
                }
            }
        }

    }

}
