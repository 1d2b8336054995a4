package com.zentenia.marcus.theatres.payment

/**
 * The failure alert's OK button only closes; the cast needs an alerts.AlertBuilderImpl alert.
 */
class EnrollCardFailAlert : (alerts.AlertBuilder) -> Unit {

    override fun invoke(alert: alerts.AlertBuilder) {

        (alert as alerts.AlertBuilderImpl).c(EnrollCardFailDismiss(), "OK")

    }
}
