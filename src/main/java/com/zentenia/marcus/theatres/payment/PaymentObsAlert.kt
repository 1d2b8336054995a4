/*
 * Adds a single positive button to the Anko AlertBuilder it receives and changes nothing else.
 */
package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

/**
 * "OK" runs PaymentObsAlertDismiss.
 */
object PaymentObsAlert : Function1<AlertBuilder<*>, Unit> {
    override fun invoke(builder: AlertBuilder<*>) {
        builder.positiveButton("OK", PaymentObsAlertDismiss)
    }

}
