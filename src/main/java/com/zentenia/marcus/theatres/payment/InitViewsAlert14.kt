package com.zentenia.marcus.theatres.payment

import sr.a_2
import sr.c_2

internal object InitViewsAlert14 : (a_2) -> Unit {
    /**
     * This cast throws ClassCastException if alert is not c_2.
     */
    override fun invoke(alert: a_2) {
                     // "OK" button that dismisses the dialog
                     (alert as c_2).c(InitViewsDismiss14, "OK")

                 }
}
