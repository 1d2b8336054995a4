/*
 * Runs a loyalty-card screen where the user either links an existing card by number plus email or
 * last name, or enrolls in a new card by giving a birthday and accepting terms. onCreate first
 * gets two view models and observes them. MyAccountVM answers card linking through enrollCardObs.
 * SignupVm feeds the state, city and zip lists, the signup result and the upgrade result to their
 * observers. The two checkboxes switch the form between the link path and the enroll path, and
 * btSubmit calls validate or signup according to which flag the checkboxes left set. Where a
 * stored access token fails CommonApi.checkToken, a usable refresh token leads to a refresh whose
 * listener replays the request. Otherwise the user is logged out. Skip and a successful card link
 * both pick the next screen from flags stored in AppConstants.Values.
 */
package com.zentenia.marcus.theatres.signup

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.enrollcard.EnrollCardReq
import com.zentenia.marcus.theatres.api.ApiModels.enrollcard.EnrollCardResp
import com.zentenia.marcus.theatres.api.ApiModels.liststatecity.CITYDATA
import com.zentenia.marcus.theatres.api.ApiModels.liststatecity.DATA
import com.zentenia.marcus.theatres.api.ApiModels.liststatecity.PINCODEDATA
import com.zentenia.marcus.theatres.api.ApiModels.liststatecity.cityListResp
import com.zentenia.marcus.theatres.api.ApiModels.liststatecity.pincodeListResp
import com.zentenia.marcus.theatres.api.ApiModels.liststatecity.statelistResp
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.api.ApiModels.signup.SignupResp
import com.zentenia.marcus.theatres.api.ApiModels.upgradeloyalty.UpgradeLoyaltyReq
import com.zentenia.marcus.theatres.api.ApiModels.upgradeloyalty.UpgradeLoyaltyResp
import com.zentenia.marcus.theatres.databinding.ActivityMmrScreenNewBinding
import com.zentenia.marcus.theatres.findlocation.LocationActivity
import com.zentenia.marcus.theatres.homepage.HomeActivity
import com.zentenia.marcus.theatres.homepage.PrivacyPolicy
import com.zentenia.marcus.theatres.homepage.TermsandConditions
import com.zentenia.marcus.theatres.login.EntryScreen
import com.zentenia.marcus.theatres.myaccount.MyAccountScreen
import com.zentenia.marcus.theatres.myaccount.MyAccountVM
import app.ui4.AppConstants
import app.ui4.BaseActivity
import com.zentenia.marcus.theatres.utils.CommonApi
import com.zentenia.marcus.theatres.utils.MoEngageTrackCustomEvent
import com.zentenia.marcus.theatres.utils.UtilsDialog
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog
import java.util.Calendar
import org.jetbrains.anko.alert

/**
 * Keeps all form state in plain fields read by several listeners. The four boolean flags record
 * which path is open. gender, addressstr, city, stateCode, zipcode, newsAndOffers and
 * contentInterest go into the upgrade request exactly as they stand when signup or the refresh
 * listener builds it.
 */
class MmrScreenNew : BaseActivity() {
    lateinit var ivMmr: ImageView
    /**
     * Points at this activity and is passed wherever the helpers and intents need a Context.
     */
    var context: MmrScreenNew = this@MmrScreenNew
    lateinit var singupVM: SignupVm
    lateinit var myAccountVM: MyAccountVM
    var stateArraylist: ArrayList<String> = ArrayList()
    private var zipcodeList: ArrayList<String> = ArrayList()
    var cityArraylist: ArrayList<String> = ArrayList()
    private var rewards = "1"
    /**
     * Starts as "0", and opening the enroll path resets it to "". signupObs reports only "1" as
     * Male, so "0" or "" is reported as Female.
     */
    var gender = "0"
    /**
     * isLoginCheckbox and isEnrollCheckbox decide what btSubmit does. iscbreward and iscbEnroll
     * record whether each box's section is currently open, because a CheckBox's own checked state
     * has already flipped by the time its click listener runs.
     */
    var isLoginCheckbox = false
    var isEnrollCheckbox = false
    var iscbreward = false
    var iscbEnroll = false
    lateinit var date: String
    lateinit var month: String
    lateinit var year: String
    /**
     * These four stay empty unless set elsewhere, and are sent in UpgradeLoyaltyReq as the
     * address, city, state and zip values.
     */
    var stateCode = ""
    var city = ""
    var zipcode = ""
    var addressstr = ""
    /**
     * Intent extra key that is always sent as false when this screen opens LocationActivity or
     * HomeActivity.
     */
    private val KEY_EDITMODE = "EDITMODE"
    /**
     * Acts as a marker. Each card request overwrites it with the typed card number just before
     * sending. enrollCardObs stores the number as the loyalty card only when the value is no
     * longer "invalid", and puts it in the analytics event either way.
     */
    private var successLoyaltyNumber = "invalid"
    /**
     * These three lateinit lists are filled only by stateObs, cityObs and zipcodeObs. Reading one
     * before its response arrives throws UninitializedPropertyAccessException.
     */
    lateinit var statelist: List<DATA>
    lateinit var cityList: List<CITYDATA>
    lateinit var ZipcodeList: List<PINCODEDATA>
    var latinoOffer = ""
    var bollywoodOffer = ""
    var cultureOffer = ""
    /**
     * Sent as "1" in every upgrade request. contentInterest is sent as an empty list unless
     * something fills it.
     */
    var newsAndOffers = "1"
    var contentInterest = arrayListOf<String>()
    /**
     * Set to true by signup once the birthday and terms checks pass.
     */
    var zipcodeValid = false

    /**
     * Inflated on first access, which is setContentView in onCreate, so every later binding use
     * shares that one view tree.
     */
    val binding: ActivityMmrScreenNewBinding by lazy {
        ActivityMmrScreenNewBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Both observer setups must run before initViews. They assign the lateinit view models,
        // and initViews calls singupVM.getstateResp at once, which would throw if singupVM were
        // still unassigned.
        myAccountObserver()
        signupObserver()
        /**
         * Init Views
         */
        initViews()

    }

    private fun initViews() {
        ivMmr = findViewById(R.id.ivMmr)
        // States are requested only when the network is up, so offline the lists stay empty and no
        // message is shown. The three lists are cleared first so a repeat call doesn't append
        // duplicates. The progress dialog shown here is hidden by stateObs or errorObs.
        if (UtilsDialog.isNetworkStatusAvialable(context)) {
            UtilsDialog.showProgressDialog(context, "")
            stateArraylist.clear()
            cityArraylist.clear()
            zipcodeList.clear()
            singupVM.getstateResp()
        }
        // Glide loads the drawable resource into the image view held by the binding.
        Glide.with(this@MmrScreenNew).load(
            R.drawable.magiclogin
        ).into(binding.ivMmr)



        // The toolbar back arrow shares onBackPressed, so it either leaves for EntryScreen or
        // collapses an open section, as that method decides.
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.editDOB.setOnClickListener {
            selectDate()

        }
        binding.tvTerms.setOnClickListener {
            val intent = Intent(context, TermsandConditions::class.java)
            intent.putExtra("mmrTerms", "mmrTerms")
            startActivity(intent)
        }
        binding.tvPrivacy.setOnClickListener {

            val intent = Intent(context, PrivacyPolicy::class.java)
            startActivity(intent)
        }
        // Skip logs an analytics event and then picks the next screen. The splash flag is tested
        // first, then KEY_FROM for "Navigation", "Blockseat" and "UnreserveBlockseat", then
        // KEY_ISMMR for "mmr", with HomeActivity as the fallback. enrollCardObs repeats this same
        // order after a successful card link.
        binding.btSkip.setOnClickListener {
            val properties = MoEngageTrackCustomEvent().properties
            properties.addAttribute("Action", "Skip")
            MoEngageTrackCustomEvent().add(properties, "MMR Screen")
            // The splash flag is cleared so this branch is taken only once. With a blank stored
            // state code or an empty preferred-cinema list the user goes to LocationActivity;
            // otherwise they go to HomeActivity.
            if (AppConstants.Values.isFromSplash()) {
                AppConstants.Values.setSplash(false)
                if (AppConstants.Values.getString(
                        AppConstants.Values.KEY_STATE_CODE, context
                    ).isBlank() || AppConstants.Values.getStringList(
                        AppConstants.Values.KEY_PREFEREDCINEMA, context
                    ).isEmpty()
                ) {
                    val intent = Intent(context, LocationActivity::class.java)
                    intent.putExtra(KEY_EDITMODE, false)
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent(context, HomeActivity::class.java)
                    intent.putExtra(KEY_EDITMODE, false)
                    startActivity(intent)
                    finish()
                    overridePendingTransition(
                        R.animator.slide_from_left, R.animator.slide_to_right
                    )
                }

            } else if (AppConstants.Values.getString(
                    AppConstants.Values.KEY_FROM, context
                ) == "Navigation"
            ) {
                startActivity(Intent(context, HomeActivity::class.java))
                finish()
                overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right)
            } else if (AppConstants.Values.getString(
                    AppConstants.Values.KEY_FROM, context
                ) == "Blockseat"
            ) {
                // This branch and the next start no activity and don't finish this one. They pass
                // the stored user id and a header built as "Bearer " plus the stored access token,
                // and leave the rest to CommonApi.
                CommonApi.blockThisSeat(
                    context,
                    AppConstants.Values.getString(
                        AppConstants.Values.KEY_USERID,
                        context
                    ),
                    "Bearer " + AppConstants.Values.getString(
                        AppConstants.Values.KEY_USER_ACCESS_TOKEN,
                        context
                    )
                )
            } else if (AppConstants.Values.getString(
                    AppConstants.Values.KEY_FROM, context
                ) == "UnreserveBlockseat"
            ) {
                CommonApi.unReservedSeatLock(
                    context,
                    AppConstants.Values.getString(
                        AppConstants.Values.KEY_USERID,
                        context
                    ),
                    "Bearer " + AppConstants.Values.getString(
                        AppConstants.Values.KEY_USER_ACCESS_TOKEN,
                        context
                    )
                )
            } else if (AppConstants.Values.getString(
                    AppConstants.Values.KEY_ISMMR, context
                ).equals("mmr")
            ) {
                // KEY_ISMMR is reset to empty so this route fires only once. KEY_FROM_SIDEMENU is
                // set to "magical" before MyAccountScreen opens.
                AppConstants.Values.putString(AppConstants.Values.KEY_ISMMR, "", context)
                AppConstants.Values.putString(
                    AppConstants.Values.KEY_FROM_SIDEMENU, "magical", context
                )
                startActivity(Intent(context, MyAccountScreen::class.java))
                finish()
            } else {
                startActivity(Intent(context, HomeActivity::class.java))
                finish()
                overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right)
            }
        }

        binding.cbReward.setOnClickListener {
            val properties = MoEngageTrackCustomEvent().properties
            properties.addAttribute("Action", "Existing MMR")
            MoEngageTrackCustomEvent().add(properties, "MMR Screen")

            // A CheckBox toggles before its click listener runs. iscbreward decides whether this
            // tap opens the reward form or closes it.
            if (binding.cbReward.isChecked || iscbreward) {
                // Trace of the toggle: on the first tap the box is now checked and iscbreward is
                // false, so the link section opens and the enroll box is hidden. On the next tap
                // the box is unchecked but iscbreward is true, so the section closes again. The
                // outer test is false only when the box is unchecked and iscbreward is false, and
                // then nothing changes.
                if (!iscbreward) {
                    isLoginCheckbox = true
                    isEnrollCheckbox = false
                    binding.cbEnroll.isChecked = false
                    iscbreward = true
                    binding.cbReward.isChecked = true
                    binding.inputRewardNo.visibility = View.VISIBLE
                    binding.inputlname.visibility = View.VISIBLE
                    binding.clMagicalLayout.visibility = View.GONE
                    binding.btSubmit.visibility = View.VISIBLE
                    binding.cbEnroll.visibility = View.GONE
                } else {
                    // When the link section closes, the submit button stays visible only if the
                    // enroll flag is still set; otherwise it is hidden along with the card and
                    // last-name fields.
                    if (isEnrollCheckbox) {
                        isLoginCheckbox = false
                        iscbreward = false
                        binding.cbReward.isChecked = false
                        binding.btSubmit.visibility = View.VISIBLE

                        binding.inputRewardNo.visibility = View.GONE
                        binding.inputlname.visibility = View.GONE
                        binding.cbEnroll.visibility = View.VISIBLE
                    } else {
                        isLoginCheckbox = false
                        iscbreward = false
                        binding.cbReward.isChecked = false
                        binding.btSubmit.visibility = View.GONE

                        binding.inputRewardNo.visibility = View.GONE
                        binding.inputlname.visibility = View.GONE
                        binding.cbEnroll.visibility = View.VISIBLE
                    }

                }
            }
        }


        /** Enroll Checked Box  **/
        binding.cbEnroll.setOnClickListener {

            val properties = MoEngageTrackCustomEvent().properties
            properties.addAttribute("Action", "Skip")
            MoEngageTrackCustomEvent().add(properties, "Enrol in New MMR")
            // As with the reward box, iscbEnroll decides between opening and closing. Choosing
            // enrollment clears DOB, gender and the reward fields, so a switch from the other path
            // sends nothing stale.
            if (binding.cbEnroll.isChecked || iscbEnroll) {
                // On the first tap iscbEnroll is false, so the enroll section opens. The reward
                // box is hidden and its flag is cleared, so btSubmit will call signup.
                if (!iscbEnroll) {
                    binding.editDOB.setText("")
                    gender = ""
                    isEnrollCheckbox = true
                    isLoginCheckbox = false
                    binding.cbReward.isChecked = false
                    binding.inputRewardNo.visibility = View.GONE
                    binding.etRewardNo.setText("")
                    binding.etLName.setText("")
                    binding.cbEnroll.isChecked = true
                    iscbEnroll = true
                    binding.inputlname.visibility = View.GONE
                    binding.clMagicalLayout.visibility = View.VISIBLE
                    binding.btSubmit.visibility = View.VISIBLE
                    binding.cbReward.visibility = View.GONE
                } else {

                    // Closing the enroll section keeps submit visible only if the link path is
                    // flagged, and shows the reward box again.
                    binding.cbEnroll.isChecked = false
                    iscbEnroll = false
                    isEnrollCheckbox = false
                    if (isLoginCheckbox) {
                        binding.btSubmit.visibility = View.VISIBLE
                    } else {
                        binding.btSubmit.visibility = View.GONE
                    }
                    binding.clMagicalLayout.visibility = View.GONE
                    binding.cbReward.visibility = View.VISIBLE

                }

            }
        }
        // If neither flag is set the tap does nothing. Both flags are never set together, because
        // opening either path clears the other.
        binding.btSubmit.setOnClickListener {
            if (isLoginCheckbox) {
                validate()
            } else if (isEnrollCheckbox) {
                signup()
            }
        }

        // Prefills name, email and phone from stored values. The upgrade request reads these same
        // stored values, not the text in these fields.
        binding.fName.setText(
            AppConstants.Values.getString(
                AppConstants.Values.KEY_FIRSTNAME,
                context
            )
        )
        binding.lName.setText(
            AppConstants.Values.getString(
                AppConstants.Values.KEY_LASTNAME,
                context
            )
        )
        binding.email.setText(
            AppConstants.Values.getString(
                AppConstants.Values.KEY_EMAIL,
                context
            )
        )
        binding.phone.setText(
            AppConstants.Values.getString(
                AppConstants.Values.KEY_PHONENO,
                context
            )
        )
    }


    private val onDismissListener = AutoCompleteTextView.OnDismissListener {

    }
    private val onCityDismissListener = AutoCompleteTextView.OnDismissListener {

    }

    private val onZipCodeDismissListener = AutoCompleteTextView.OnDismissListener {

    }


    /**
     * Clears earlier errors first so a corrected field loses its message. The when stops at the
     * first blank field, so with both fields blank only the card-number error appears. Once both
     * fields are filled, every branch builds the same EnrollCardReq from the stored user id, card
     * number and last name, and differs only in token handling.
     */
    fun validate() {

        binding.inputRewardNo.isErrorEnabled = false
        binding.inputlname.isErrorEnabled = false

        when {
            binding.etRewardNo.text.toString().isBlank() -> {
                binding.inputRewardNo.isErrorEnabled = true
                binding.inputRewardNo.error = "Please enter Card Number"
            }
            binding.etLName.text.toString().isBlank() -> {
                binding.inputlname.isErrorEnabled = true
                binding.inputlname.error = "Please enter Email/Last Name"
            }

            else -> {

                // Three cases. A user with a stored id who is not a guest goes through the token
                // checks. A stored id with a guest flag sends at once. No stored id also sends at
                // once, with whatever KEY_USERID returns.
                if (!AppConstants.Values.getString(
                        AppConstants.Values.KEY_USERID,
                        context
                    ).isBlank() && (AppConstants.Values.getString(
                        AppConstants.Values.KEY_USERID, context
                    ).length > 0)
                ) {
                    // An empty KEY_GUEST_USER value marks a non-guest, and signupObs sets it that
                    // way after a successful signup.
                    if (AppConstants.Values.getString(
                            AppConstants.Values.KEY_GUEST_USER,
                            context
                        ).equals("")
                    ) {
                        // With a usable access token the request goes out only if the network is
                        // available; offline, nothing is sent and no message is shown.
                        // successLoyaltyNumber is written before the call so enrollCardObs can
                        // store the card number when the answer comes back.
                        if (CommonApi.checkToken(
                                AppConstants.Values.getString(
                                    AppConstants.Values.KEY_USER_ACCESS_TOKEN, context
                                )
                            )
                        ) {
                            val req = EnrollCardReq(
                                AppConstants.Values.getString(
                                    AppConstants.Values.KEY_USERID, context
                                ),
                                binding.etRewardNo.text.toString(),
                                binding.etLName.text.toString()
                            )
                            if (UtilsDialog.isNetworkStatusAvialable(
                                    context
                                )
                            ) {
                                UtilsDialog.showProgressDialog(context, "")
                                successLoyaltyNumber =
                                    binding.etRewardNo.text.toString()
                                myAccountVM.enrollCard(
                                    CommonApi.getAuthorizationToken(context),
                                    req
                                )
                            }
                        } else if (CommonApi.checkToken(
                                AppConstants.Values.getString(
                                    AppConstants.Values.KEY_USER_REFRESH_TOKEN, context
                                )
                            )
                        ) {
                            val request = RefreshTokenRequest(
                                AppConstants.Values.getString(
                                    AppConstants.Values.KEY_USER_REFRESH_TOKEN, context
                                )
                            )
                            CommonApi.getRefreshToken(context, request, listernerRefreshtoken)
                        } else {
                            // Neither token passes checkToken, so the stored session is cleared
                            // through CommonApi.
                            CommonApi.clearAndLogout(context)
                        }
                    } else {
                        // Guests skip the token checks and send the request with the current
                        // authorization header.
                        val req = EnrollCardReq(
                            AppConstants.Values.getString(
                                AppConstants.Values.KEY_USERID, context
                            ),
                            binding.etRewardNo.text.toString(),
                            binding.etLName.text.toString()
                        )
                        if (UtilsDialog.isNetworkStatusAvialable(
                                context
                            )
                        ) {
                            UtilsDialog.showProgressDialog(context, "")
                            successLoyaltyNumber =
                                binding.etRewardNo.text.toString()
                            myAccountVM.enrollCard(
                                CommonApi.getAuthorizationToken(context), req
                            )
                        }
                    }

                } else {
                    // No stored user id: the request is still sent, carrying whatever value
                    // KEY_USERID returns.
                    val req = EnrollCardReq(
                        AppConstants.Values.getString(
                            AppConstants.Values.KEY_USERID, context
                        ), binding.etRewardNo.text.toString(), binding.etLName.text.toString()
                    )
                    if (UtilsDialog.isNetworkStatusAvialable(
                            context
                        )
                    ) {
                        UtilsDialog.showProgressDialog(context, "")
                        successLoyaltyNumber = binding.etRewardNo.text.toString()
                        myAccountVM.enrollCard(
                            CommonApi.getAuthorizationToken(context), req
                        )
                    }
                }


            }
        }

    }


    /**
     * Checks the birthday first, then the terms box, and shows one alert for the first failure.
     * When both pass, it sends an upgrade request rather than a signup, and upgradeObs handles the
     * answer.
     */
    private fun signup() {

        when {
            // editDOB gets text from selectDate only after UtilsDialog.getAge returns true, and
            // opening the enroll path clears it again.
            binding.editDOB.text.length == 0 -> {
                alert("Select your Birthday") {
                    positiveButton("OK") { dialog -> dialog.dismiss() }
                }.show()

            }
            binding.cbTerms.isChecked == false -> {
                alert("Please accept Terms and Conditions") {
                    positiveButton("OK") { dialog -> dialog.dismiss() }
                }.show()
            }
            else -> {
                zipcodeValid = true
                // Requires both a non-blank KEY_USERID string and a non-empty string list under
                // the same key. If either check fails, nothing is sent and no alert appears.
                if (!AppConstants.Values.getString(
                        AppConstants.Values.KEY_USERID,
                        context
                    ).isBlank() && !AppConstants.Values.getStringList(
                        AppConstants.Values.KEY_USERID,
                        context
                    ).isEmpty()
                ) {
                    // Same token ladder as validate: send with a usable access token, refresh and
                    // replay through listernergetUpgrade if only the refresh token passes, or log
                    // out. No guest branch exists here.
                    if (CommonApi.checkToken(
                            AppConstants.Values.getString(
                                AppConstants.Values.KEY_USER_ACCESS_TOKEN,
                                context
                            )
                        )
                    ) {
                        // Profile values come from storage and the birthday comes from the field.
                        // The last three arguments are always empty strings.
                        val req = UpgradeLoyaltyReq(
                            AppConstants.Values.getString(AppConstants.Values.KEY_USERID, context),
                            AppConstants.Values.getString(
                                AppConstants.Values.KEY_FIRSTNAME,
                                context
                            ),
                            AppConstants.Values.getString(AppConstants.Values.KEY_LASTNAME, context),
                            AppConstants.Values.getString(AppConstants.Values.KEY_EMAIL, context),
                            binding.editDOB.text.toString(),
                            gender,
                            AppConstants.Values.getString(AppConstants.Values.KEY_PHONENO, context),
                            addressstr,
                            city,
                            stateCode,
                            zipcode,
                            AppConstants.Values.APP_VERSION,
                            AppConstants.Values.APP_PLATFORM,
                            newsAndOffers,
                            contentInterest,
                            "",
                            "",
                            ""
                        )
                        if (UtilsDialog.isNetworkStatusAvialable(
                                context
                            )
                        ) {
                            UtilsDialog.showProgressDialog(context, "")

                            singupVM.upgradeLoyalty(
                                CommonApi.getAuthorizationToken(context),
                                req
                            )
                        }
                    } else if (CommonApi.checkToken(
                            AppConstants.Values.getString(
                                AppConstants.Values.KEY_USER_REFRESH_TOKEN,
                                context
                            )
                        )
                    ) {
                        val request = RefreshTokenRequest(
                            AppConstants.Values.getString(
                                AppConstants.Values.KEY_USER_REFRESH_TOKEN,
                                context
                            )
                        )
                        CommonApi.getRefreshToken(context, request, listernergetUpgrade)
                    } else {
                        CommonApi.clearAndLogout(context)
                    }
                }
            }
        }
    }

    /**
     * On success it logs an analytics event, stores the returned session, and opens
     * RegisterSuccess with the server's loyalty message and image. The guest flag is cleared and
     * the user id, email, first name and both tokens are overwritten, so later token checks use
     * the new session.
     */
    private val signupObs = Observer<SignupResp> {

        /**Observer for  Signup*/
        try {
            UtilsDialog.hideProgress()
            if (it.STATUS) {
                val properties = MoEngageTrackCustomEvent().properties
                // Only "1" maps to Male. For example, the "" left by opening the enroll path is
                // logged as Female.
                if ((gender) == ("1")) {
                    properties.addAttribute("Gender ", "Male")
                } else {
                    properties.addAttribute("Gender ", "Female")
                }
                properties.addAttribute("Birthday ", binding.editDOB.text.toString()).addAttribute("Address ", "")
                    .addAttribute("State ", "")
                    .addAttribute("City ", "").addAttribute("Zipcode ", "")
                    .addAttribute("Promotion code ", "")
                    .addAttribute("Enrollment code ", "").addAttribute("Referred by ", "")


                if (binding.cbTerms.isChecked) {
                    properties.addAttribute("T&C ", "yes")

                } else {
                    properties.addAttribute("T&C ", "no")
                }

                // An empty KEY_SOCIAL value logs the flow as "Manual"; otherwise the stored value
                // is logged as it is.
                if (AppConstants.Values.getString(AppConstants.Values.KEY_SOCIAL, context).isEmpty()) {
                    properties.addAttribute("Flow", "Manual")
                } else {
                    properties.addAttribute(
                        "Flow", AppConstants.Values.getString(
                            AppConstants.Values.KEY_SOCIAL, context
                        )
                    )
                }
                MoEngageTrackCustomEvent().add(properties, "Enroll in MMR")
                val userId = it.DATA.userid
                AppConstants.Values.putString(AppConstants.Values.KEY_GUEST_USER, "", context)
                AppConstants.Values.putString(AppConstants.Values.KEY_USERID, userId, context)
                AppConstants.Values.putString(
                    AppConstants.Values.KEY_EMAIL, it.DATA.email, context
                )
                AppConstants.Values.putString(
                    AppConstants.Values.KEY_FIRSTNAME, it.DATA.firstname, context
                )
                AppConstants.Values.putString(
                    AppConstants.Values.KEY_USER_ACCESS_TOKEN,
                    it.DATA.access_token,
                    context
                )
                AppConstants.Values.putString(
                    AppConstants.Values.KEY_USER_REFRESH_TOKEN, it.DATA.refresh_token, context
                )

                // Only the first returned card's cart_no is stored. A null or empty list leaves
                // any earlier stored card number in place.
                if (it.DATA.loyalty_no != null && it.DATA.loyalty_no.size > 0) {
                    AppConstants.Values.putString(
                        AppConstants.Values.KEY_LOYALTYCARDNO, it.DATA.loyalty_no[0].cart_no, context
                    )
                }
                val intent = Intent(this, RegisterSuccess::class.java)
                intent.putExtra("success_msg", it.DATA.loyalty_msg)
                intent.putExtra("success_img", it.DATA.loyalty_img)
                startActivity(intent)
                finish()


            } else {
                // A false STATUS shows the server's own message with an OK button that only
                // dismisses it.
                alert(it.DATA.message) {
                    positiveButton("OK") { dialog -> dialog.dismiss() }
                }.show()

            }
        } catch (ex: Exception) {
            // Any exception in this block is printed and dropped. The progress dialog is already
            // hidden, but the screen does not navigate.
            ex.printStackTrace()
        }
    }

    /**
     * Rebuilds stateArraylist in server order from the response and keeps the full records in
     * statelist. The list is cleared even when STATUS is false, so a failed reply leaves it empty.
     */
    private val stateObs = Observer<statelistResp> {
        try {
            stateArraylist.clear()
            UtilsDialog.hideProgress()
            if (it.STATUS) {
                statelist = it.DATA
                for (data in statelist) {
                    stateArraylist.add(data.state)
                }
                val listStateAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
                    this,
                    R.layout.statelayout,
                    R.id.tvState,
                    stateArraylist
                )


            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Hides the progress dialog, then replaces cityArraylist with each record's place name while
     * cityList keeps the full records.
     */
    private val cityObs = Observer<cityListResp> {
        UtilsDialog.hideProgress()
        cityArraylist.clear()
        if (it.STATUS) {
            cityList = it.DATA
            for (citydata in cityList) {
                cityArraylist.add(citydata.place)
            }
            val cityAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
                this,
                R.layout.statelayout,
                R.id.tvState,
                cityArraylist
            )


        }
    }

    /**
     * Replaces zipcodeList with each record's zip value, and ZipcodeList keeps the full records.
     * An exception is printed and leaves the list as it stood when it was thrown.
     */
    private val zipcodeObs = Observer<pincodeListResp> {
        UtilsDialog.hideProgress()
        try {
            zipcodeList.clear()
            if (it.STATUS) {
                ZipcodeList = it.DATA
                for (pincodedata in ZipcodeList) {
                    zipcodeList.add(pincodedata.zip)
                }
                val zipCodeAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
                    this,
                    R.layout.statelayout,
                    R.id.tvState,
                    zipcodeList
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }


    }

    /**
     * Both view models' error streams land here. The received text is ignored and a fixed
     * internal-error string is shown after the progress dialog is hidden.
     */
    private val errorObs = Observer<String> {
        UtilsDialog.hideProgress()
        alert(getString(R.string.ohinternalservererror)) {
            positiveButton(
                "OK"
            ) { dialog -> dialog.dismiss() }
        }.show()


    }

    /**
     * Answers every card-link request. On success it stores the typed card number, logs the email
     * and number under the Existing MMR event, and routes on with the same order of checks as
     * Skip. On failure it shows the server message.
     */
    private val enrollCardObs = Observer<EnrollCardResp> {
        UtilsDialog.hideProgress()
        try {
            if (it.STATUS) {

                var replaceChar = it.DATA.success_msg
                if (!successLoyaltyNumber.equals("invalid")) {
                    AppConstants.Values.putString(
                        AppConstants.Values.KEY_LOYALTYCARDNO,
                        successLoyaltyNumber,
                        context
                    )

                }


                val properties = MoEngageTrackCustomEvent().properties
                properties.addAttribute(
                    "Email", AppConstants.Values.getString(
                        AppConstants.Values.KEY_EMAIL,
                        context
                    )
                )
                    .addAttribute("MMR Number", successLoyaltyNumber)


                if (AppConstants.Values.getString(AppConstants.Values.KEY_SOCIAL, context).isEmpty()) {
                    properties.addAttribute("Flow", "Manual")
                } else {
                    properties.addAttribute(
                        "Flow", AppConstants.Values.getString(
                            AppConstants.Values.KEY_SOCIAL, context
                        )
                    )
                }
                MoEngageTrackCustomEvent().add(properties, "Existing MMR check")
                // The condition is written inverted compared with Skip, but the outcome is the
                // same: a stored state code and preferred cinemas lead home, and anything else
                // leads to LocationActivity.
                if (AppConstants.Values.isFromSplash()) {
                    AppConstants.Values.setSplash(false)
                    if (!AppConstants.Values.getString(
                            AppConstants.Values.KEY_STATE_CODE, context
                        ).isBlank() && !AppConstants.Values.getStringList(
                            AppConstants.Values.KEY_PREFEREDCINEMA, context
                        ).isEmpty()
                    ) {
                        val intent = Intent(context, HomeActivity::class.java)
                        intent.putExtra(KEY_EDITMODE, false)
                        startActivity(intent)
                        finish()
                        overridePendingTransition(
                            R.animator.slide_from_left, R.animator.slide_to_right
                        )
                    } else {
                        val intent = Intent(context, LocationActivity::class.java)
                        intent.putExtra(KEY_EDITMODE, false)
                        startActivity(intent)

                        finish()
                    }

                } else if (AppConstants.Values.getString(
                        AppConstants.Values.KEY_FROM, context
                    ) == "Navigation"
                ) {
                    startActivity(Intent(context, HomeActivity::class.java))
                    finish()
                    overridePendingTransition(
                        R.animator.slide_from_left, R.animator.slide_to_right
                    )
                } else if (AppConstants.Values.getString(
                        AppConstants.Values.KEY_FROM, context
                    ) == "Blockseat"
                ) {
                    CommonApi.blockThisSeat(
                        context,
                        AppConstants.Values.getString(
                            AppConstants.Values.KEY_USERID,
                            context
                        ),
                        "Bearer " + AppConstants.Values.getString(
                            AppConstants.Values.KEY_USER_ACCESS_TOKEN,
                            context
                        )
                    )
                } else if (AppConstants.Values.getString(
                        AppConstants.Values.KEY_FROM, context
                    ) == "UnreserveBlockseat"
                ) {
                    CommonApi.unReservedSeatLock(
                        context,
                        AppConstants.Values.getString(
                            AppConstants.Values.KEY_USERID,
                            context
                        ),
                        "Bearer " + AppConstants.Values.getString(
                            AppConstants.Values.KEY_USER_ACCESS_TOKEN,
                            context
                        )
                    )
                } else if (AppConstants.Values.getString(
                        AppConstants.Values.KEY_ISMMR, context
                    ).equals("mmr")
                ) {
                    AppConstants.Values.putString(AppConstants.Values.KEY_ISMMR, "", context)
                    AppConstants.Values.putString(
                        AppConstants.Values.KEY_FROM_SIDEMENU, "magical", context
                    )
                    startActivity(Intent(context, MyAccountScreen::class.java))
                    finish()
                } else {
                    startActivity(Intent(context, HomeActivity::class.java))
                    finish()
                    overridePendingTransition(
                        R.animator.slide_from_left, R.animator.slide_to_right
                    )
                }
            } else {
                alert(it.DATA.message) {
                    positiveButton("OK") { dialog -> dialog.dismiss() }
                }.show()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private val listernerRefreshtoken: CommonApi.CommonRefreshToken =
        object : CommonApi.CommonRefreshToken {
            // Runs after CommonApi has refreshed the tokens. It sends the card request again,
            // reading the card and last-name fields as they are now, and only when online.
            override fun successRefresh() {
                val req = EnrollCardReq(
                    AppConstants.Values.getString(AppConstants.Values.KEY_USERID, context),
                    binding.etRewardNo.text.toString(),
                    binding.etLName.text.toString()
                )
                if (UtilsDialog.isNetworkStatusAvialable(context)) {
                    UtilsDialog.showProgressDialog(context, "")
                    successLoyaltyNumber = binding.etRewardNo.text.toString()
                    myAccountVM.enrollCard(
                        CommonApi.getAuthorizationToken(context), req
                    )
                }
            }
        }


    fun selectDate() {
        // The picker opens on today's date. Calendar months are zero-based, which is why the
        // callback adds one.
        val cal = Calendar.getInstance()
        var currentYear = cal[Calendar.YEAR]
        var currentMonth = cal[Calendar.MONTH]
        var day = cal[Calendar.DAY_OF_MONTH]

        val dpd = DatePickerFragmentDialog.newInstance(
            { view, selectedYear, selectedMonth, selectedDay ->
                if (UtilsDialog.getAge(selectedYear, selectedMonth, selectedDay)) {
                    // Stored as month-day-year without zero padding. For example, picking 5 March
                    // 2000 delivers selectedMonth 2, so the text becomes "3-5-2000".
                    binding.editDOB.setText((selectedMonth + 1).toString() + "-" + selectedDay + "-" + selectedYear)
                } else {
                    // When getAge returns false the alert appears and editDOB keeps whatever text
                    // it had before.
                    alert("You must be 13 years of age or above to register") {
                        positiveButton(android.R.string.ok) {
                            it.dismiss()
                        }
                    }.show()
                }
            }, currentYear, currentMonth, day
        )
        dpd.show(supportFragmentManager, "tag")
        // Caps the selectable range at the current moment, so future birthdays can't be picked.
        dpd.setMaxDate(System.currentTimeMillis())

    }


    /**
     * Enroll In magic Card
     * */
    private val listernergetUpgrade: CommonApi.CommonRefreshToken =
        object : CommonApi.CommonRefreshToken {
            // Repeats the user-id checks from signup after the refresh, then sends an upgrade
            // request built the same way, using the form state at this moment. If the checks fail,
            // nothing is sent.
            override fun successRefresh() {

                if (!AppConstants.Values.getString(
                        AppConstants.Values.KEY_USERID,
                        context
                    ).isBlank() && !AppConstants.Values.getStringList(
                        AppConstants.Values.KEY_USERID,
                        context
                    ).isEmpty()
                ) {
                    val req = UpgradeLoyaltyReq(
                        AppConstants.Values.getString(AppConstants.Values.KEY_USERID, context),
                        AppConstants.Values.getString(AppConstants.Values.KEY_FIRSTNAME, context),
                        AppConstants.Values.getString(AppConstants.Values.KEY_LASTNAME, context),
                        AppConstants.Values.getString(AppConstants.Values.KEY_EMAIL, context),
                        binding.editDOB.text.toString(),
                        gender,
                        AppConstants.Values.getString(AppConstants.Values.KEY_PHONENO, context),
                        addressstr,
                        city,
                        stateCode,
                        zipcode,
                        AppConstants.Values.APP_VERSION,
                        AppConstants.Values.APP_PLATFORM,
                        newsAndOffers,
                        contentInterest,
                        "",
                        "",
                        ""
                    )
                    if (UtilsDialog.isNetworkStatusAvialable(
                            context
                        )
                    ) {
                        UtilsDialog.showProgressDialog(context, "")

                        singupVM.upgradeLoyalty(
                            CommonApi.getAuthorizationToken(context),
                            req
                        )
                    }
                }


            }
        }

    /**
     * Upgrade Api
     * */
    private val upgradeObs = Observer<UpgradeLoyaltyResp> {
        // On success it stores the first returned card number if there is one and saves the whole
        // DATA object under KEY_USERDATAOBJ. It then opens RegisterSuccess with the message and
        // image, and finishes this screen so back does not return here.
        UtilsDialog.hideProgress()
        try {
            if (it.STATUS) {

                if (it.DATA.loyalty_no != null && it.DATA.loyalty_no.size > 0) {
                    AppConstants.Values.putString(
                        AppConstants.Values.KEY_LOYALTYCARDNO,
                        it.DATA.loyalty_no[0].cart_no,
                        context
                    )

                }

                val intent = Intent(this, RegisterSuccess::class.java)
                intent.putExtra("success_msg", it.DATA.loyalty_msg)
                intent.putExtra("success_img", it.DATA.loyalty_img)
                AppConstants.Values.putObject(AppConstants.Values.KEY_USERDATAOBJ, it.DATA, context)
                startActivity(intent)
                finish()


            } else {
                (alert(it.DATA.message) {
                    positiveButton("OK") { dialog -> dialog.dismiss() }
                }.show() as AlertDialog).setCancelable(false)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun myAccountObserver() {
        // ViewModelProvider(this) scopes the view model to this activity, and observe(this, …)
        // ties delivery to the activity's lifecycle.
        myAccountVM = ViewModelProvider(this).get(MyAccountVM::class.java)

        // errorObs is registered here and again on SignupVm, so failures from either view model
        // show the same dialog.
        myAccountVM.enrollCardResult.observe(this, enrollCardObs as Observer<Any?>)
        //Api error observer
        myAccountVM.errorMessage.observe(this, errorObs as Observer<Any?>)
    }

    private fun signupObserver() {
        singupVM = ViewModelProvider(this).get(SignupVm::class.java)

        // Every SignupVm result stream is attached before initViews asks for states, so the first
        // state response has an observer.
        singupVM.signupResultLiveData.observe(this, signupObs)
        //Api error observer
        singupVM.errorLiveData.observe(this, errorObs)
        singupVM.stateListLiveData.observe(this, stateObs)
        singupVM.cityListLiveData.observe(this, cityObs)
        singupVM.pincodeListLiveData.observe(this, zipcodeObs)
        singupVM.upgradeLoyaltyLiveData.observe(this, upgradeObs)
    }

    override fun onBackPressed() {
        // Both boxes visible means no section is open, so back opens EntryScreen with isSignOut
        // set to true, and this activity is not finished here.
        if (binding.cbReward.visibility == View.VISIBLE && binding.cbEnroll.visibility == View.VISIBLE) {
            val intent = Intent(context, EntryScreen::class.java)
            intent.putExtra("isSignOut", true)
            startActivity(intent)
        } else {
            // Otherwise the form returns to its starting chooser: both boxes unchecked and shown,
            // the open flags cleared, and the fields and submit hidden. isLoginCheckbox and
            // isEnrollCheckbox keep their values, but with submit hidden they have no effect until
            // a box is tapped again.
            binding.cbReward.setChecked(false)
            binding.cbEnroll.setChecked(false)
            iscbreward = false
            iscbEnroll = false
            binding.cbReward.visibility = View.VISIBLE
            binding.cbEnroll.visibility = View.VISIBLE
            binding.inputRewardNo.visibility = View.GONE
            binding.inputlname.visibility = View.GONE
            binding.clMagicalLayout.visibility = View.GONE
            binding.btSubmit.visibility = View.GONE
        }


    }
}
