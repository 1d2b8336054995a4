package com.zentenia.marcus.theatres.payment

import sr.a_2
import sr.c_2

/**
 * Passes InfoAlertDismissListener with the "OK" label; the cast throws ClassCastException for any
 * alert that is not a c_2.
 */
internal object InfoAlertBuilder : (a_2) -> Unit {
    override fun invoke(alert: a_2) {
        val dismissListener = InfoAlertDismissListener
        (alert as c_2).c(dismissListener, "OK")
    }
}
