package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl

internal object CreditCardValidateAlert3 : (AlertBuilder) -> Unit {
    /**
     * The cast to AlertBuilderImpl throws ClassCastException for other AlertBuilder types.
     */
    override fun invoke(alert: AlertBuilder) {
                            // "OK" button that dismisses the dialog
                            (alert as AlertBuilderImpl).c(CreditCardValidateDismiss3, "OK")
                        }
}
