/*
 * Adds an OK button to an alert whose click runs SavedCardValidateDismiss1 to close the dialog.
 */
package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

internal object SavedCardValidateAlert1 : Function1<AlertBuilder<*>, Unit?> {
    override fun invoke(alert: AlertBuilder<*>) {
        alert.positiveButton("OK", SavedCardValidateDismiss1)
    }

}
