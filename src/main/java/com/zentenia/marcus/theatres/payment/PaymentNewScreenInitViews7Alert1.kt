/*
 * Builder lambda that attaches a dismissing OK positive button to an alert, and nothing else.
 */
package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

object PaymentNewScreenInitViews7Alert1 : (AlertBuilder<*>) -> Unit {
    override fun invoke(alert: AlertBuilder<*>) {
        alert.positiveButton("OK") {
            it.dismiss()
        }
    }
}
