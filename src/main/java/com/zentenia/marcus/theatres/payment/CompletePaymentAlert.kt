/*
 * Supplies the single OK button for the completion alert; pressing it runs
 * CompletePaymentDismissAction for the same screen.
 */
package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

/**
 * CompletePaymentAlert is shown a/c to completePaymentResponse.
 */
class CompletePaymentAlert(private val screen: PaymentScreen_Vista) :
    Function1<AlertBuilder<*>, Unit> {

    override fun invoke(alert: AlertBuilder<*>) {
        alert.positiveButton("OK", CompletePaymentDismissAction(screen))
    }
}
