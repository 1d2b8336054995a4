package app.myaccount.ui

import org.jetbrains.anko.AlertBuilder
import com.zentenia.marcus.theatres.api.ApiModels.PassportListResp
import com.zentenia.marcus.theatres.myaccount.PassportActivity

/**
 * Sets up the remove-passport confirmation alert: "Yes" runs [PassportRemoveDialog],
 * "No" dismisses the dialog, then the alert is shown.
 */
class RemovePassportDialog(
    private val activity: PassportActivity,
    private val cardInfo: PassportListResp.DATA.CardInfo
) : (AlertBuilder<*>) -> Unit {
    override fun invoke(alert: AlertBuilder<*>) {
        alert.positiveButton("Yes", PassportRemoveDialog(activity, cardInfo))
        alert.negativeButton("No", DialogActions.cancelAlert)
        // The alert is shown last, so both buttons are already in place.
        alert.show()
    }
}
