/*
 * Closes the dialog when the OK button from CreditCardValidateAlert3 is clicked.
 */
package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

internal object CreditCardValidateDismiss3 : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
