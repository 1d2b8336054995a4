/*
 * Drives the yes/no confirmation for deleting a loyalty card from the Rewards fragment. An
 * instance with a non-zero mode fills the AlertBuilder: YES gets a mode-0 instance carrying the
 * same card id, and NO gets the shared dismissDialog selector. On click, the mode-0 instance sends
 * the delete, asks for a token refresh or signs out, and then always dismisses.
 */
package app.myaccount.ui

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder
import com.zentenia.marcus.theatres.api.ApiModels.DeleteCard.DeleteCardReq
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.myaccount.Rewards
import app.net.AppHelper
import app.ui4.AppConstants
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import kotlin.jvm.internal.Lambda

class DeleteCardDialogHandler(
    private val rewards: Rewards,
    private val cardId: String,
    private val mode: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(varArgs: Any?): Any? = when(mode) {
        0 -> {
            (varArgs as DialogInterface).run {
                // This is set before any branch, so the fragment holds the card id even when the
                // refresh or sign-out path is taken.
                rewards.cardId = cardId
                // When isTokenExpired reports true for the access token, that token is sent as a
                // Bearer header; without an available network nothing is sent, but the dialog
                // still closes.
                if (LoginNavigator.isTokenExpired(PrefsHelper.getValue(rewards.requireContext(), AppConstants.accessTokenKey))) {
                    val delCardRequest = DeleteCardReq(
                        PrefsHelper.getValue(rewards.requireContext(), "userid"),
                        cardId,
                        "5.29",
                        "android"
                    )
                    if (AppHelper.isNetworkAvailable(rewards.requireContext()))
                        rewards.run {
                            AppHelper.showProgressDialog(requireContext())
                            myAccountVM.deleteLoyaltyCard(
                                "Bearer " + PrefsHelper.getValue(requireContext(), AppConstants.accessTokenKey),
                                delCardRequest
                            )
                        }
                } else if (LoginNavigator.isTokenExpired(PrefsHelper.getValue(rewards.requireContext(), AppConstants.refreshTokenKey))) {
                    // When only the refresh-token check reports true, a refresh is requested with
                    // the fragment's tokenCallback; when neither check does, the user is signed
                    // out.
                    val request = RefreshTokenRequest(PrefsHelper.getValue(rewards.requireContext(), AppConstants.refreshTokenKey))
                    LoginNavigator.refreshToken(rewards.requireContext(), request, rewards.tokenCallback)
                } else LoginNavigator.signOut(rewards.requireContext())
                dismiss()
            }
        }
        else -> {
            val builder = varArgs as AlertBuilder<*>
            builder.positiveButton(
                "YES", DeleteCardDialogHandler(
                    rewards,
                    cardId,
                    0
                )
            )
            builder.negativeButton("NO", RewardsHistorySelector.dismissDialog)
            Unit
        }
    }
}
