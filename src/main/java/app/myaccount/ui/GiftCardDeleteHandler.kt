/*
 * Builds and handles a yes/no confirmation for deleting one gift card. The builder case adds a Yes
 * button, which creates a new handler with the same adapter and card index in case 0, and a No
 * button that only dismisses. Case 0 records the card number on the fragment. It then either sends
 * the delete request through the fragment's view model or falls back to a token refresh or a
 * sign-out.
 */
package app.myaccount.ui

import app.net.AppHelper
import com.zentenia.marcus.theatres.api.ApiModels.giftdelete.GiftDeleteReq
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.myaccount.GiftCardsFragment
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.AlertBuilder
import app.ui4.AppConstants
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper

// caseIndex 0: deletes the gift card at cardIndex once confirmed, else: adds the Yes/No buttons
class GiftCardDeleteHandler(val holder: GiftCardsAdapter, val cardIndex: Int, val caseIndex: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when(caseIndex) {
            0 -> {
                val listener: GiftCardsFragmentHolder = holder.listener
                // cardIndex indexes the shared selectedGiftCards list, so it must still be in
                // range when Yes is pressed.
                val cardNo = GiftCardsFragment.selectedGiftCards.card_info[cardIndex].card_no
                val fragment: GiftCardsFragment = listener.fragment
                fragment.pendingText = cardNo

                val tokenKey = AppConstants.TOKEN_KEY
                // The delete is sent only when isTokenExpired returns true for the stored token;
                // otherwise the refresh token is checked the same way, and a false result there
                // signs the user out.
                if (LoginNavigator.isTokenExpired(PrefsHelper.getString(fragment.getAppContext(), tokenKey))) {
                    val userId = PrefsHelper.getString(fragment.getAppContext(), "userid")
                    val model = GiftDeleteReq("android", "5.29", fragment.pendingText, userId)

                    // Without a network nothing is sent and no progress dialog is shown, but
                    // pendingText stays set.
                    if (AppHelper.isNetworkAvailable(fragment.getAppContext())) {
                        AppHelper.showProgressDialog(fragment.getAppContext())
                        fragment.myAccountVM.removeGiftCard("Bearer " + PrefsHelper.getString(fragment.getAppContext(), tokenKey), model)
                    }
                } else {
                    val refreshKey = AppConstants.REFRESH_KEY
                    if (LoginNavigator.isTokenExpired(PrefsHelper.getString(fragment.getAppContext(), refreshKey))) {
                        val request = RefreshTokenRequest(PrefsHelper.getString(fragment.getAppContext(), refreshKey))
                        LoginNavigator.refreshToken(fragment.getAppContext(), request, fragment.onRefreshListener)
                    } else {
                        LoginNavigator.signOut(fragment.getAppContext())
                    }
                }
            }
            else -> {
                val alertBuilder = arg as AlertBuilder<*>
                alertBuilder.positiveButton("Yes", GiftCardDeleteHandler(holder, cardIndex, 0))
                alertBuilder.negativeButton("No", DialogActionLambda.dismissDialog23)
            }
        }
    }
}
