package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl
import kotlin.jvm.internal.Lambda

internal object PaymentScreenPaymentObsAlert : Lambda<Unit>(1), (AlertBuilder) -> Unit {

    override fun invoke(alert: AlertBuilder) {
        // The cast throws ClassCastException for any other AlertBuilder implementation.
        with(alert as AlertBuilderImpl) {
            addButton(PaymentScreenPaymentObsDismiss, "OK")
        }
    }

}
