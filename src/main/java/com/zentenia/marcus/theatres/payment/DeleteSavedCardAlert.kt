package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl

/**
 * DeleteSavedCardAlert is shown on the deletion of the card.
 */
object DeleteSavedCardAlert : Function1<AlertBuilder, Unit> {

    /**
     * Requires an AlertBuilderImpl, otherwise the cast throws ClassCastException.
     */
    override fun invoke(alert: AlertBuilder) {
        (alert as AlertBuilderImpl).positiveButton(DeleteSavedCardDismiss, "OK")
    }
}
