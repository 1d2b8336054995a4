/*
 * Closes the dialog when the OK button from InitViewsAlert16_3 is clicked.
 */
package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

internal object InitViewsDismiss16_3 : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
