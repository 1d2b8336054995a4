package com.zentenia.marcus.theatres.payment

import sr.a_2
import sr.c_2

/**
 * Casts to c_2, so any other a_2 throws; "OK" runs MonthYearAlertDismiss.
 */
object MonthYearAlert : Function1<a_2<*>, Unit> {
    override fun invoke(p1: a_2<*>) {
        (p1 as c_2<*>).c(MonthYearAlertDismiss, "OK")
    }

}
