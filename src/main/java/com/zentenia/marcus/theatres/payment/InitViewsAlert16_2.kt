package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl

internal object InitViewsAlert16_2 : (AlertBuilder) -> Unit {
    /**
     * A non-AlertBuilderImpl argument makes this cast throw ClassCastException.
     */
    override fun invoke(alert: AlertBuilder) {
                     // "OK" button that dismisses the dialog
                     (alert as AlertBuilderImpl).c(InitViewsDismiss16_2, "OK")
                 }
}
