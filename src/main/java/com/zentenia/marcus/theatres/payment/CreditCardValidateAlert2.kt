/*
 * Adds a positive button to an Anko alert being built; clicking it runs
 * CreditCardValidateDismiss2, which closes the dialog.
 */
package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

internal object CreditCardValidateAlert2 : (AlertBuilder<*>) -> Unit {
    override fun invoke(alert: AlertBuilder<*>) {
                            // "OK" button that dismisses the dialog
                            alert.positiveButton("OK", CreditCardValidateDismiss2)
                        }
}
