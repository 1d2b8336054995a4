/*
 * Closes the dialog when the OK button from CreditCardValidateAlert2 is clicked.
 */
package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

internal object CreditCardValidateDismiss2 : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
