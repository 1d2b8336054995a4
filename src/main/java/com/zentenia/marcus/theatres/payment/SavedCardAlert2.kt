package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl

/**
 * Casts to AlertBuilderImpl, so any other AlertBuilder throws; "OK" runs SavedCardAlert2Dismiss.
 */
object SavedCardAlert2 : Function1<AlertBuilder, Unit> {
    override fun invoke(p1: AlertBuilder) {

        (p1 as AlertBuilderImpl).c(SavedCardAlert2Dismiss, "OK")
    }

}
