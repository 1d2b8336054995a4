package com.zentenia.marcus.theatres.payment

import alert.AlertBuilder
import alert.AlertBuilderImpl

object DeleteSavedCardAlertListener : (AlertBuilder) -> Unit {
    /**
     * Throws ClassCastException unless the builder is an AlertBuilderImpl.
     */
    override fun invoke(alertBuilder: AlertBuilder) {
        (alertBuilder as AlertBuilderImpl).positiveButton(DeleteSavedCardDismissListener,"OK")
    }
}
