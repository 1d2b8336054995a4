/*
 * Once successRefresh is called, builds a GiftPaymentReq from the screen's order id, gift card
 * number and PIN, plus the stored user id and payment value, and sends it through
 * paymentVM.getGiftRemoveResp.
 */
package com.zentenia.marcus.theatres.payment

import com.zentenia.marcus.theatres.api.ApiModels.payment.GiftPaymentReq
import app.net.AppHelper
import app.ui4.AppConstants
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import app.ui4.RefreshCallback

class GiftRemoveCallback(
    private val screen: PaymentScreen_Vista
) : RefreshCallback {

    override fun successRefresh() {
        val orderid = screen.orderid
        val activeUserId = PrefsHelper.getString(screen.context, "userid")
        val paymentValue = PrefsHelper.getString(screen.context, AppConstants.paymentKey)
        val cardNoMultipleGift = screen.cardNoMultipleGift
        val pinMultipleGift = screen.pinMultipleGift

        val giftPaymentReq = GiftPaymentReq(orderid, activeUserId, paymentValue, cardNoMultipleGift, pinMultipleGift, "android", "5.29")
        // When offline, nothing is sent and no dialog appears; the built request is simply
        // discarded.
        if (AppHelper.isNetworkAvailable(screen.context)) {

            // The progress dialog is not closed in this class.
            AppHelper.showProgressDialog(screen.context)

            screen.paymentVM.getGiftRemoveResp(LoginNavigator.getAuthorizationHeader(screen.context), giftPaymentReq)

        }
    }

}
