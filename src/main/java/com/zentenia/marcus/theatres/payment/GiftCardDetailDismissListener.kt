/*
 * Dismisses the given dialog when the gift-card detail alert's OK button is pressed.
 */
package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

object GiftCardDetailDismissListener : (DialogInterface) -> Unit {
    override fun invoke(dialog: android.content.DialogInterface) {
        dialog.dismiss()
    }
}
