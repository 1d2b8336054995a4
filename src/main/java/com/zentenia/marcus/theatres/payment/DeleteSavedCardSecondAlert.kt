package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

/**
 * A single OK button wired to DeleteSavedCardSecondDismiss.
 */
class DeleteSavedCardSecondAlert : (AlertBuilder<*>) -> Unit {

    override fun invoke(alert: AlertBuilder<*>) {

        alert.positiveButton("OK", DeleteSavedCardSecondDismiss())

    }
}
