package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl

/**
 * Throws ClassCastException unless the builder is an AlertBuilderImpl.
 */
object GiftCardDetailAlertListener : (AlertBuilder) -> Unit {
    override fun invoke(alertBuilder: AlertBuilder) {
        (alertBuilder as AlertBuilderImpl).positiveButton(GiftCardDetailDismissListener, "OK")
    }
}
