package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

/**
 * The failure alert's OK button only closes.
 */
class EnrollCardFailAlert : (AlertBuilder<*>) -> Unit {

    override fun invoke(alert: AlertBuilder<*>) {

        alert.positiveButton("OK", EnrollCardFailDismiss())

    }
}
