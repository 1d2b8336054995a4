package com.zentenia.marcus.theatres.payment

/**
 * A generic error alert with one OK button; the alert must be alerts.AlertBuilderImpl.
 */
class ErrorAlert : (alerts.AlertBuilder<*>) -> Unit {

    override fun invoke(alert: alerts.AlertBuilder<*>) {

        (alert as alerts.AlertBuilderImpl).c(ErrorDismiss(), "OK")

    }
}
