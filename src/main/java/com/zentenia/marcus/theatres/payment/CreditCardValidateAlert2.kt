package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl

internal object CreditCardValidateAlert2 : (AlertBuilder) -> Unit {
    /**
     * Throws ClassCastException unless the argument passed in is a AlertBuilderImpl.
     */
    override fun invoke(alert: AlertBuilder) {
                            // "OK" button that dismisses the dialog
                            (alert as AlertBuilderImpl).c(CreditCardValidateDismiss2, "OK")
                        }
}
