/*
 * Dialog callback that dismisses the dialog it receives and does nothing more.
 */
package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

object BackPressedDismiss : Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }

}
