package com.zentenia.marcus.theatres.payment

/**
 * A single OK button bound to DeleteSavedGiftSecondDismiss; this requires an alerts.AlertBuilderImpl alert.
 */
class DeleteSavedGiftSecondAlert : (alerts.AlertBuilder) -> Unit {

    override fun invoke(alert: alerts.AlertBuilder) {

        (alert as alerts.AlertBuilderImpl).c(DeleteSavedGiftSecondDismiss(), "OK")

    }
}
