package com.zentenia.marcus.theatres.payment

import sr.a_2
import sr.c_2

/**
 * Any alert that is not a c_2 makes this cast throw.
 */
internal object SaveCardAlert : Function1<a_2, Unit?> {
    override fun invoke(alert: a_2) {
        (alert as c_2).c(SaveCardDismiss, "OK")
    }

}
