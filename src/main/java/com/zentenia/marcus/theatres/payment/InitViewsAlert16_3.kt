package com.zentenia.marcus.theatres.payment

import sr.a_2
import sr.c_2

internal object InitViewsAlert16_3 : (a_2) -> Unit {
    /**
     * Only a c_2 passes this cast; other types throw.
     */
    override fun invoke(alert: a_2) {
                 // "OK" button that dismisses the dialog
                 (alert as c_2).c(InitViewsDismiss16_3, "OK")
             }
}
