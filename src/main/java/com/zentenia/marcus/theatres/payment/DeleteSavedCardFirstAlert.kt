package com.zentenia.marcus.theatres.payment

/**
 * The OK button here only closes; the cast requires the alert to be alerts.AlertBuilderImpl.
 */
class DeleteSavedCardFirstAlert : (alerts.AlertBuilder) -> Unit {

    override fun invoke(alert: alerts.AlertBuilder) {

        (alert as alerts.AlertBuilderImpl).c(DeleteSavedCardFirstDismiss(), "OK")

    }
}
