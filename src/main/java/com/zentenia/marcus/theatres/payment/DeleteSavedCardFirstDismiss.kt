/*
 * Closes the given dialog; DeleteSavedCardFirstAlert attaches it to its OK button.
 */
package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

class DeleteSavedCardFirstDismiss : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {

        dialog.dismiss()

    }
}
