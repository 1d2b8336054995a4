/*
 * Handles the OK button of an alert on the Rewards fragment. A non-zero-mode instance adds OK with
 * a mode-0 instance holding the same fragment and card count. On click it closes the dialog and
 * fetches the user's cards when a user id is stored and no cards are cached. Finally it shows the
 * enroll layout when cardsSize is 0 and hides it otherwise.
 */
package app.myaccount.ui

import android.content.DialogInterface
import androidx.core.view.isGone
import androidx.core.view.isVisible
import org.jetbrains.anko.AlertBuilder
import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsReq
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.myaccount.Rewards
import app.ui4.AppConstants
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import kotlin.jvm.internal.Lambda

/**
 * cardsSize is fixed when the instance is built, so the final toggle uses that count: 0 shows the
 * enroll layout, and 3 hides it.
 */
class UserCardsDialogHandler(
    private val rewards: Rewards,
    private val cardsSize: Int,
    private val mode: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(varArgs: Any?): Any? = when(mode) {
        0 -> {
            (varArgs as DialogInterface).run {
                // Dismissal comes first, so the dialog is already closed before any request or
                // layout change below.
                dismiss()
                // Runs only when the stored userid contains a non-whitespace character; the
                // enroll-layout toggle at the end runs either way.
                if (!PrefsHelper.getValue(rewards.requireContext(), "userid").isBlank()
                    && PrefsHelper.getValue(rewards.requireContext(), "userid").length > 0
                ) {
                    // Cards are fetched only when the value stored under cardsKey equals the empty
                    // string.
                    if (PrefsHelper.getValue(rewards.requireContext(), AppConstants.cardsKey) == "") {
                        // Follows the same token order as card deletion: a true result for the
                        // access token sends getUserCards with it as Bearer, a true result for the
                        // refresh token requests a refresh with userCardsCallback, and neither
                        // signs the user out.
                        if (LoginNavigator.isTokenExpired(PrefsHelper.getValue(rewards.requireContext(), AppConstants.accessTokenKey))) {
                            val getUserCardsReq = GetUserCardsReq(
                                PrefsHelper.getValue(rewards.requireContext(), "userid"),
                                "android",
                                "5.29"
                            )
                            rewards.myAccountVM.getUserCards(
                                "Bearer " + PrefsHelper.getValue(
                                    rewards.requireContext(),
                                    AppConstants.accessTokenKey
                                ), getUserCardsReq
                            )
                        } else if (LoginNavigator.isTokenExpired(PrefsHelper.getValue(rewards.requireContext(), AppConstants.refreshTokenKey))) {
                            val request = RefreshTokenRequest(PrefsHelper.getValue(rewards.requireContext(),
                                AppConstants.refreshTokenKey))
                            LoginNavigator.refreshToken( rewards.requireContext(), request, rewards.userCardsCallback)
                        } else LoginNavigator.signOut(rewards.requireContext())
                    }
                }

                // check for added cards

                if (cardsSize > 0) rewards.cl_enroll_layout.isGone = true else
                    rewards.cl_enroll_layout.isVisible = true
            }
        }
        else -> {
            (varArgs as AlertBuilder<*>).positiveButton("OK", UserCardsDialogHandler(rewards, cardsSize, 0))
            Unit
        }
    }
}
