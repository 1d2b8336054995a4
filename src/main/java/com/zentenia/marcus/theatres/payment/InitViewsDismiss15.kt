/*
 * Closes the dialog when the OK button from InitViewsAlert15 is clicked.
 */
package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

internal object InitViewsDismiss15 : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
