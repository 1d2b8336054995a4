/*
 * Builds the sign-up form, wires its view model and listeners, starts loading the list of states
 * and fills the form with any saved login data. onCreate gets SignupVm from ViewModelProvider
 * before it subscribes to any of its LiveData, so the order matters. The form is filled from the
 * LOGINDATA object kept in PrefsHelper, and only afterwards does the code check each field's
 * length. Because of that order, only fields that were filled in get a TouchRedirectListener. The
 * observer fields and the click listeners each take this activity and an integer index.
 */
package com.zentenia.marcus.theatres.signup

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import binding.MagicalSignupBinding
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.login.LOGINDATA
import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.PrefsHelper
import app.net.AppHelper
import app.signup.ApiResponseHandler
import signupflow.CheckModeCallback
import signupflow.DelayedNavigation
import app.signup.SignupClickListener
import signupflow.TouchRedirectListener
import toggles.SignupCheckedChangeListener
import app.fnb.SwitchTextWatcher

class MagicalSignup : BaseActivity() {
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every
     * later use of binding sees the same view tree.
     */
    val binding by lazy { MagicalSignupBinding.inflate(layoutInflater) }

    /**
     * Set in onCreate; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    companion object {
        /**
         * Threshold for the text length checks below; "> defaultInt" means the field holds at
         * least one character.
         */
        const val defaultInt = 0
    }

    lateinit var singupVM: SignupVm


    var stateList: List<Any>? = null
    var cityList: List<Any>? = null
    var countryList: List<Any>? = null
    val firstName = ""
    val lastName = ""
    val email = ""
    val password = ""
    val confirmPassword = ""



    var selectedCode = "1"

    val selectedStates: ArrayList<String> = ArrayList()
    val selectedCities: ArrayList<String> = ArrayList()
    val selectedZips: ArrayList<String> = ArrayList()
    val selectedItems: ArrayList<String> = ArrayList()

    val countryId = "1"


    // Observers and callbacks handed to the LiveData and the view listeners
    val onInputState = DelayedNavigation(this, 1)
    /**
     * The field names don't match the data each one receives: stateListLiveData goes to
     * onErrorState and errorLiveData goes to onToastState, so follow the observe calls in onCreate
     * and not the names.
     */
    val onSignupState = CheckModeCallback(this, 2)
    val onErrorState = CheckModeCallback(this, 3)
    val onLoadingState = CheckModeCallback(this, 4)
    val onAddressState = CheckModeCallback(this, 5)
    val onCityState = DelayedNavigation(this, 0)
    val onZipState = CheckModeCallback(this, 0)
    val onCountryState = CheckModeCallback(this, 6)
    val onToastState = CheckModeCallback(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        context = this@MagicalSignup

        // Scoped to this activity, so the same SignupVm survives configuration changes; it must
        // exist before the observe calls below.
        singupVM = ViewModelProvider(this)[SignupVm::class.java]

        // Passing this as the LifecycleOwner means updates arrive only while the activity is
        // started, and the observers are removed when it is destroyed.
        singupVM.signupResultLiveData.observe(this,onSignupState)
        singupVM.errorLiveData.observe(this, onToastState)
        singupVM.stateListLiveData.observe(this, onErrorState)
        singupVM.cityListLiveData.observe(this, onZipState)
        singupVM.pincodeListLiveData.observe(this, onCountryState)
        singupVM.upgradeLoyaltyLiveData.observe(this, onLoadingState)
        singupVM.userCardsLiveData.observe(this,onAddressState)

        val back = findViewById<ImageView>(R.id.ivBack)

        // Attached before the prefill further down, so text written into etPhNo later also goes
        // through this watcher.
        binding.etPhNo.addTextChangedListener(
            SwitchTextWatcher(binding.etPhNo, 7)
        )

        val intent = intent.extras
        // Both !! operators throw NullPointerException if the activity is started without extras
        // or without a "sidemenu" string.
        val from = intent!!.getString("sidemenu")!!

        // Only the exact string "false" replaces the title with R.string.reg; any other value
        // keeps the title set by the layout.
        if(from == "false") {
            binding.tvTitle.setText(R.string.reg)
        }

        // With no network, neither the progress dialog nor the states request is started.
        if (AppHelper.isNetworkAvailable(context)) {
            AppHelper.showProgressDialog(context)

            // The selection lists are emptied before a fresh states request; selectedStates is not
            // cleared here.
            selectedCities.clear()
            selectedItems.clear()
            selectedZips.clear()
            val key = "Basic YWRtaW46bWFyMjI="

            val rep = singupVM.repository
            val call = rep.apiClient.getStates(key)
            // enqueue is asynchronous, so onCreate carries on right away and the response reaches
            // ApiResponseHandler together with the repository and index 0.
            call.enqueue(ApiResponseHandler(rep, 0))
        }


        binding.btnClose.setOnClickListener(
            SignupClickListener(this, 0)
        )
        binding.tvPrivacy.setOnClickListener(
            SignupClickListener(this, 1)
        )
        binding.tvTerms.setOnClickListener(
            SignupClickListener(this, 2)
        )
        binding.cbTerms.setOnCheckedChangeListener(
            SignupCheckedChangeListener(this, 2)
        )
        binding.btnSubmit.setOnClickListener(
            SignupClickListener(this, 3)
        )

        binding.tvSelector.setOnClickListener(
            SignupClickListener(this, 4)
        )

        // a field that already holds text is no longer clickable
        if (binding.tvSelector.text
                .toString()
                .length > defaultInt
        ) {
            binding.tvSelector.setOnClickListener(null)
        }
        binding.tvLogin.setOnClickListener(
            SignupClickListener(this, 5)
        )


        // If reading or casting the saved login data fails, including getObject returning null,
        // which makes the cast throw, the stack trace is printed and the fields stay empty, so
        // none of the touch listeners below get attached.
        try {

            val loginDataJson = AppConstants.LOGIN_DATA
            val logindata = PrefsHelper.getObject(context, LOGINDATA::class.java, loginDataJson) as LOGINDATA

            binding.etFirstName.setText(logindata.firstname)
            binding.etLastName.setText(logindata.lastname)
            binding.etEmail.setText(logindata.email)
            AppHelper.formatMobileInput(binding.etPhNo, logindata.mobile)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        val withContext = binding.etFirstName.text
            .toString()

            .length

        // These checks run after the prefill, so only fields filled from saved data are
        // redirected; each field passes its own index, 1 to 3, and the phone field passes 0.
        if (withContext > defaultInt) {

            binding.etFirstName.setOnTouchListener(
                TouchRedirectListener(this, 1)
            )

        }
        if (binding.etLastName.text
                .toString()
                .length > defaultInt
        ) {

            binding.etLastName.setOnTouchListener(
                TouchRedirectListener(this, 2)
            )
        }
        if (binding.etEmail.text
                .toString()
                .length > defaultInt
        ) {

            binding.etEmail.setOnTouchListener(
                TouchRedirectListener(this, 3)
            )
        }
        // The phone field needs non-empty text that does not begin with "1": text starting "1"
        // gets no listener, while text starting "5" does.
        if (binding.etPhNo.text
                .toString()
                .length > defaultInt
            && !binding.etPhNo.text
                .toString()
                .startsWith("1")
        ) {
            binding.etPhNo.setOnTouchListener(
                TouchRedirectListener(this, 0)
            )
        }


    }


}
