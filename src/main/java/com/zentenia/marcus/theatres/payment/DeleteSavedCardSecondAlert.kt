package com.zentenia.marcus.theatres.payment

/**
 * A single OK button wired to DeleteSavedCardSecondDismiss; the alert must be alerts.AlertBuilderImpl.
 */
class DeleteSavedCardSecondAlert : (alerts.AlertBuilder) -> Unit {

    override fun invoke(alert: alerts.AlertBuilder) {

        (alert as alerts.AlertBuilderImpl).c(DeleteSavedCardSecondDismiss(), "OK")

    }
}
