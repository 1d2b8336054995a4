/*
 * Adds one OK button to the alert, and pressing it runs CreditCardValidateFailDismiss, which
 * closes the dialog.
 */
package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

class CreditCardValidateFailAlert : (AlertBuilder<*>) -> Unit {

    override fun invoke(alert: AlertBuilder<*>) {

        alert.positiveButton("OK", CreditCardValidateFailDismiss())

    }
}
