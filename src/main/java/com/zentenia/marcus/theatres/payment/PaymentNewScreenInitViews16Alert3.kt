/*
 * Alert builder lambda that adds only an OK button, and the button dismisses the dialog.
 */
package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

object PaymentNewScreenInitViews16Alert3 : (AlertBuilder<*>) -> Unit {
    override fun invoke(alert: AlertBuilder<*>) {
        alert.positiveButton("OK") {
            it.dismiss()
        }
    }
}
