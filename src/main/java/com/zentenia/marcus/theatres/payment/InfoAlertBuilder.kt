package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl

/**
 * Passes InfoAlertDismissListener with the "OK" label; the cast throws ClassCastException for any
 * alert that is not a AlertBuilderImpl.
 */
internal object InfoAlertBuilder : (AlertBuilder) -> Unit {
    override fun invoke(alert: AlertBuilder) {
        val dismissListener = InfoAlertDismissListener
        (alert as AlertBuilderImpl).c(dismissListener, "OK")
    }
}
