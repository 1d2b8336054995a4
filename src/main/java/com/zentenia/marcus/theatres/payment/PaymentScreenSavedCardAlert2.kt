package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl
import kotlin.jvm.internal.Lambda

internal object PaymentScreenSavedCardAlert2 : Lambda<Unit>(1), (AlertBuilder) -> Unit {

    override fun invoke(alert: AlertBuilder) {
        // The cast throws ClassCastException for other AlertBuilder implementations.
        with(alert as AlertBuilderImpl) {
            addButton(PaymentScreenSavedCardAlert2Dismiss, "OK")
        }
    }

}
