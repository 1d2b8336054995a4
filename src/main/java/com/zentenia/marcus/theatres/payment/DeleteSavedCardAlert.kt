package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

/**
 * DeleteSavedCardAlert is shown on the deletion of the card.
 */
object DeleteSavedCardAlert : Function1<AlertBuilder<*>, Unit> {

    override fun invoke(alert: AlertBuilder<*>) {
        alert.positiveButton("OK", DeleteSavedCardDismiss)
    }
}
