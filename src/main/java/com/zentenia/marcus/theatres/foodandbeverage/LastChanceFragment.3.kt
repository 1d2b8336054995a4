package com.zentenia.marcus.theatres.foodandbeverage

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderResp
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ModifierResp
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ReqFooditem
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionReq
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionRes
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.databinding.FragmentLastChanceBinding
import com.zentenia.marcus.theatres.foodandbeverage.Adapter.FoodItemCrossSellingAdapter
import com.zentenia.marcus.theatres.payment.PaymentVM
import app.ui4.AppConstants
import com.zentenia.marcus.theatres.utils.CommonApi
import com.zentenia.marcus.theatres.utils.UtilsDialog

/**
 * Bottom sheet offering last-chance menu items from the cached food order before checkout.
 */
class LastChanceFragment : BottomSheetDialogFragment() {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var mcontext: Context
    lateinit var foodOrderObs: Observer<FoodOrderResp>
    private lateinit var foodModifierObs: Observer<ModifierResp>
    private lateinit var errorObs: Observer<Any>
    var countthree: Int = 0
    var powerof: Int = 1
    lateinit var binding: FragmentLastChanceBinding
    private lateinit var foodVM: FoodVM
    lateinit var paymentVM: PaymentVM
    lateinit var encyptData: EncryptionRes
    lateinit var modifierFoodObj: ReqFooditem
    private lateinit var cipherObs: Observer<Any>
    private var dialogAddSize: Dialog? = null
    private lateinit var fnbOrderResp: FoodOrderResp
    private lateinit var foodMenuCrossSellingAdapter: FoodItemCrossSellingAdapter
    var sales_item_id = ""
    var isPizza = "0"
    var menu_id = ""
    private var movie_id = ""
    private var session_id = ""
    private lateinit var listernerRefreshtoken: CommonApi.CommonRefreshToken

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        mcontext = requireContext()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentLastChanceBinding.inflate(layoutInflater)
        // Kept in a property so the other methods can reach the views.
        this.binding = binding
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initi(view)
    }

    private fun initi(view: View) {

        // Reads the order response cached under KEY_FOODORDERRESP; the cast to a non-null
        // FoodOrderResp throws if nothing usable is stored.
        fnbOrderResp = AppConstants.Values.getObject(
            AppConstants.Values.KEY_FOODORDERRESP,
            requireContext(),
            FoodOrderResp::class.java
        ) as FoodOrderResp

        val menuItems = fnbOrderResp.DATA.lastChanceMenuItems
        foodMenuCrossSellingAdapter =
            FoodItemCrossSellingAdapter(
                menuItems,
                requireContext(),
                foodItemMenuListener
            )
        binding.rvCrossSelling.adapter = foodMenuCrossSellingAdapter
        binding.rvCrossSelling.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        foodMenuCrossSellingAdapter.notifyDataSetChanged()
        // INVISIBLE rather than GONE keeps the layout space of checkout, amount and arrow
        // reserved.
        binding.tvCheckout.visibility = View.INVISIBLE
        binding.tvAmount.visibility = View.INVISIBLE
        binding.ivDownArrow.visibility = View.INVISIBLE
        // Both view models are scoped to this fragment, so they are not shared with the host
        // activity.
        foodVM = ViewModelProvider(this).get(FoodVM::class.java)
        paymentVM = ViewModelProvider(this).get(PaymentVM::class.java)

        // Observers use the fragment as lifecycle owner, so they stay registered until the
        // fragment is destroyed, not just its view.
        foodVM.modifierDetails.observe(this, foodModifierObs)
        foodVM.apiErrorDetails.observe(this, errorObs)
        foodVM.foodOrderDetails.observe(this, foodOrderObs)
        paymentVM.encryptionDetails.observe(this, cipherObs)
        dialogAddSize = Dialog(mcontext)
        dialogAddSize!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        menu_id = AppConstants.Values.KEY_MENUID

        // movie_id and session_id keep their empty default when the stored value is empty.
        if (AppConstants.Values.getString(
                AppConstants.Values.KEY_MOVIE_ID,
                mcontext
            ).length > 0
        ) {
            movie_id = AppConstants.Values.getString(AppConstants.Values.KEY_MOVIE_ID, mcontext)
        }
        if (AppConstants.Values.getString(
                AppConstants.Values.KEY_SECTION_ID,
                mcontext
            ).length > 0
        ) {
            session_id =
                AppConstants.Values.getString(AppConstants.Values.KEY_SECTION_ID, mcontext)
        }

        // The arrow and the amount both open the same review popup.
        binding.ivDownArrow.setOnClickListener {
            reviewpopup()
        }

        binding.tvAmount.setOnClickListener {
            reviewpopup()
        }

        binding.tvCheckout.setOnClickListener {
            checkOutOrSkip()
        }
        // Checkout and skip share one path; nothing here distinguishes them.
        binding.tvSkipCheckout.setOnClickListener {
            checkOutOrSkip()
        }
        binding.title.text = fnbOrderResp.DATA.lastchance_title
    }

    /**
     * Order of checks: a logged-in user is required, then a changed promised time takes priority
     * over payment. Zero-dollar orders skip the payment screen and go through encryption, which
     * needs a valid access token.
     */
    private fun checkOutOrSkip() {
        if (AppConstants.Values.getString(
                AppConstants.Values.KEY_USERID,
                mcontext
            ).isNotBlank()
        ) {
            if (fnbOrderResp.DATA.isPromisedtimechanged == "1") {
                val sMsg = fnbOrderResp.DATA.promisedtimeMessage
                ConcelationSuccessPopup(sMsg)
            } else {
                if (fnbOrderResp.DATA.iszerodollarorder == "1") {
                    if (!CommonApi.checkToken(
                            AppConstants.Values.getString(
                                AppConstants.Values.KEY_USER_ACCESS_TOKEN,
                                mcontext
                            )
                        )
                    ) {
                        // An expired access token is renewed only while the refresh token is still
                        // valid; otherwise the user is logged out.
                        if (CommonApi.checkToken(
                                AppConstants.Values.getString(
                                    AppConstants.Values.KEY_USER_REFRESH_TOKEN, mcontext
                                )
                            )
                        ) {
                            val refreshTokenRequest = RefreshTokenRequest(
                                AppConstants.Values.getString(
                                    AppConstants.Values.KEY_USER_REFRESH_TOKEN, mcontext
                                )
                            )
                            CommonApi.getRefreshToken(
                                mcontext,
                                refreshTokenRequest,
                                listernerRefreshtoken
                            )
                        } else {
                            CommonApi.clearAndLogout(mcontext)
                        }
                    } else {
                        val reqency = EncryptionReq(
                            AppConstants.Values.getString(
                                AppConstants.Values.KEY_USERID, mcontext
                            ),
                            AppConstants.Values.APP_PLATFORM,
                            AppConstants.Values.APP_VERSION
                        )
                        // The progress dialog opens before the call; the result arrives through
                        // cipherObs on encryptionDetails.
                        UtilsDialog.showProgressDialog(mcontext, "")
                        paymentVM.getEncryption(
                            CommonApi.getAuthorizationToken(mcontext), reqency
                        )
                    }
                } else {
                    // Stored guest name, email and mobile are blanked before the payment screen
                    // opens.
                    AppConstants.Values.putString(
                        AppConstants.Values.guestFirstName,
                        "",
                        mcontext
                    )
                    AppConstants.Values.putString(
                        AppConstants.Values.guestLastName,
                        "",
                        mcontext
                    )
                    AppConstants.Values.putString(
                        AppConstants.Values.guestEmail,
                        "",
                        mcontext
                    )
                    AppConstants.Values.putString(
                        AppConstants.Values.guestMobile, "", mcontext
                    )
                    val iPay = Intent(mcontext, PaymentScreen_Fnb::class.java)
                    iPay.putExtra("TotalAmnt", fnbOrderResp.DATA.totalAmount)
                    // orderId is passed as a String under "orderid", while the total goes under
                    // "TotalAmnt" unchanged.
                    iPay.putExtra("orderid", fnbOrderResp.DATA.orderId.toString())
                    startActivity(iPay)
                    // Finishing the host activity means Back from payment does not return here.
                    requireActivity().finish()
                }
            }
        } else {
            redirectToLoginScreen()
        }
        // Runs after every branch, including the login redirect and the promised-time popup.
        moEngageCustomAttrib()
    }

}
