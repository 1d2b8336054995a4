package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl

internal object DeleteSavedCardAlert1 : (AlertBuilder) -> Unit {
    /**
     * Casting fails with ClassCastException when alert is not a AlertBuilderImpl.
     */
    override fun invoke(alert: AlertBuilder) {
                                // "OK" button that dismisses the dialog
                                (alert as AlertBuilderImpl).c(DeleteSavedCardDismiss1, "OK")
                            }
}
