/*
 * Dialog callback whose only effect is dismissing the dialog it is passed.
 */
package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

object MonthYearAlertDismiss : Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }

}
