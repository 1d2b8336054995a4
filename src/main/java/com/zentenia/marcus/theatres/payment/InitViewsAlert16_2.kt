package com.zentenia.marcus.theatres.payment

import sr.a_2
import sr.c_2

internal object InitViewsAlert16_2 : (a_2) -> Unit {
    /**
     * A non-c_2 argument makes this cast throw ClassCastException.
     */
    override fun invoke(alert: a_2) {
                     // "OK" button that dismisses the dialog
                     (alert as c_2).c(InitViewsDismiss16_2, "OK")
                 }
}
