package com.zentenia.marcus.theatres.payment

import alert.AlertBuilder
import alert.AlertBuilderImpl

/**
 * The cast fails unless the builder is an AlertBuilderImpl.
 */
object GiftBalanceAlertListener : (AlertBuilder) -> Unit {
    override fun invoke(alertBuilder: AlertBuilder) {
        (alertBuilder as AlertBuilderImpl).positiveButton(GiftBalanceDismissListener, "OK")
    }
}
