package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl

internal object InitViewsAlert16_4 : (AlertBuilder) -> Unit {
    /**
     * Casting to AlertBuilderImpl throws ClassCastException for any other AlertBuilder.
     */
    override fun invoke(alert: AlertBuilder) {
                     // "OK" button that dismisses the dialog
                     (alert as AlertBuilderImpl).c(InitViewsDismiss16_4, "OK")
                 }
}
