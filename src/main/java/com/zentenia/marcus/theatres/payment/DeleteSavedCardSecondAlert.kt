package com.zentenia.marcus.theatres.payment

/**
 * A single OK button wired to DeleteSavedCardSecondDismiss; the alert must be sr.c_2.
 */
class DeleteSavedCardSecondAlert : (sr.a_2<*>) -> Unit {

    override fun invoke(alert: sr.a_2<*>) {

        (alert as sr.c_2).c(DeleteSavedCardSecondDismiss(), "OK")

    }
}
