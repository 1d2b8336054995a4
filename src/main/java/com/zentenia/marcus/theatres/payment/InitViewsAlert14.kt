package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl

internal object InitViewsAlert14 : (AlertBuilder) -> Unit {
    /**
     * This cast throws ClassCastException if alert is not AlertBuilderImpl.
     */
    override fun invoke(alert: AlertBuilder) {
                     // "OK" button that dismisses the dialog
                     (alert as AlertBuilderImpl).c(InitViewsDismiss14, "OK")

                 }
}
