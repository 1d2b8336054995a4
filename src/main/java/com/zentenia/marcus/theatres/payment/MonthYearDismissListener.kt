/*
 * Click handler that only dismisses the dialog and changes no other state.
 */
package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

internal object MonthYearDismissListener : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
