package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl

object HandleErrorDialog : (AlertBuilder) -> Unit {
    /**
     * Casts to AlertBuilderImpl, so any other AlertBuilder passed in throws ClassCastException.
     */
    override fun invoke(alert: AlertBuilder) {
        (alert as AlertBuilderImpl).c({ it.dismiss() }, "OK")
    }
}
