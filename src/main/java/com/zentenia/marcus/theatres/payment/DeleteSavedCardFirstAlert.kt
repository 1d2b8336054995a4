package com.zentenia.marcus.theatres.payment

/**
 * The OK button here only closes; the cast requires the alert to be sr.c_2.
 */
class DeleteSavedCardFirstAlert : (sr.a_2<*>) -> Unit {

    override fun invoke(alert: sr.a_2<*>) {

        (alert as sr.c_2).c(DeleteSavedCardFirstDismiss(), "OK")

    }
}
