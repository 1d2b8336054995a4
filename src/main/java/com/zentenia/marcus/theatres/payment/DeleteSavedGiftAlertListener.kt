package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl

object DeleteSavedGiftAlertListener : (AlertBuilder) -> Unit {
    /**
     * Throws ClassCastException unless the builder is an AlertBuilderImpl.
     */
    override fun invoke(alertBuilder: AlertBuilder) {
        (alertBuilder as AlertBuilderImpl).positiveButton(DeleteSavedGiftDismissListener,"OK")
    }
}
