package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl

internal object DeleteSavedCardAlert2 : (AlertBuilder) -> Unit {
    /**
     * Any AlertBuilder that is not a AlertBuilderImpl makes this cast throw.
     */
    override fun invoke(alert: AlertBuilder) {
                                // "OK" button that dismisses the dialog
                                (alert as AlertBuilderImpl).c(DeleteSavedCardDismiss2, "OK")
                            }
}
