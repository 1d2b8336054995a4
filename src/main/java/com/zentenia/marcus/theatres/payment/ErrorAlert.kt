package com.zentenia.marcus.theatres.payment

import sr.a_2
import sr.c_2

internal object ErrorAlert : (a_2) -> Unit {
    /**
     * Requires a c_2 instance; other a_2 subtypes throw ClassCastException here.
     */
    override fun invoke(alert: a_2) {
                 // "OK" button that dismisses the dialog
                 (alert as c_2).c(ErrorDismiss, "OK")
             }
}
