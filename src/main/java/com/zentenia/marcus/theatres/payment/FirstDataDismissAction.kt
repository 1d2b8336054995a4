/*
 * Closes the dialog it is given; FirstDataAlertAction uses it as the OK button handler.
 */
package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

internal object FirstDataDismissAction : Function1<DialogInterface, Unit?> {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
