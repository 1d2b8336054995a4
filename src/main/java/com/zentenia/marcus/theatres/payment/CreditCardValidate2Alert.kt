package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl

/**
 * Adds the OK button to the credit card validation alert.
 */
object CreditCardValidate2Alert : Function1<AlertBuilder, Unit> {

    /**
     * Requires an AlertBuilderImpl, otherwise the cast throws ClassCastException.
     */
    override fun invoke(alert: AlertBuilder) {
        (alert as AlertBuilderImpl).positiveButton(CreditCardValidate2Dismiss, "OK")
    }
}
