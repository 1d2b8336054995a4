package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl

/**
 * Passes ErrorAlertOkListener with the "OK" label; the cast throws ClassCastException unless the
 * alert is a AlertBuilderImpl.
 */
internal object ErrorAlertBuilder : (AlertBuilder) -> Unit {
    override fun invoke(alert: AlertBuilder) {
        val okListener = ErrorAlertOkListener
        (alert as AlertBuilderImpl).c(okListener, "OK")
    }
}
