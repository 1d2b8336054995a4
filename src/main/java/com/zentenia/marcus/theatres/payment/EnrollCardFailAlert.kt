package com.zentenia.marcus.theatres.payment

/**
 * The failure alert's OK button only closes; the cast needs an sr.c_2 alert.
 */
class EnrollCardFailAlert : (sr.a_2<*>) -> Unit {

    override fun invoke(alert: sr.a_2<*>) {

        (alert as sr.c_2).c(EnrollCardFailDismiss(), "OK")

    }
}
