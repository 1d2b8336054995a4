package com.zentenia.marcus.theatres.payment

import sr.a_2
import sr.c_2

internal object InitViewsAlert16_1 : (a_2) -> Unit {
    /**
     * ClassCastException is thrown here when alert is not a c_2.
     */
    override fun invoke(alert: a_2) {
                 // "OK" button that dismisses the dialog
                 (alert as c_2).c(InitViewsDismiss16_1, "OK")
             }
}
