/*
 * Once successRefresh is called, builds a MultipleGiftLoyaltyReq from the screen's gift card
 * number, PIN and order id, plus stored values. It sends the request through
 * paymentVM.getMultipleGift only if a network is available.
 */
package com.zentenia.marcus.theatres.payment

import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.MultipleGiftLoyaltyReq
import app.net.AppHelper
import app.ui4.AppConstants
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import app.ui4.RefreshCallback

class MultipleGiftCallback(
    private val screen: PaymentScreen_Vista
) : RefreshCallback {

    override fun successRefresh() {

        // The last request field is "1" when the stored multipleGiftKey value is empty and "2"
        // otherwise, so any stored text, such as "x", selects "2".
        val multipleGiftFlag = PrefsHelper.getString(screen.context, AppConstants.multipleGiftKey).isEmpty()
        val gift_loyality_flag = if (multipleGiftFlag) "1" else "2"
        val cardNoMultipleGift = screen.cardNoMultipleGift
        val pinMultipleGift = screen.pinMultipleGift
        val orderid = screen.orderid
        val hash = PrefsHelper.getString(screen.context, AppConstants.paymentKey)
        val activeuserid = PrefsHelper.getString(screen.context, "userid")

        val multipleGiftReq =
            MultipleGiftLoyaltyReq(
                "android",
                "5.29",
                cardNoMultipleGift,
                pinMultipleGift,
                "2",
                orderid,
                hash,
                activeuserid,
                gift_loyality_flag
            )
        // When offline, no dialog is shown and no request is sent; the progress dialog is not
        // closed in this class.
        if (AppHelper.isNetworkAvailable(screen.context)) {

            AppHelper.showProgressDialog(screen.context)

            screen.paymentVM.getMultipleGift(LoginNavigator.getAuthorizationHeader(screen.context), multipleGiftReq)

        }
    }

}
