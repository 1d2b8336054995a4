package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

/**
 * OK action for ErrorAlert; it only closes the dialog.
 * Stateless, so reusing it across several error dialogs changes nothing.
 */
internal object ErrorDismiss : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
                    dialog.dismiss()
                }
}
