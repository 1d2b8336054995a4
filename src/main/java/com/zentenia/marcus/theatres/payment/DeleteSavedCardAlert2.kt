package com.zentenia.marcus.theatres.payment

import sr.a_2
import sr.c_2

internal object DeleteSavedCardAlert2 : (a_2) -> Unit {
    /**
     * Any a_2 that is not a c_2 makes this cast throw.
     */
    override fun invoke(alert: a_2) {
                                // "OK" button that dismisses the dialog
                                (alert as c_2).c(DeleteSavedCardDismiss2, "OK")
                            }
}
