/*
 * Closes the given dialog; SavedCardValidateAlert2 attaches it as the OK handler.
 */
package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

internal object SavedCardValidateDismiss2 : Function1<DialogInterface, Unit?> {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }

}
