package com.zentenia.marcus.theatres.payment

/**
 * Adds an OK button that only closes; throws ClassCastException unless the alert is alerts.AlertBuilderImpl.
 */
class CreditCardValidateAlert : (alerts.AlertBuilder) -> Unit {

    override fun invoke(alert: alerts.AlertBuilder) {

        (alert as alerts.AlertBuilderImpl).c(CreditCardValidateDismiss(), "OK")

    }
}
