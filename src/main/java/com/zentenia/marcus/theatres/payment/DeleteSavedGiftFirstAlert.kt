package com.zentenia.marcus.theatres.payment

/**
 * Adds an OK button that only closes; fails at runtime unless the alert is alerts.AlertBuilderImpl.
 */
class DeleteSavedGiftFirstAlert : (alerts.AlertBuilder) -> Unit {

    override fun invoke(alert: alerts.AlertBuilder) {

        (alert as alerts.AlertBuilderImpl).c(DeleteSavedGiftFirstDismiss(), "OK")

    }
}
