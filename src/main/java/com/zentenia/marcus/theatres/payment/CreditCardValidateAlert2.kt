package com.zentenia.marcus.theatres.payment

import sr.a_2
import sr.c_2

internal object CreditCardValidateAlert2 : (a_2) -> Unit {
    /**
     * Throws ClassCastException unless the argument passed in is a c_2.
     */
    override fun invoke(alert: a_2) {
                            // "OK" button that dismisses the dialog
                            (alert as c_2).c(CreditCardValidateDismiss2, "OK")
                        }
}
