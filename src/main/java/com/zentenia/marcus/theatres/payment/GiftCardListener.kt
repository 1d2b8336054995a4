/*
 * Turns gift card taps in the payment screen's card list into network calls that delete a saved
 * card, check a card's balance, or apply or remove a card on the current order. Each method reads
 * the amount text, the tapped card and stored preferences, and writes selection and payment state
 * back onto the shared PaymentScreen_Vista. It then hands a request to the screen's account or
 * payment view model. Before most authenticated calls it checks the stored tokens with
 * LoginNavigator: one outcome sends the request at once, another starts a token refresh with a
 * callback, and the last signs the user out. Results arrive through those view models and
 * callbacks, not through these methods.
 */
package com.zentenia.marcus.theatres.payment

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import app.net.AppHelper
import app.ui4.ApiHolder
import app.ui4.AppConstants
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsReq
import com.zentenia.marcus.theatres.api.ApiModels.getgiftcardbalance.GiftCardBalanceReq
import com.zentenia.marcus.theatres.api.ApiModels.giftdelete.GiftDeleteReq
import com.zentenia.marcus.theatres.api.ApiModels.payment.GiftPaymentReq
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.MultipleGiftLoyaltyReq
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import dialogs.DialogBuilder
import validation.StringUtils

/**
 * Handles gift card actions from GiftCardAdapter by reading and writing state on the payment
 * screen.
 */
class GiftCardListener(private val screen: PaymentScreen_Vista) : GiftCardAdapter.GiftcardAdapterListener {
    /**
     * Refresh callback built once from the same screen and used only by deleteCard when its
     * refresh-token branch runs.
     */
    private val listernerDeleteThisGiftCard = GiftCardDeleteRefreshCallback(screen)

    /**
     * The tapped card's number and position are stored on the screen first, so they are set even
     * when there is no network. Without a network connection nothing else happens: no delete, no
     * card reload and no message.
     */
    override fun deleteCard(position: Int) {
        screen.giftCardsNumber = screen.giftCards[position].card_no
        screen.deletedGiftCardPostition = position
        val appKey = AppConstants.appKey
        val userId = PrefsHelper.getPref(screen.context, "userid")
        val giftCardsNumber = screen.giftCardsNumber
        val giftDeleteReq = GiftDeleteReq("android", "5.29", giftCardsNumber, userId)
        if (AppHelper.isNetworkAvailable(screen.context)) {
            AppHelper.showProgressDialog(screen.context)
            val apiClient = ApiHolder.apiClient

            val tokenKey = AppConstants.tokenKey
            var tokenValue = PrefsHelper.getPref(screen.context, tokenKey)
            // When isTokenExpired returns true for the stored access token, the delete goes
            // straight to the account view model with the authorization header. When it returns
            // false, the refresh token is checked the same way: true starts a refresh with
            // listernerDeleteThisGiftCard as the callback, and false signs the user out.
            if (LoginNavigator.isTokenExpired(tokenValue)) {
                screen.myAccountVM.removeGiftCard(LoginNavigator.getAuthorizationHeader(screen.context), giftDeleteReq)
            } else {
                val refreshTokenKey = AppConstants.refreshTokenKey
                var refreshTokenValue = PrefsHelper.getPref(screen.context, refreshTokenKey)
                if (LoginNavigator.isTokenExpired(refreshTokenValue)) {
                    refreshTokenValue = PrefsHelper.getPref(screen.context, refreshTokenKey)
                    val refreshTokenRequest = RefreshTokenRequest(refreshToken = refreshTokenValue)
                    LoginNavigator.refreshToken(screen.context, refreshTokenRequest, listernerDeleteThisGiftCard)
                } else {
                    LoginNavigator.signOut(screen.context)
                }
            }

            // This block runs separately from the delete branch above, so one tap can send both
            // the delete and a reload of the user's cards. The reload only happens for a non-empty
            // user id with no stored loyalty value. It uses the same token check, this time with
            // the screen's listernerRefreshtoken as the refresh callback.
            if (!StringUtils.isEmpty(PrefsHelper.getPref(screen.context, "userid"))) {
                if (PrefsHelper.getPref(screen.context, "userid").isNotEmpty()) {
                    val loyaltyKey = AppConstants.loyaltyKey
                    if (PrefsHelper.getPref(screen.context, loyaltyKey) == "") {
                        if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(screen.context, AppConstants.tokenKey))) {
                            val getUserCardsReq = GetUserCardsReq(userId, "android", "5.29")
                            screen.myAccountVM.getUserCards(LoginNavigator.getAuthorizationHeader(screen.context), getUserCardsReq)
                        } else {
                            val refreshTokenKey = AppConstants.refreshTokenKey
                            val refreshTokenValue = PrefsHelper.getPref(screen.context, refreshTokenKey)
                            if (LoginNavigator.isTokenExpired(refreshTokenValue)) {
                                val refreshTokenRequest = RefreshTokenRequest(refreshToken = refreshTokenValue)
                                LoginNavigator.refreshToken(screen.context, refreshTokenRequest, screen.listernerRefreshtoken)
                            } else {
                                LoginNavigator.signOut(screen.context)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The test is on the formatted amount text. Only an exact "$0.00" deselects the card and shows
     * the cancel-payment alert; "$0" or "0.00" would take the other branch.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun getBalance(position: Int) {
        if (screen.binding.amountText.text.toString().equals("$0.00")) {
            screen.giftCards[position].isSelectFlag = false
            screen.dataGivtCardsAdapter.notifyDataSetChanged()
            DialogBuilder.alert(screen, screen.getString(R.string.cancel_payment_method), null, GiftBalanceAlertListener).show()
        } else {
            // Picking a saved card turns off new-card entry: the checkbox is unchecked, the flag
            // is cleared and the layout is hidden.
            screen.binding.newGiftCardCheck.isChecked = false
            screen.newGiftCard = false
            screen.binding.newGiftCardLayout.visibility = View.GONE
            // Reset the gift card payment flags when a gift card was cancelled before
            if (screen.isGiftCancel) {
                screen.isGiftCancel = false
                screen.giftPay = false
                screen.giftPayVal = 0
                if (screen.isLoyaltyPay) {
                    // Gives back the gift amount that was taken off the running loyalty total. For
                    // example, cumulativePoints 20 with reducedGiftAmt 5 leaves 15.
                    screen.cumulativePoints -= screen.reducedGiftAmt
                    val pointBalance = screen.blockList.receipt.total.toFloat() - screen.cumulativePoints
                    screen.df.format(pointBalance)
                }
            }
            val size = screen.giftCards.size
            // Single-selection pass: only the tapped index gets isSelectFlag true and every other
            // card is cleared. An out-of-range position leaves every card deselected and sends no
            // balance request.
            for (i in 0 until size) {
                if (i == position) {
                    screen.selectedSavedCardPos = i
                    screen.giftCards[i].isSelectFlag = true
                    val number = screen.giftCards[i].card_no
                    val pin = screen.giftCards[i].pin
                    // savedGiftCardPay is set before the network check, so it stays true even when
                    // no balance request goes out.
                    screen.savedGiftCardPay = true
                    val appKey = AppConstants.appKey
                    val balanceReq = GiftCardBalanceReq(number, pin, "5.29", "android")
                    if (AppHelper.isNetworkAvailable(screen.context)) {
                        AppHelper.showProgressDialog(screen.context)
                        // The balance call sends only the card number and pin, with no
                        // authorization header and no token check.
                        screen.myAccountVM.getGiftCardBalance(balanceReq)
                    }
                } else {
                    screen.giftCards[i].isSelectFlag = false
                }
            }
            // One full refresh after the loop redraws every selection flag the loop changed.
            screen.dataGivtCardsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * isRemove chooses between applying the card to the order and removing it. Both paths first
     * zero paymentMethodId and record position as the selected saved card, even when the amount
     * check then stops the apply.
     */
    override fun giftApply(position: Int, cardNo: String, pin: String, bal: String, isRemove: Boolean) {
        val giftpaymentReq: GiftPaymentReq

        /**
         * Add multiple gift card from saved cards.
         */
        val multipleLoyaltyReq: MultipleGiftLoyaltyReq?
        var loyalty = "1"
        try {
            screen.paymentMethodId = 0
            screen.selectedSavedCardPos = position
            if (!isRemove) {

                if (screen.binding.amountText.text.toString().equals("$0.00")) {
                    DialogBuilder.alert(screen, screen.getString(R.string.cancel_payment_method), null, GiftApplyAlertListener).show()
                } else {
                    // The raw text is stored on the screen first and then cleaned in place, so
                    // ticketAmntGift ends up holding the plain numeric string.
                    screen.ticketAmntGift = screen.binding.amountText.text.toString()
                    // "$12.50" becomes "12.50" and then 12.5, and "$1,234.00" becomes "1234.00".
                    // Text that toFloat still cannot parse throws and lands in the catch.
                    screen.ticketAmntGift = StringUtils.replaceText(screen.ticketAmntGift, "$", "")
                    screen.ticketAmntGift = screen.ticketAmntGift.replace(",", "")
                    val ticketAmount = screen.ticketAmntGift.toFloat()
                    screen.giftDollarVal
                    // A zero or negative total sends nothing and shows no message.
                    if (ticketAmount > 0) {
                        // Loyalty flag: "1" when no loyalty card is stored, else "2"
                        val loyaltyKey = AppConstants.loyaltyKey
                        if (PrefsHelper.getPref(screen.context, loyaltyKey).isEmpty()) {
                            loyalty = "1"
                        } else {
                            loyalty = "2"
                        }

                        // Of the four ways through this block, only a non-empty user id with no
                        // stored loyalty value goes through the token check. Every other case
                        // builds the same MultipleGiftLoyaltyReq and sends it at once when the
                        // network is available. In the token-checked case loyalty is always "1",
                        // because the flag above came from the same empty preference.
                        if (!StringUtils.isEmpty(PrefsHelper.getPref(screen.context, "userid"))) {
                            if (PrefsHelper.getPref(screen.context, "userid").isNotEmpty()) {
                                val loyaltyKey = AppConstants.loyaltyKey
                                if (PrefsHelper.getPref(screen.context, loyaltyKey) == "") {
                                    val apiClient = ApiHolder.apiClient

                                    val tokenKey = AppConstants.tokenKey
                                    var tokenValue = PrefsHelper.getPref(screen.context, tokenKey)
                                    if (LoginNavigator.isTokenExpired(tokenValue)) {
                                        // The card number and pin are copied onto the screen only
                                        // when the request is sent directly here. The refresh path
                                        // below leaves them unchanged.
                                        screen.cardNoMultipleGift = cardNo
                                        screen.pinMultipleGift = pin
                                        // Every direct-send path builds this request the same way:
                                        // card number and pin from the caller, order id from the
                                        // screen, and cinema id and user id from preferences.
                                        multipleLoyaltyReq = MultipleGiftLoyaltyReq("android", "5.29", cardNo, pin,
                                                "2", screen.orderid, PrefsHelper.getPref(screen.context, AppConstants.cinemaIdKey), PrefsHelper.getPref(screen.context, "userid"),
                                                loyalty)
                                        if (AppHelper.isNetworkAvailable(screen.context)) {
                                            AppHelper.showProgressDialog(screen.context)
                                            screen.paymentVM.getMultipleGift(LoginNavigator.getAuthorizationHeader(screen.context), multipleLoyaltyReq)
                                        }
                                    } else {
                                        val refreshTokenKey = AppConstants.refreshTokenKey
                                        var refreshTokenValue = PrefsHelper.getPref(screen.context, refreshTokenKey)
                                        if (LoginNavigator.isTokenExpired(refreshTokenValue)) {

                                            refreshTokenValue = PrefsHelper.getPref(screen.context, refreshTokenKey)
                                            val refreshTokenRequest = RefreshTokenRequest(refreshToken = refreshTokenValue)
                                            LoginNavigator.refreshToken(screen.context, refreshTokenRequest, screen.listernergetMultipleGift)
                                        } else {
                                            LoginNavigator.signOut(screen.context)
                                        }
                                    }

                                } else {
                                    screen.cardNoMultipleGift = cardNo
                                    screen.pinMultipleGift = pin
                                    multipleLoyaltyReq = MultipleGiftLoyaltyReq("android", "5.29", cardNo, pin,
                                            "2", screen.orderid, PrefsHelper.getPref(screen.context, AppConstants.cinemaIdKey), PrefsHelper.getPref(screen.context, "userid")
                                            , loyalty)
                                    if (AppHelper.isNetworkAvailable(screen.context)) {
                                        AppHelper.showProgressDialog(screen.context)
                                        val apiClient = ApiHolder.apiClient

                                        screen.paymentVM.getMultipleGift(LoginNavigator.getAuthorizationHeader(screen.context), multipleLoyaltyReq)
                                    }
                                }

                            } else {
                                screen.cardNoMultipleGift = cardNo
                                screen.pinMultipleGift = pin
                                multipleLoyaltyReq = MultipleGiftLoyaltyReq("android", "5.29", cardNo, pin,
                                        "2", screen.orderid, PrefsHelper.getPref(screen.context, AppConstants.cinemaIdKey), PrefsHelper.getPref(screen.context, "userid")
                                        , loyalty)
                                if (AppHelper.isNetworkAvailable(screen.context)) {
                                    AppHelper.showProgressDialog(screen.context)
                                    val apiClient = ApiHolder.apiClient

                                    screen.paymentVM.getMultipleGift(LoginNavigator.getAuthorizationHeader(screen.context), multipleLoyaltyReq)
                                }
                            }

                        } else {
                            screen.cardNoMultipleGift = cardNo
                            screen.pinMultipleGift = pin
                            multipleLoyaltyReq = MultipleGiftLoyaltyReq("android", "5.29", cardNo, pin,
                                    "2", screen.orderid, PrefsHelper.getPref(screen.context, AppConstants.cinemaIdKey), PrefsHelper.getPref(screen.context, "userid")
                                    , loyalty)
                            if (AppHelper.isNetworkAvailable(screen.context)) {
                                AppHelper.showProgressDialog(screen.context)
                                val apiClient = ApiHolder.apiClient
                                screen.paymentVM.getMultipleGift(LoginNavigator.getAuthorizationHeader(screen.context), multipleLoyaltyReq)
                            }
                        }

                    }
                }
            } else {
                // Remove this single gift card.
                screen.cardNoMultipleGift = cardNo
                screen.pinMultipleGift = pin
                val appKey = AppConstants.appKey
                // Removal skips the amount check. It follows the same user id, loyalty and token
                // branching as applying, but sends a GiftPaymentReq to getGiftRemoveResp and uses
                // listernergetGiftRemove as the refresh callback.
                if (!StringUtils.isEmpty(PrefsHelper.getPref(screen.context, "userid"))) {

                    if (PrefsHelper.getPref(screen.context, "userid").isNotEmpty()) {
                        val loyaltyKey = AppConstants.loyaltyKey
                        if (PrefsHelper.getPref(screen.context, loyaltyKey) == "") {
                            val apiClient = ApiHolder.apiClient

                            val tokenKey = AppConstants.tokenKey
                            var tokenValue = PrefsHelper.getPref(screen.context, tokenKey)
                            if (LoginNavigator.isTokenExpired(tokenValue)) {
                                giftpaymentReq = GiftPaymentReq(
                                        screen.orderid, PrefsHelper.getPref(screen.context, "userid"),
                                        PrefsHelper.getPref(screen.context, AppConstants.cinemaIdKey), cardNo, pin, "android", "5.29")
                                if (AppHelper.isNetworkAvailable(screen.context)) {
                                    AppHelper.showProgressDialog(screen.context)
                                    screen.paymentVM.getGiftRemoveResp(LoginNavigator.getAuthorizationHeader(screen.context), giftpaymentReq)
                                }
                            } else {
                                val refreshTokenKey = AppConstants.refreshTokenKey
                                var refreshTokenValue = PrefsHelper.getPref(screen.context, refreshTokenKey)
                                if (LoginNavigator.isTokenExpired(refreshTokenValue)) {
                                    refreshTokenValue = PrefsHelper.getPref(screen.context, refreshTokenKey)
                                    val refreshTokenRequest = RefreshTokenRequest(refreshToken = refreshTokenValue)
                                    LoginNavigator.refreshToken(screen.context, refreshTokenRequest, screen.listernergetGiftRemove)
                                } else {
                                    LoginNavigator.signOut(screen.context)
                                }
                            }
                        } else {
                            giftpaymentReq = GiftPaymentReq(
                                    screen.orderid, PrefsHelper.getPref(screen.context, "userid"),
                                    PrefsHelper.getPref(screen.context, AppConstants.cinemaIdKey), cardNo, pin, "android", "5.29")
                            if (AppHelper.isNetworkAvailable(screen.context)) {
                                AppHelper.showProgressDialog(screen.context)
                                val apiClient = ApiHolder.apiClient
                                screen.paymentVM.getGiftRemoveResp(LoginNavigator.getAuthorizationHeader(screen.context), giftpaymentReq)
                            }
                        }

                    } else {
                        giftpaymentReq = GiftPaymentReq(
                                screen.orderid, PrefsHelper.getPref(screen.context, "userid"),
                                PrefsHelper.getPref(screen.context, AppConstants.cinemaIdKey), cardNo, pin, "android", "5.29")
                        if (AppHelper.isNetworkAvailable(screen.context)) {
                            AppHelper.showProgressDialog(screen.context)
                            val apiClient = ApiHolder.apiClient
                            screen.paymentVM.getGiftRemoveResp(LoginNavigator.getAuthorizationHeader(screen.context), giftpaymentReq)
                        }
                    }

                } else {
                    giftpaymentReq = GiftPaymentReq(
                            screen.orderid, PrefsHelper.getPref(screen.context, "userid"),
                            PrefsHelper.getPref(screen.context, AppConstants.cinemaIdKey), cardNo, pin, "android", "5.29")
                    if (AppHelper.isNetworkAvailable(screen.context)) {
                        AppHelper.showProgressDialog(screen.context)
                        val apiClient = ApiHolder.apiClient
                        screen.paymentVM.getGiftRemoveResp(LoginNavigator.getAuthorizationHeader(screen.context), giftpaymentReq)
                    }
                }

            }
        } catch (e: Exception) {
            // Any failure in either path is printed and logged under the "payment" tag and then
            // dropped, for example amount text that still will not parse as a number. The caller
            // gets no signal, and any screen state written before the failure stays set.
            e.printStackTrace()
            Log.i("payment", "crash")
        }

    }
}
