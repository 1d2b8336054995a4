package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

/**
 * Adds the OK button to the credit card validation alert.
 */
object CreditCardValidate2Alert : Function1<AlertBuilder<*>, Unit> {

    override fun invoke(alert: AlertBuilder<*>) {
        alert.positiveButton("OK", CreditCardValidate2Dismiss)
    }
}
