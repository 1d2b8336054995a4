package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl

internal object InitViewsAlert16_1 : (AlertBuilder) -> Unit {
    /**
     * ClassCastException is thrown here when alert is not a AlertBuilderImpl.
     */
    override fun invoke(alert: AlertBuilder) {
                 // "OK" button that dismisses the dialog
                 (alert as AlertBuilderImpl).c(InitViewsDismiss16_1, "OK")
             }
}
