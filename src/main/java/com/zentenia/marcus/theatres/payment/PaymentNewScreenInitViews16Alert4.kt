/*
 * Adds one OK positive button to the alert under construction; it dismisses the dialog.
 */
package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

object PaymentNewScreenInitViews16Alert4 : (AlertBuilder<*>) -> Unit {
    override fun invoke(alert: AlertBuilder<*>) {
        alert.positiveButton("OK") {
            it.dismiss()
        }
    }
}
