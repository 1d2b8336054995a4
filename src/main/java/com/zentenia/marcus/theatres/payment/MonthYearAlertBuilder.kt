package com.zentenia.marcus.theatres.payment

import sr.a_2
import sr.c_2

/**
 * Passes MonthYearDismissListener with the "OK" label; the cast throws ClassCastException unless
 * the alert is a c_2.
 */
internal object MonthYearAlertBuilder : (a_2) -> Unit {
    override fun invoke(alert: a_2) {
        val dismissListener = MonthYearDismissListener
        (alert as c_2).c(dismissListener, "OK")
    }
}
