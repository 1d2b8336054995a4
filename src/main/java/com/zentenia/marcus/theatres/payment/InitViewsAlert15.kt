package com.zentenia.marcus.theatres.payment

import sr.a_2
import sr.c_2

internal object InitViewsAlert15 : (a_2) -> Unit {
    /**
     * The argument must be a c_2, or the cast throws.
     */
    override fun invoke(alert: a_2) {
                 // "OK" button that dismisses the dialog
                 (alert as c_2).c(InitViewsDismiss15, "OK")
             }
}
