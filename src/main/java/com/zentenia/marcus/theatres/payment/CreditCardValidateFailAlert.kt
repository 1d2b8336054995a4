package com.zentenia.marcus.theatres.payment

/**
 * Gives the failure alert a single OK button that only closes it.
 */
class CreditCardValidateFailAlert : (alerts.AlertBuilder) -> Unit {

    override fun invoke(alert: alerts.AlertBuilder) {

        (alert as alerts.AlertBuilderImpl).c(CreditCardValidateFailDismiss(), "OK")

    }
}
