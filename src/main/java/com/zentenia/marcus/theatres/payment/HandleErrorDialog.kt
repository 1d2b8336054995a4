/*
 * Shared alert setup that adds one OK button, which dismisses the dialog.
 */
package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

object HandleErrorDialog : (AlertBuilder<*>) -> Unit {
    override fun invoke(alert: AlertBuilder<*>) {
        alert.positiveButton("OK") { it.dismiss() }
    }
}
