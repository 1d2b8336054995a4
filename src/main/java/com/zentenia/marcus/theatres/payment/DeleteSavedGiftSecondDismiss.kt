/*
 * Closes the given dialog; DeleteSavedGiftSecondAlert attaches it to its OK button.
 */
package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

class DeleteSavedGiftSecondDismiss : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {

        dialog.dismiss()

    }
}
