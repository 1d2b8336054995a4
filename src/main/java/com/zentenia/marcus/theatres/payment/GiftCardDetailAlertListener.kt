package com.zentenia.marcus.theatres.payment

import alert.AlertBuilder
import alert.AlertBuilderImpl

/**
 * Throws ClassCastException unless the builder is an AlertBuilderImpl.
 */
object GiftCardDetailAlertListener : (AlertBuilder) -> Unit {
    override fun invoke(alertBuilder: AlertBuilder) {
        (alertBuilder as AlertBuilderImpl).positiveButton(GiftCardDetailDismissListener, "OK")
    }
}
