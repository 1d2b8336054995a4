/*
 * Closes the given dialog; CreditCardValidateFailAlert attaches it to its OK button.
 */
package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

class CreditCardValidateFailDismiss : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {

        dialog.dismiss()

    }
}
