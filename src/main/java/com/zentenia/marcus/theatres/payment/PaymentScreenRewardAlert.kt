package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl
import kotlin.jvm.internal.Lambda

internal object PaymentScreenRewardAlert : Lambda<Unit>(1), (AlertBuilder) -> Unit {

    override fun invoke(alert: AlertBuilder) {
        // Cast fails with ClassCastException unless the builder is AlertBuilderImpl.
        with(alert as AlertBuilderImpl) {
            addButton(PaymentScreenRewardDismiss, "OK")
        }
    }

}
