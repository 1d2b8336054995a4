package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl

/**
 * Passes MonthYearDismissListener with the "OK" label; the cast throws ClassCastException unless
 * the alert is a AlertBuilderImpl.
 */
internal object MonthYearAlertBuilder : (AlertBuilder) -> Unit {
    override fun invoke(alert: AlertBuilder) {
        val dismissListener = MonthYearDismissListener
        (alert as AlertBuilderImpl).c(dismissListener, "OK")
    }
}
