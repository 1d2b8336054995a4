/*
 * After a successful refresh, asks the payment screen's view model to remove a gift card. The
 * request carries the stored user id, the screen's giftCardsNumber and a fresh authorization
 * header.
 */
package com.zentenia.marcus.theatres.payment

import com.zentenia.marcus.theatres.api.ApiModels.giftdelete.GiftDeleteReq
import app.ui4.PrefsHelper
import app.ui4.RefreshCallback
import app.ui4.LoginNavigator.getAuthorizationHeader

class GiftCardDeleteRefreshCallback(private val paymentScreen: PaymentScreen_Vista) : RefreshCallback {
    override fun successRefresh() {
        val userID= PrefsHelper.getString(paymentScreen.context,"userid")
        val giftReq= GiftDeleteReq("android","5.29",paymentScreen.giftCardsNumber,userID)
        paymentScreen.myAccountVM.removeGiftCard(getAuthorizationHeader(paymentScreen.context),giftReq)
    }
}
