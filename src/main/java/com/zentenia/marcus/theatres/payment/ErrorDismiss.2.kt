package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

/**
 * OK action for ErrorAlert; it only closes the dialog.
 */
class ErrorDismiss : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {

        dialog.dismiss()

    }
}
