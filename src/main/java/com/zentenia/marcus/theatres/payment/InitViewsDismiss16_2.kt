/*
 * Closes the dialog when the OK button from InitViewsAlert16_2 is clicked.
 */
package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

internal object InitViewsDismiss16_2 : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
