/*
 * Closes the dialog when MnthYearAlert's OK button is clicked.
 */
package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

internal object MnthYearDismiss : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
