package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

/**
 * The OK button here only closes.
 */
class DeleteSavedCardFirstAlert : (AlertBuilder<*>) -> Unit {

    override fun invoke(alert: AlertBuilder<*>) {

        alert.positiveButton("OK", DeleteSavedCardFirstDismiss())

    }
}
