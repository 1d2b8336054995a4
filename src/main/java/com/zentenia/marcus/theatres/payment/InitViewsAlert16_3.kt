package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl

internal object InitViewsAlert16_3 : (AlertBuilder) -> Unit {
    /**
     * Only a AlertBuilderImpl passes this cast; other types throw.
     */
    override fun invoke(alert: AlertBuilder) {
                 // "OK" button that dismisses the dialog
                 (alert as AlertBuilderImpl).c(InitViewsDismiss16_3, "OK")
             }
}
