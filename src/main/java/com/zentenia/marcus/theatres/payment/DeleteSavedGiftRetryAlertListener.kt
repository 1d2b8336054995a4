package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl

object DeleteSavedGiftRetryAlertListener : (AlertBuilder) -> Unit {
    /**
     * The cast fails unless the builder is an AlertBuilderImpl.
     */
    override fun invoke(alertBuilder: AlertBuilder) {
        (alertBuilder as AlertBuilderImpl).positiveButton(DeleteSavedGiftRetryDismissListener,"OK")
    }
}
