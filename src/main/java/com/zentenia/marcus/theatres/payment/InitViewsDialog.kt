package com.zentenia.marcus.theatres.payment

import sr.a_2
import sr.c_2

object InitViewsDialog : (a_2) -> Unit {
    /**
     * Casts to c_2, so any other a_2 passed in throws ClassCastException.
     */
    override fun invoke(alert: a_2) {
        (alert as c_2).c({ it.dismiss() }, "OK")
    }
}
