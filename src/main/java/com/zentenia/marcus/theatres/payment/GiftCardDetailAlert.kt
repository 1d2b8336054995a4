package com.zentenia.marcus.theatres.payment

/**
 * A single OK button that just closes; the cast throws for alerts that are not sr.c_2.
 */
class GiftCardDetailAlert : (sr.a_2<*>) -> Unit {

    override fun invoke(alert: sr.a_2<*>) {

        (alert as sr.c_2).c(GiftCardDetailDismiss(), "OK")

    }
}
