package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

/**
 * Dismisses the credit card validation alert.
 */
object CreditCardValidate4Dismiss : Function1<DialogInterface, Unit> {

    /**
     * Stateless singleton. It closes the dialog and leaves the screen as it is.
     */
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
