package app.myaccount.ui

import alerts.AlertBuilder
import alerts.AlertBuilderImpl
import com.zentenia.marcus.theatres.api.ApiModels.PassportListResp
import com.zentenia.marcus.theatres.myaccount.PassportActivity

/**
 * Sets up the remove-passport confirmation alert: "Yes" runs [PassportRemoveDialog],
 * "No" dismisses the dialog, then the alert is shown.
 */
class RemovePassportDialog(
    private val activity: PassportActivity,
    private val cardInfo: PassportListResp.DATA.CardInfo
) : (AlertBuilder) -> Unit {
    override fun invoke(alert: AlertBuilder) {
        // Any other AlertBuilder implementation throws ClassCastException here.
        val b = alert as AlertBuilderImpl
        b.positiveButton(PassportRemoveDialog(activity, cardInfo), "Yes")
        b.negativeButton(DialogActions.cancelAlert, "No")
        // The alert is shown last, so both buttons are already in place.
        b.show()
    }
}
