package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl

internal object InitViewsAlert15 : (AlertBuilder) -> Unit {
    /**
     * The argument must be a AlertBuilderImpl, or the cast throws.
     */
    override fun invoke(alert: AlertBuilder) {
                 // "OK" button that dismisses the dialog
                 (alert as AlertBuilderImpl).c(InitViewsDismiss15, "OK")
             }
}
