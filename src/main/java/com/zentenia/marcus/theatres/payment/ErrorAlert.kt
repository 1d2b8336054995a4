package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl

internal object ErrorAlert : (AlertBuilder) -> Unit {
    /**
     * Requires a AlertBuilderImpl instance; other AlertBuilder subtypes throw ClassCastException here.
     */
    override fun invoke(alert: AlertBuilder) {
                 // "OK" button that dismisses the dialog
                 (alert as AlertBuilderImpl).c(ErrorDismiss, "OK")
             }
}
