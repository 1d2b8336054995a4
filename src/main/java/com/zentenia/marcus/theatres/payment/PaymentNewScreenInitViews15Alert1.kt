/*
 * Alert builder lambda whose only step adds an OK button that closes the dialog.
 */
package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

object PaymentNewScreenInitViews15Alert1 : (AlertBuilder<*>) -> Unit {
    override fun invoke(alert: AlertBuilder<*>) {
        alert.positiveButton("OK") {
            it.dismiss()
        }
    }
}
