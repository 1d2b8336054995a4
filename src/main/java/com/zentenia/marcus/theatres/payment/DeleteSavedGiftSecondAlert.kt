package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

/**
 * A single OK button bound to DeleteSavedGiftSecondDismiss.
 */
class DeleteSavedGiftSecondAlert : (AlertBuilder<*>) -> Unit {

    override fun invoke(alert: AlertBuilder<*>) {

        alert.positiveButton("OK", DeleteSavedGiftSecondDismiss())

    }
}
