/*
 * Once successRefresh is called, asks myAccountVM for the user's saved cards, passing the current
 * authorization header and a GetUserCardsReq built from the stored user id.
 */
package com.zentenia.marcus.theatres.payment

import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsReq
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import app.ui4.RefreshCallback

class RefreshTokenCallback(
    private val screen: PaymentScreen_Vista
) : RefreshCallback {

    override fun successRefresh() {
        screen.myAccountVM.getUserCards(
            LoginNavigator.getAuthorizationHeader(screen.context),
            GetUserCardsReq(
                PrefsHelper.getString(screen.context, "userid"),
                "android",
                "5.29"
            )
        )
    }

}
