package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl

/**
 * Adds an OK button that dismisses. A builder that is not AlertBuilderImpl throws on the cast.
 */
internal object RemoveGiftAlert : (AlertBuilder) -> Unit {
    override fun invoke(builder: AlertBuilder) {
        (builder as AlertBuilderImpl).positiveButton(RemoveGiftDismiss, "OK")
    }
}
