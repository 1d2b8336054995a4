package com.zentenia.marcus.theatres.payment

import sr.a_2
import sr.c_2

internal object InitViewsAlert16_4 : (a_2) -> Unit {
    /**
     * Casting to c_2 throws ClassCastException for any other a_2.
     */
    override fun invoke(alert: a_2) {
                     // "OK" button that dismisses the dialog
                     (alert as c_2).c(InitViewsDismiss16_4, "OK")
                 }
}
