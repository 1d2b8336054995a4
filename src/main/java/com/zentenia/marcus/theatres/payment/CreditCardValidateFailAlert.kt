package com.zentenia.marcus.theatres.payment

/**
 * Gives the failure alert a single OK button that only closes it.
 */
class CreditCardValidateFailAlert : (sr.a_2<*>) -> Unit {

    override fun invoke(alert: sr.a_2<*>) {

        (alert as sr.c_2).c(CreditCardValidateFailDismiss(), "OK")

    }
}
