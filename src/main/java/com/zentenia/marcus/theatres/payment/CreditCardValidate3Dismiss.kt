package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

/**
 * Dismisses the credit card validation alert.
 */
object CreditCardValidate3Dismiss : Function1<DialogInterface, Unit> {

    /**
     * Stateless singleton. It only dismisses the dialog with no further action.
     */
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
