/*
 * Adds a positive button to an Anko alert being built; clicking it runs InitViewsDismiss16_4,
 * which closes the dialog.
 */
package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

internal object InitViewsAlert16_4 : (AlertBuilder<*>) -> Unit {
    override fun invoke(alert: AlertBuilder<*>) {
                     // "OK" button that dismisses the dialog
                     alert.positiveButton("OK", InitViewsDismiss16_4)
                 }
}
