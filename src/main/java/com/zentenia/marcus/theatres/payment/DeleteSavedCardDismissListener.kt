/*
 * Dismisses the given dialog when the delete-card alert's OK button is pressed.
 */
package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

object DeleteSavedCardDismissListener : (DialogInterface) -> Unit {
    override fun invoke(dialog: android.content.DialogInterface) {
        dialog.dismiss()
    }
}
