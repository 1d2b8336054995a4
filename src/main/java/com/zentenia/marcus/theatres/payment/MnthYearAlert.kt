package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl

internal object MnthYearAlert : (AlertBuilder) -> Unit {
    /**
     * Throws ClassCastException when the alert argument is not a AlertBuilderImpl.
     */
    override fun invoke(alert: AlertBuilder) {
            // "OK" button that dismisses the dialog
            (alert as AlertBuilderImpl).c(MnthYearDismiss, "OK")
        }
}
