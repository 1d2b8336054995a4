package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl

/**
 * CompletePaymentAlert is shown a/c to completePaymentResponse.
 */
class CompletePaymentAlert(private val screen: PaymentScreen_Vista) :
    Function1<AlertBuilder, Unit> {

    /**
     * Casts to AlertBuilderImpl, so any other AlertBuilder throws ClassCastException here.
     */
    override fun invoke(alert: AlertBuilder) {
        (alert as AlertBuilderImpl).positiveButton(CompletePaymentDismissAction(screen), "OK")
    }
}
