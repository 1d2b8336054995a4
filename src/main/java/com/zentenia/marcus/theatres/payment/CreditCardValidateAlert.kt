package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

/**
 * Adds an OK button that only closes.
 */
class CreditCardValidateAlert : (AlertBuilder<*>) -> Unit {

    override fun invoke(alert: AlertBuilder<*>) {

        alert.positiveButton("OK", CreditCardValidateDismiss())

    }
}
