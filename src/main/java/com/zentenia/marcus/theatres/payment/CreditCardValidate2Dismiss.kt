package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

/**
 * Dismisses the credit card validation alert.
 */
object CreditCardValidate2Dismiss : Function1<DialogInterface, Unit> {

    /**
     * Stateless singleton. It only closes the dialog and the screen stays open.
     */
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
