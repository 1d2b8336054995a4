/*
 * Closes the given dialog; CreditCardValidateAlert attaches it to its OK button.
 */
package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

class CreditCardValidateDismiss : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {

        dialog.dismiss()

    }
}
