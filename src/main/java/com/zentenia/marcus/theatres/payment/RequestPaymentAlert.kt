package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

/**
 * Adds an OK button that dismisses.
 */
internal object RequestPaymentAlert : (AlertBuilder<*>) -> Unit {
    override fun invoke(builder: AlertBuilder<*>) {
        builder.positiveButton("OK", RequestPaymentDismiss)
    }
}
