package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl

/**
 * The cast fails unless the builder is an AlertBuilderImpl.
 */
object EnrollCardAlertListener : (AlertBuilder) -> Unit {
    override fun invoke(alertBuilder: AlertBuilder) {
        (alertBuilder as AlertBuilderImpl).positiveButton(EnrollCardDismissListener, "OK")
    }
}
