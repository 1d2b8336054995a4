package com.zentenia.marcus.theatres.payment

import sr.a_2
import sr.c_2

internal object CreditCardValidateAlert3 : (a_2) -> Unit {
    /**
     * The cast to c_2 throws ClassCastException for other a_2 types.
     */
    override fun invoke(alert: a_2) {
                            // "OK" button that dismisses the dialog
                            (alert as c_2).c(CreditCardValidateDismiss3, "OK")
                        }
}
