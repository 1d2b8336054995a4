/*
 * Configures an alert with a single OK button whose click runs FirstDataDismissAction to close the
 * dialog.
 */
package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

internal object FirstDataAlertAction : Function1<AlertBuilder<*>, Unit?> {
    override fun invoke(alert: AlertBuilder<*>) {
        alert.positiveButton("OK", FirstDataDismissAction)
    }
}
