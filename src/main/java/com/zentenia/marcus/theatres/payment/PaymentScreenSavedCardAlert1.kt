package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl
import kotlin.jvm.internal.Lambda

internal object PaymentScreenSavedCardAlert1 : Lambda<Unit>(1), (AlertBuilder) -> Unit {

    override fun invoke(alert: AlertBuilder) {
        // Requires an AlertBuilderImpl; any other builder fails the cast.
        with(alert as AlertBuilderImpl) {
            addButton(PaymentScreenSavedCardAlert1Dismiss, "OK")
        }
    }

}
