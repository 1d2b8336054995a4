package com.zentenia.marcus.theatres.payment

/**
 * A single OK button bound to DeleteSavedGiftSecondDismiss; this requires an sr.c_2 alert.
 */
class DeleteSavedGiftSecondAlert : (sr.a_2<*>) -> Unit {

    override fun invoke(alert: sr.a_2<*>) {

        (alert as sr.c_2).c(DeleteSavedGiftSecondDismiss(), "OK")

    }
}
