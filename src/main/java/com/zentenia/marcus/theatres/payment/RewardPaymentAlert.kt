package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl

/**
 * Casts to AlertBuilderImpl, so any other AlertBuilder throws; "OK" runs RewardPaymentAlertDismiss.
 */
object RewardPaymentAlert : Function1<AlertBuilder, Unit> {
    override fun invoke(p1: AlertBuilder) {
        (p1 as AlertBuilderImpl).c(RewardPaymentAlertDismiss, "OK")
    }

}
