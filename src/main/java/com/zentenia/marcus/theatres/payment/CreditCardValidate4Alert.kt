package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

/**
 * Adds the OK button to the credit card validation alert.
 */
object CreditCardValidate4Alert : Function1<AlertBuilder<*>, Unit> {

    override fun invoke(alert: AlertBuilder<*>) {
        alert.positiveButton("OK", CreditCardValidate4Dismiss)
    }
}
