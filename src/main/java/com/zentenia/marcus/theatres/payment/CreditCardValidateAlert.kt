package com.zentenia.marcus.theatres.payment

/**
 * Adds an OK button that only closes; throws ClassCastException unless the alert is sr.c_2.
 */
class CreditCardValidateAlert : (sr.a_2<*>) -> Unit {

    override fun invoke(alert: sr.a_2<*>) {

        (alert as sr.c_2).c(CreditCardValidateDismiss(), "OK")

    }
}
