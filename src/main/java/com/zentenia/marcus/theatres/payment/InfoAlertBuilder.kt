/*
 * A singleton Anko alert init block that adds one "OK" positive button, whose click only dismisses
 * the dialog.
 */
package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

/**
 * Passes InfoAlertDismissListener with the "OK" label.
 */
internal object InfoAlertBuilder : (AlertBuilder<*>) -> Unit {
    override fun invoke(alert: AlertBuilder<*>) {
        val dismissListener = InfoAlertDismissListener
        alert.positiveButton("OK", dismissListener)
    }
}
