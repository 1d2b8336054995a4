/*
 * Runs a screen where the user first picks member or non-member and then fills in a form that is
 * prefilled from SecurePrefs. It observes two view models, MyAccountVM for enrolment results and
 * SignupVm for sign-up, state, city and pincode data. One observer, onErrorState, receives errors
 * from both of them. On start it requests the states list if the network is available, and it
 * locks prefilled fields with MmrTouchListener. onBackPressed uses the visibility of the two
 * member checkboxes to decide whether the user is on the choice step or inside a form.
 */
package com.zentenia.marcus.theatres.signup

import com.zentenia.marcus.theatres.homepage.HomeActivity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import binding.MmrScreenBinding
import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.login.EntryScreen
import com.zentenia.marcus.theatres.myaccount.MyAccountVM
import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.SecurePrefs
import app.net.AppHelper
import app.signup.ApiResponseHandler
import app.signup.MmrActionClickListener
import app.signup.MmrRefreshCallback
import app.signup.MmrResultObserver
import app.signup.MmrTouchListener
import app.signup.SignupFlowObserver
import toggles.SignupCheckedChangeListener
import app.fnb.SwitchTextWatcher

class MmrScreen : BaseActivity() {

    val binding by lazy { MmrScreenBinding.inflate(layoutInflater) }

    companion object {
        @JvmField val defaultInt = 0
    }

    @JvmField val firstNameValue = ""
    @JvmField val lastNameValue = ""
    @JvmField val emailValue = ""
    @JvmField val phoneValue = ""
    @JvmField var stateCode = "invalid"
    @JvmField var countryCode = "1"
    @JvmField var validationState = ""

    lateinit var signupVm: SignupVm
    lateinit var myAccountVM: MyAccountVM

    /**
     * These flags hold the form state; onBackPressed clears only isNameEditing and
     * isAddressEditing when it returns to the member choice.
     */
    var termsAccepted = false
    var offersAccepted = false
    @JvmField var isNameEditing = false
    @JvmField var isAddressEditing = false
    @JvmField var isPhoneVerified = false
    @JvmField var isEmailVerified = false


    @JvmField var stateList: List<Any>? = null
    @JvmField var cityList: List<Any>? = null
    @JvmField var countryList: List<Any>? = null
    @JvmField val selectedStates: ArrayList<String> = ArrayList()
    @JvmField val selectedCities: ArrayList<String> = ArrayList()

    @JvmField val selectedItems: ArrayList<String> = ArrayList()


    @JvmField var currentTab = "0"
    @JvmField val editMode = "EDITMODE"
    val selectedPincodes: ArrayList<String> = ArrayList()

    // Observers and callbacks handed to the LiveData and the view listeners
    @JvmField val onProfileState = MmrRefreshCallback(this, 0)
    @JvmField val onSaveState = MmrRefreshCallback(this, 1)
    val onInputState = SignupFlowObserver(this, 1)
    val onCameraState = SignupFlowObserver(this, 2)
    val onNetworkState = SignupFlowObserver(this, 0)
    val onCheckedListener = MmrResultObserver(this, 0)
    val onSuccessState = MmrResultObserver(this, 2)
    /**
     * This instance observes both MyAccountVM.errorMessage and SignupVm.errorLiveData, so errors
     * from either view model end up in the same handler.
     */
    val onErrorState = MmrResultObserver(this, 1)
    val onToastState = MmrResultObserver(this, 3)


    /**
     * Alias for the activity, used wherever a Context or an Intent source is needed.
     */
    @JvmField val self = this@MmrScreen


    /**
     * super is never called, so the default back behaviour does not run; only the first branch
     * calls finish.
     */
    override fun onBackPressed() {
        // The global flag is cleared before leaving, so the next back press does not take this
        // branch again.
        if (AppConstants.mmrBackAction == "back") {
            AppConstants.mmrBackAction = ""
            startActivity(Intent(self, HomeActivity::class.java))
            finish()
            // Called right after finish, so the slide animations apply to this exit.
            overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right)
        } else if (binding.cbMember.visibility == View.VISIBLE && binding.cbNotMember.visibility == View.VISIBLE) {
            val intent = Intent(self, EntryScreen::class.java)
            intent.putExtra("isSignOut", true)
            startActivity(intent)
        } else {
            // go back to the member choice
            binding.cbMember.isChecked = false
            binding.cbNotMember.isChecked = false
            isNameEditing = false
            isAddressEditing = false
            binding.cbMember.visibility = View.VISIBLE
            binding.cbNotMember.visibility = View.VISIBLE
            binding.layoutMemberForm.visibility = View.GONE
            binding.layoutMemberDetails.visibility = View.GONE
            binding.layoutNewMember.visibility = View.GONE
            binding.btnContinue.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Set up the container
        setContentView(binding.root)

        // MyAccountVM must be created before its LiveData can be observed; it supplies the
        // enrolment result and the error messages.
        myAccountVM = ViewModelProvider(this)[MyAccountVM::class.java]
        myAccountVM.enrollCardResult.observe(this, onSuccessState)
        myAccountVM.errorMessage.observe(this, onErrorState)

        signupVm = ViewModelProvider(this)[SignupVm::class.java]

        // As in the other screens, observer names don't follow the data: stateListLiveData goes to
        // onCameraState and cityListLiveData goes to onNetworkState.
        signupVm.signupResultLiveData.observe(this, onInputState)
        signupVm.errorLiveData.observe(this, onErrorState)
        signupVm.stateListLiveData.observe(this, onCameraState)
        signupVm.cityListLiveData.observe(this, onNetworkState)
        signupVm.pincodeListLiveData.observe(this, onCheckedListener)
        signupVm.upgradeLoyaltyLiveData.observe(this, onToastState)


        // preferencesHelper must be assigned here, before the getString calls that prefill the
        // form.
        preferencesHelper = SecurePrefs(this)

        val imageview = findViewById<View>(R.id.ivMmr) as ImageView

        // As in MagicalSignup, the states request starts only when the network is available. Here
        // selectedStates, selectedItems and selectedCities are cleared first.
        if(AppHelper.isNetworkAvailable(self)) {
            AppHelper.showProgressDialog(self)
            selectedStates.clear()
            selectedItems.clear()
            selectedCities.clear()

            val key = "Basic YWRtaW46bWFyMjI="
            val rep = signupVm.repository
            val call = rep.apiClient.getStates(key)
            call.enqueue(ApiResponseHandler(rep, 0))
        }
        // Glide.with(self) ties the image load to this activity's lifecycle, so the request is
        // dropped if the activity is destroyed.
        Glide
            .with(self)
            .load(R.drawable.magiclogin)
            .into(binding.ivMagicLogin)



        binding.btnBack.setOnClickListener(
            MmrActionClickListener(this, 0)
        )
        binding.tvState.setOnClickListener(
            MmrActionClickListener(this, 1)
        )
        binding.tvCity.setOnClickListener(
            MmrActionClickListener(this, 2)
        )
        binding.tvPrivacy.setOnClickListener(
            MmrActionClickListener(this, 3)
        )
        binding.cbTerms.setOnCheckedChangeListener(
            SignupCheckedChangeListener(this, 3)
        )
        binding.btnSubmit.setOnClickListener(
            MmrActionClickListener(this, 4)
        )
        binding.cbMember.setOnClickListener(
            MmrActionClickListener(this, 5)
        )
        binding.cbNotMember.setOnClickListener(
            MmrActionClickListener(this, 6)
        )
        binding.btnContinue.setOnClickListener(
            MmrActionClickListener(this, 7)
        )
        binding.tvTerms.setOnClickListener(
            MmrActionClickListener(this, 8)
        )
        // The form is filled from SecurePrefs before the length checks below, and those checks
        // decide which fields get locked.
        binding.etFirstName.setText(
            preferencesHelper.getString(
                SecurePrefs.FIRST_NAME
            )
        )
        binding.etLastName.setText(
            preferencesHelper.getString(
                SecurePrefs.LAST_NAME
            )
        )
        binding.etEmail.setText(
            preferencesHelper.getString(
                SecurePrefs.EMAIL
            )
        )


        // The watcher is attached before formatMobileInput writes the saved number, so that text
        // also goes through it.
        binding.etPhNo.addTextChangedListener(
            SwitchTextWatcher(binding.etPhNo, 7)
        )
        val savedMobile = preferencesHelper.getString(SecurePrefs.MOBILE)
        // The number is written only when a saved mobile exists; the name and email fields are set
        // without such a check.
        if (savedMobile != null) {
            AppHelper.formatMobileInput(
                binding.etPhNo,
                savedMobile
            )// for formatting phone number
        }

        // check if EditText has text in it, then set a touch listener on it
        val firstname = binding.etFirstName.text
            .toString()
            .length
        // A field with any text gets an MmrTouchListener, with index 0 to 3 in the order first
        // name, last name, email, phone.
        if (firstname > defaultInt) {
            val onTouchListener =
                MmrTouchListener(this, 0)
            binding.etFirstName.setOnTouchListener(onTouchListener)
        }
        val lastname = binding.etLastName.text
            .toString()
            .length
        if (lastname > defaultInt) {
            val onTouchListener =
                MmrTouchListener(this, 1)
            binding.etLastName.setOnTouchListener(onTouchListener)
        }
        val emailLength = binding.etEmail.text
            .toString()
            .length
        if (emailLength > defaultInt) {
            val onTouchListener =
                MmrTouchListener(this, 2)
            binding.etEmail.setOnTouchListener(onTouchListener)
        }
        val phone = binding.etPhNo.text
            .toString()
            .length
        // As in MagicalSignup, phone text starting with "1" gets no touch listener.
        if (phone > defaultInt && !binding.etPhNo.text
                .toString()
                .startsWith("1")
        ) {
            val onTouchListener =
                MmrTouchListener(this, 3)
            binding.etPhNo.setOnTouchListener(onTouchListener)
        }



    }


}
