/*
 * Closes the given dialog; DeleteSavedCardSecondAlert attaches it to its OK button.
 */
package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

class DeleteSavedCardSecondDismiss : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {

        dialog.dismiss()

    }
}
