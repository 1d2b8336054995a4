/*
 * Gives an Anko alert one OK button, whose click is handled by DeleteSavedCardDismissListener.
 */
package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

object DeleteSavedCardAlertListener : (AlertBuilder<*>) -> Unit {
    override fun invoke(alertBuilder: AlertBuilder<*>) {
        alertBuilder.positiveButton("OK", DeleteSavedCardDismissListener)
    }
}
