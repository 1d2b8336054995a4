package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

/**
 * A generic error alert with one OK button.
 */
class ErrorAlert : (AlertBuilder<*>) -> Unit {

    override fun invoke(alert: AlertBuilder<*>) {

        alert.positiveButton("OK", ErrorDismiss())

    }
}
