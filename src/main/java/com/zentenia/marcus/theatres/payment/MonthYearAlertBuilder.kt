/*
 * A singleton Anko alert init block; the one "OK" button it adds only closes the dialog, through
 * MonthYearDismissListener.
 */
package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

/**
 * Passes MonthYearDismissListener with the "OK" label.
 */
internal object MonthYearAlertBuilder : (AlertBuilder<*>) -> Unit {
    override fun invoke(alert: AlertBuilder<*>) {
        val dismissListener = MonthYearDismissListener
        alert.positiveButton("OK", dismissListener)
    }
}
