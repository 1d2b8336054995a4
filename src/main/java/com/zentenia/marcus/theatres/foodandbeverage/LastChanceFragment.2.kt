package com.zentenia.marcus.theatres.foodandbeverage

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FnbConfirmationZerodollarReq
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderResp
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ModifierResp
import com.zentenia.marcus.theatres.api.ApiModels.payment.CompleteSaleReq
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionReq
import com.zentenia.marcus.theatres.api.ApiModels.payment.EncryptionRes
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.foodandbeverage.Adapter.AddPreferredAdapter
import com.zentenia.marcus.theatres.foodandbeverage.Adapter.FoodItemCrossSellingAdapter
import com.zentenia.marcus.theatres.payment.PaymentVM
import app.ui4.AppConstants
import com.zentenia.marcus.theatres.utils.CommonApi
import com.zentenia.marcus.theatres.utils.LogUtils
import com.zentenia.marcus.theatres.utils.UtilsDialog
import java.security.GeneralSecurityException
import javax.crypto.spec.SecretKeySpec
import org.jetbrains.anko.alert
import org.jetbrains.anko.okButton

/**
 * This is a bottom sheet of last-chance menu items shown before checkout. It adds items, opens the
 * size and modifier screens, and completes zero-dollar orders with an encrypted payload.
 */
class LastChanceFragment : BottomSheetDialogFragment() {

    private lateinit var mcontext: Context
    private lateinit var foodVM: FoodVM
    lateinit var paymentVM: PaymentVM
    private lateinit var foodMenuCrossSellingAdapter: FoodItemCrossSellingAdapter
    private lateinit var dialogAddSize: Dialog
    private lateinit var fnbOrderResp: FoodOrderResp
    var sales_item_id: String = ""
    private var menuItemid: String = ""
    var isPizza = "0"
    private var itemQuantity: Int = 0
    private var itemPrice: String = ""
    private lateinit var menuName: String

    /**
     * A successful order response refreshes the list and total and reveals checkout. A failure
     * undoes the local add and shows the server message.
     */
    private val foodOrderObs = Observer<FoodOrderResp> {
        if (it.STATUS) {
            foodMenuCrossSellingAdapter.setSubMenuItem(it.DATA.LastChanceMenuItems)

            foodMenuCrossSellingAdapter.notifyDataSetChanged()

            binding.tvAmount.text = "$" + it.DATA.TotalAmount
            AppConstants.Values.putObject(
                AppConstants.Values.KEY_FOODORDERRESP,
                it,
                mcontext
            )
            // fnbOrderResp is lateinit and set only here. The size and modifier handlers that read
            // it throw if they run before the first successful order response.
            fnbOrderResp = it

            binding.tvCheckout.visibility = View.VISIBLE
            binding.tvAmount.visibility = View.VISIBLE
            binding.ivDownArrow.visibility = View.VISIBLE
            // INVISIBLE keeps the skip label's layout space, so the amount and checkout row do not
            // shift.
            binding.tvSkipCheckout.visibility = View.INVISIBLE

            UtilsDialog.hideProgress()
        } else {
            UtilsDialog.hideProgress()
            // This drops the item added just before the order request, so it assumes that item is
            // last. An empty LocalFoodItemArray would throw here.
            AppConstants.Values.LocalFoodItemArray.removeAt(AppConstants.Values.LocalFoodItemArray.lastIndex)
            requireContext().alert(it.DATA.Message) { okButton { } }.show()
        }
    }
    /**
     * Progress is hidden before any branch runs, so an exception here leaves no spinner showing.
     */
    private val foodModifierObs = Observer<ModifierResp> {
        UtilsDialog.hideProgress()
        try {
            if (it.STATUS) {
                AppConstants.Values.putObject(sales_item_id, it, mcontext)

                AppConstants.Values.putObject(
                    AppConstants.Values.KEY_FOODMODIFIEROBJ,
                    it,
                    mcontext
                )

                // For pizzas the first modifier group gets viewLine and the object is stored
                // again, replacing the copy saved just above. An empty Modifiergroups list throws,
                // the catch below swallows it, and no screen opens.
                if (isPizza == "1") {
                    it.DATA.Modifiergroups[0].viewLine = true
                    AppConstants.Values.putObject(
                        AppConstants.Values.KEY_FOODMODIFIEROBJ,
                        it,
                        mcontext
                    )

                    val intent: Intent = Intent(mcontext, PizzaModifierActivity::class.java)
                    AppConstants.Values.KEY_MENUID = menu_id
                    // These flags mark the flow as last chance for the modifier screen. Both
                    // branches set the same four values.
                    AppConstants.Values.IsCrossSell = 0
                    AppConstants.Values.IsUpsize = 0
                    AppConstants.Values.IsUpsell = 0
                    AppConstants.Values.IsLastChance = 1
                    intent.putExtra("menuItemid", menuItemid.toString())
                    intent.putExtra(
                        "PriceDifference",
                        fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(AppConstants.Values.KEY_SUBMENUPOSITION)].priceDifference
                    )
                    intent.putExtra(
                        "UnitPriceOverride",
                        fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(AppConstants.Values.KEY_SUBMENUPOSITION)].unitPriceOverride
                    )
                    intent.putExtra(
                        "EnablePriceOverride",
                        fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(AppConstants.Values.KEY_SUBMENUPOSITION)].enablePriceOverride
                    )
                    intent.putExtra("IsPizza", isPizza)
                    intent.putExtra("MenuName", menuName)
                    intent.putExtra("itemQuantity", itemQuantity.toString())
                    intent.putExtra("itemprice", itemPrice)
                    startActivityForResult(intent, 2)
                } else {
                    AppConstants.Values.IsCrossSell = 0
                    AppConstants.Values.IsUpsize = 0
                    AppConstants.Values.IsUpsell = 0
                    AppConstants.Values.IsLastChance = 1
                    var intent: Intent = Intent(mcontext, ModifierActivity::class.java)
                    AppConstants.Values.KEY_MENUID = menu_id

                    intent.putExtra(
                        "PriceDifference",
                        fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(AppConstants.Values.KEY_SUBMENUPOSITION)].priceDifference
                    )
                    intent.putExtra(
                        "UnitPriceOverride",
                        fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(AppConstants.Values.KEY_SUBMENUPOSITION)].unitPriceOverride
                    )
                    intent.putExtra(
                        "EnablePriceOverride",
                        fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(AppConstants.Values.KEY_SUBMENUPOSITION)].enablePriceOverride
                    )
                    intent.putExtra("menuItemid", menuItemid.toString())
                    intent.putExtra("IsPizza", isPizza)
                    intent.putExtra("MenuName", menuName)
                    intent.putExtra("itemQuantity", itemQuantity.toString())
                    intent.putExtra("itemprice", itemPrice)
                    startActivityForResult(intent, 2)
                }

            } else {
                requireContext().alert(it.DATA.Message) { okButton { } }.show()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private val addPreferredSize = object :
        AddPreferredAdapter.AddPreferredAdapterListener {
        override fun addCustomizepopup(preferredItem: com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.MenuItem.SalesItemid) {
            // The dialog closes before the item is read, so a failed lookup of the position does
            // not leave it open.
            dialogAddSize.dismiss()
            menuItemid =
                fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(AppConstants.Values.KEY_SUBMENUPOSITION)].menuItemId

            isPizza =
                fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(AppConstants.Values.KEY_SUBMENUPOSITION)].isPizza

            var sizename: String = preferredItem.name
            if (fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(AppConstants.Values.KEY_SUBMENUPOSITION)].isPizza != null) {
                isPizza =
                    fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(AppConstants.Values.KEY_SUBMENUPOSITION)].isPizza
            }
            val menuid =
                fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(AppConstants.Values.KEY_SUBMENUPOSITION)].menuId
            itemPrice = preferredItem.price

            AppConstants.Values.ItemPrice = preferredItem.price
            AppConstants.Values.IsUpsell =
                fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(AppConstants.Values.KEY_SUBMENUPOSITION)].isUpSell

            // The sales item id and size name come from the tapped size, while the menu ids come
            // from the item at KEY_SUBMENUPOSITION.
            customizePopup(preferredItem.salesItemId, sizename, menuItemid, menuid, isPizza)
        }

        // Choosing a size records the sales item, price and quantity in shared values, then
        // continues to the modifier request, refreshing the session first if needed.
        override fun addSize(preferredItem: com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.MenuItem.SalesItemid) {
            LogUtils.i("foodsubmenu resp", fnbOrderResp.toString())

            var sizename: String = preferredItem.name

            sales_item_id = preferredItem.salesItemId.toString()

            menuName = sizename
            menuItemid =
                fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(AppConstants.Values.KEY_SUBMENUPOSITION)].menuItemId
            // The quantity sent on is the current line quantity plus one (2 becomes 3), while the
            // shared ItemQuantity is reset to 1.
            itemQuantity =
                fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(AppConstants.Values.KEY_SUBMENUPOSITION)].quantity + 1
            AppConstants.Values.ItemQuantity = 1
            itemPrice = preferredItem.price

            AppConstants.Values.ItemPrice = preferredItem.price
            AppConstants.Values.KEY_SALESITEMID = sales_item_id
            AppConstants.Values.putObject(
                fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(
                    AppConstants.Values.KEY_SUBMENUPOSITION
                )].menuItemId, fnbOrderResp, mcontext
            )

            // isPizza is replaced only when the server sends a value. Otherwise it keeps the
            // previous selection's value, or "0" at first.
            if (fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(AppConstants.Values.KEY_SUBMENUPOSITION)].isPizza != null) {
                isPizza =
                    fnbOrderResp.DATA.LastChanceMenuItems[Integer.parseInt(AppConstants.Values.KEY_SUBMENUPOSITION)].isPizza
            }

            // This uses the same signed-in test as the payment path. Guests go straight to
            // PizzaModifier with no token check.
            if (!AppConstants.Values.getString(
                    AppConstants.Values.KEY_USERID,
                    mcontext
                ).isBlank() && AppConstants.Values.getString(
                    AppConstants.Values.KEY_USERID,
                    mcontext
                ).isNotEmpty() && AppConstants.Values.getString(
                    AppConstants.Values.KEY_GUEST_USER,
                    mcontext
                ).equals("")
            ) {

                // A valid access token continues at once. With only a refresh token, the refresh
                // callback requests an encryption key instead of calling PizzaModifier.
                if (CommonApi.checkToken(
                        AppConstants.Values.getString(
                            AppConstants.Values.KEY_USER_ACCESS_TOKEN,
                            mcontext
                        )
                    )
                ) {
                    PizzaModifier()
                } else if (CommonApi.checkToken(
                        AppConstants.Values.getString(
                            AppConstants.Values.KEY_USER_REFRESH_TOKEN,
                            mcontext
                        )
                    )
                ) {
                    val token =
                        AppConstants.Values.getString(AppConstants.Values.KEY_USER_REFRESH_TOKEN, mcontext)

                    val loginBody = RefreshTokenRequest(
                        token
                    )
                    CommonApi.getRefreshToken(
                        mcontext, loginBody,
                        listernerRefreshtoken
                    )
                } else {
                    CommonApi.clearAndLogout(mcontext)
                }

            } else {
                PizzaModifier()
            }
            // The size dialog closes on every path, including while a token refresh is still
            // pending.
            dialogAddSize.dismiss()
        }
    }
    private val listernerRefreshtoken = object : CommonApi.CommonRefreshToken {
        // After a refresh from the size flow, a new encryption key is requested, and its result
        // arrives in cipherObs.
        override fun successRefresh() {
            val req = EncryptionReq(AppConstants.Values.getString(
                AppConstants.Values.KEY_USERID,
                mcontext
            ),AppConstants.Values.APP_PLATFORM,AppConstants.Values.APP_VERSION)
            UtilsDialog.showProgressDialog(mcontext, "")
            paymentVM.getEncryption(CommonApi.getAuthorizationToken(mcontext),req)
        }
    }

    private val listernerFoodOrder = object : CommonApi.CommonRefreshToken {
        override fun successRefresh() {
            // After a refresh, the food order request is made again, now with the new token.
            foodOrderReq()
        }
    }

    /**
     * Any error text is ignored and the generic internal-server-error message is shown.
     */
    private val errorObs = Observer<String> {
        UtilsDialog.hideProgress()
        requireContext().alert(
            getString(R.string.ohinternalservererror)
        ) { okButton { } }.show()

    }

    private val cipherObs = Observer<EncryptionRes> {
        if (it.STATUS) {
            // The response is kept so that the refresh-token callback at 492 can still encrypt
            // later. That only works because the refresh branch never reaches the blanking of
            // data_key_plain_text at 333.
            encyptData = it
            var key_base64 = it.DATA.data_key_plain_text
            var iv_base64 = it.DATA.iv
            val key = Base64.decode(key_base64, Base64.DEFAULT)
            val iv = Base64.decode(iv_base64, Base64.DEFAULT)

            // The AES key length is whatever the decoded bytes hold, so the server must send 16,
            // 24 or 32 bytes.
            val skeySpec = SecretKeySpec(key, 0, key.size, "AES")

            try {

                // Without network, the key is decoded but no completion request is sent.
                if (UtilsDialog.isNetworkStatusAvialable(mcontext)) {

                    // A signed-in user has a non-blank user id and an empty guest flag. Everyone
                    // else sends the same payload without any token check.
                    if (!AppConstants.Values.getString(
                            AppConstants.Values.KEY_USERID,
                            mcontext
                        ).isBlank() && AppConstants.Values.getString(
                            AppConstants.Values.KEY_USERID,
                            mcontext
                        ).isNotEmpty() && AppConstants.Values.getString(
                            AppConstants.Values.KEY_GUEST_USER,
                            mcontext
                        ).equals("")
                    ) {
                        // Tokens are tried in order: a valid access token sends now, a valid
                        // refresh token sends after refreshing, and otherwise the session is
                        // cleared.
                        if (CommonApi.checkToken(
                                AppConstants.Values.getString(
                                    AppConstants.Values.KEY_USER_ACCESS_TOKEN,
                                    mcontext
                                )
                            )
                        ) {
                            var fnbreq: String

                            // The JSON is turned into UTF-8 bytes, encrypted, and Base64-encoded
                            // with flags 0 (Base64.DEFAULT), which wraps lines every 76
                            // characters.
                            fnbreq =  Gson().toJson(
                                FnbConfirmationZerodollarReq(
                                    AppConstants.Values.APP_PLATFORM, AppConstants.Values.APP_VERSION, "",
                                    "",  "", "",
                                    AppConstants.Values.getString(AppConstants.Values.KEY_EMAIL, mcontext),
                                    "", "",AppConstants.Values.getString(AppConstants.Values.KEY_FIRSTNAME, mcontext),
                                    AppConstants.Values.getString(AppConstants.Values.KEY_LASTNAME, mcontext),
                                    fnbOrderResp.DATA.OrderId.toString(),
                                    "0",  AppConstants.Values.getString(AppConstants.Values.KEY_THEATRECODE, mcontext),
                                    AppConstants.Values.getString(AppConstants.Values.KEY_USERID, mcontext),
                                    "","","1"
                                )
                            ).toByteArray().let { it1 ->
                                val string = Base64.encodeToString(encrypt(skeySpec, iv, it1), 0)
                                string
                            }

                            // The plain data key is wiped once the payload is encrypted. The
                            // request carries only the encrypted key and the iv.
                            it.DATA.data_key_plain_text = ""

                            // The completion request carries the encrypted payload, the encrypted
                            // data key, the iv and the user id.
                            var req = CompleteSaleReq(fnbreq,it.DATA.data_key_encrypted,it.DATA.iv,AppConstants.Values.APP_PLATFORM,AppConstants.Values.APP_VERSION,AppConstants.Values.getString(
                                AppConstants.Values.KEY_USERID,
                                mcontext
                            ))
                            foodVM.getCompleteFnbZeroOrderDollar(CommonApi.getAuthorizationToken(mcontext),req)

                        } else if (CommonApi.checkToken(
                                AppConstants.Values.getString(
                                    AppConstants.Values.KEY_USER_REFRESH_TOKEN,
                                    mcontext
                                )
                            )
                        ) {
                            val token =
                                AppConstants.Values.getString(AppConstants.Values.KEY_USER_REFRESH_TOKEN, mcontext)

                            val loginBody = RefreshTokenRequest(
                                token
                            )
                            CommonApi.getRefreshToken(
                                mcontext, loginBody,
                                listernerCompleteFnbZeroOrderDollar
                            )
                        } else {
                            CommonApi.clearAndLogout(mcontext)
                        }

                    } else {
                        var fnbreq: String

                        fnbreq =  Gson().toJson(
                            FnbConfirmationZerodollarReq(
                                AppConstants.Values.APP_PLATFORM, AppConstants.Values.APP_VERSION, "",
                                "",  "", "",
                                AppConstants.Values.getString(AppConstants.Values.KEY_EMAIL, mcontext),
                                "", "",AppConstants.Values.getString(AppConstants.Values.KEY_FIRSTNAME, mcontext),
                                AppConstants.Values.getString(AppConstants.Values.KEY_LASTNAME, mcontext),
                                fnbOrderResp.DATA.OrderId.toString(),
                                "0",  AppConstants.Values.getString(AppConstants.Values.KEY_THEATRECODE, mcontext),
                                AppConstants.Values.getString(AppConstants.Values.KEY_USERID, mcontext),
                                "","","1"
                            )
                        ).toByteArray().let { it1 ->
                            val string = Base64.encodeToString(encrypt(skeySpec, iv, it1), 0)
                            string
                        }

                        it.DATA.data_key_plain_text = ""

                        var req = CompleteSaleReq(fnbreq,it.DATA.data_key_encrypted,it.DATA.iv,AppConstants.Values.APP_PLATFORM,AppConstants.Values.APP_VERSION,AppConstants.Values.getString(
                            AppConstants.Values.KEY_USERID,
                            mcontext
                        ))
                        foodVM.getCompleteFnbZeroOrderDollar(CommonApi.getAuthorizationToken(mcontext),req)
                    }
                }

            } catch (e: GeneralSecurityException) {
                e.printStackTrace()
            }
        } else {
            // countthree counts failed key responses. The first three failures each schedule
            // another request, and the fourth resets the state and shows the error.
            countthree++

            // Retry the encryption request up to three times, with a growing delay
            if (countthree <= 3) {

                // The first retry waits one RandomSeconds() delay and sets isFirsttime. Later
                // retries first increment Powerof and multiply by it. Starting from Powerof 1, if
                // RandomSeconds() gave 1000 ms, the waits would be 1000, 2000 and 3000 ms.
                if (AppConstants.Values.isFirsttime == true) {
                    if (CommonApi.checkToken(
                            AppConstants.Values.getString(
                                AppConstants.Values.KEY_USER_ACCESS_TOKEN,
                                mcontext
                            )
                        )
                    ) {
                        Powerof++
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            val req = EncryptionReq(AppConstants.Values.getString(
                                AppConstants.Values.KEY_USERID,
                                mcontext
                            ),AppConstants.Values.APP_PLATFORM,AppConstants.Values.APP_VERSION)
                            paymentVM.getEncryption(CommonApi.getAuthorizationToken(mcontext),req)
                        }, (AppConstants.Values.RandomSeconds() * Powerof.toLong()))
                    } else if (CommonApi.checkToken(
                            AppConstants.Values.getString(
                                AppConstants.Values.KEY_USER_REFRESH_TOKEN,
                                mcontext
                            )
                        )
                    ) {
                        val token =
                            AppConstants.Values.getString(AppConstants.Values.KEY_USER_REFRESH_TOKEN, mcontext)

                        val loginBody = RefreshTokenRequest(
                            token
                        )
                        CommonApi.getRefreshToken(
                            mcontext, loginBody,
                            listernerRefreshtokenIncrease
                        )
                    } else {
                        CommonApi.clearAndLogout(mcontext)
                    }


                } else {
                    if (CommonApi.checkToken(
                            AppConstants.Values.getString(
                                AppConstants.Values.KEY_USER_ACCESS_TOKEN,
                                mcontext
                            )
                        )
                    ) {
                        // Setting this makes every later failure in the same cycle take the
                        // multiplied-delay branch above.
                        AppConstants.Values.isFirsttime = true

                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            val req = EncryptionReq(AppConstants.Values.getString(
                                AppConstants.Values.KEY_USERID,
                                mcontext
                            ),AppConstants.Values.APP_PLATFORM,AppConstants.Values.APP_VERSION)
                            paymentVM.getEncryption(CommonApi.getAuthorizationToken(mcontext),req)
                        }, (AppConstants.Values.RandomSeconds()))
                    } else if (CommonApi.checkToken(
                            AppConstants.Values.getString(
                                AppConstants.Values.KEY_USER_REFRESH_TOKEN,
                                mcontext
                            )
                        )
                    ) {
                        val token =
                            AppConstants.Values.getString(AppConstants.Values.KEY_USER_REFRESH_TOKEN, mcontext)

                        val loginBody = RefreshTokenRequest(
                            token
                        )
                        CommonApi.getRefreshToken(
                            mcontext, loginBody,
                            listernerRefreshtokenIncrease2
                        )
                    } else {
                        CommonApi.clearAndLogout(mcontext)
                    }
                }
            } else {
                // Resetting isFirsttime, countthree and Powerof here means a later checkout starts
                // with a fresh retry count and the short first delay.
                UtilsDialog.hideProgress()
                AppConstants.Values.isFirsttime = false
                countthree = 0
                Powerof = 1

                requireContext().alert(
                    getString(R.string.unexpected_error)
                ) { okButton { } }.show()
            }
        }
    }

    private val listernerCompleteFnbZeroOrderDollar = object : CommonApi.CommonRefreshToken {
        override fun successRefresh() {
            // This reads the plain key from the stored response. It must run before anything
            // blanks data_key_plain_text, or the decoded key is empty.
            var key_base64 = encyptData.DATA.data_key_plain_text
            var iv_base64 = encyptData.DATA.iv
            val key = Base64.decode(key_base64, Base64.DEFAULT)
            val iv = Base64.decode(iv_base64, Base64.DEFAULT)
            val skeySpec = SecretKeySpec(key, 0, key.size, "AES")

            var fnbreq: String

            fnbreq =  Gson().toJson(
                FnbConfirmationZerodollarReq(
                    AppConstants.Values.APP_PLATFORM, AppConstants.Values.APP_VERSION, "",
                    "",  "", "",
                    AppConstants.Values.getString(AppConstants.Values.KEY_EMAIL, mcontext),
                    "", "",AppConstants.Values.getString(AppConstants.Values.KEY_FIRSTNAME, mcontext),
                    AppConstants.Values.getString(AppConstants.Values.KEY_LASTNAME, mcontext),
                    fnbOrderResp.DATA.OrderId.toString(),
                    "0",  AppConstants.Values.getString(AppConstants.Values.KEY_THEATRECODE, mcontext),
                    AppConstants.Values.getString(AppConstants.Values.KEY_USERID, mcontext),
                    "","","1"
                )
            ).toByteArray().let { it1 ->
                val string = Base64.encodeToString(encrypt(skeySpec, iv, it1), 0)
                string
            }

            encyptData.DATA.data_key_plain_text = ""

            var req = CompleteSaleReq(fnbreq,encyptData.DATA.data_key_encrypted,encyptData.DATA.iv,AppConstants.Values.APP_PLATFORM,AppConstants.Values.APP_VERSION,AppConstants.Values.getString(
                AppConstants.Values.KEY_USERID,
                mcontext
            ))
            foodVM.getCompleteFnbZeroOrderDollar(CommonApi.getAuthorizationToken(mcontext),req)
        }
    }

    private val listernerRefreshtokenIncrease = object : CommonApi.CommonRefreshToken {
        override fun successRefresh() {
            // A retry that needed a refresh grows the delay exactly as the direct branch does.
            Powerof++
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                val req = EncryptionReq(AppConstants.Values.getString(
                    AppConstants.Values.KEY_USERID,
                    mcontext
                ),AppConstants.Values.APP_PLATFORM,AppConstants.Values.APP_VERSION)
                paymentVM.getEncryption(CommonApi.getAuthorizationToken(mcontext),req)
            }, (AppConstants.Values.RandomSeconds() * Powerof.toLong()))
        }
    }
    private val listernerRefreshtokenIncrease2 = object : CommonApi.CommonRefreshToken {
        override fun successRefresh() {
            // A refresh on the first retry still marks it as done, so the next failure uses the
            // multiplied delay.
            AppConstants.Values.isFirsttime = true

            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                val req = EncryptionReq(AppConstants.Values.getString(
                    AppConstants.Values.KEY_USERID,
                    mcontext
                ),AppConstants.Values.APP_PLATFORM,AppConstants.Values.APP_VERSION)
                paymentVM.getEncryption(CommonApi.getAuthorizationToken(mcontext),req)
            }, (AppConstants.Values.RandomSeconds()))
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            LastChanceFragment().apply {
                // The arguments are stored under the keys param1 and param2.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
