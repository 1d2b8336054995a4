package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl

/**
 * Any alert that is not a AlertBuilderImpl makes this cast throw.
 */
internal object SavedCardValidateAlert2 : Function1<AlertBuilder, Unit?> {
    override fun invoke(alert: AlertBuilder) {
        (alert as AlertBuilderImpl).c(SavedCardValidateDismiss2, "OK")
    }

}
