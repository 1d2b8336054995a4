/*
 * Closes the given dialog; SavedCardValidateAlert1 attaches it as the OK handler.
 */
package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

internal object SavedCardValidateDismiss1 : Function1<DialogInterface, Unit?> {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }

}
