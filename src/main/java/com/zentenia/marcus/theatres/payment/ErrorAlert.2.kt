package com.zentenia.marcus.theatres.payment

/**
 * A generic error alert with one OK button; the alert must be sr.c_2.
 */
class ErrorAlert : (sr.a_2<*>) -> Unit {

    override fun invoke(alert: sr.a_2<*>) {

        (alert as sr.c_2).c(ErrorDismiss(), "OK")

    }
}
