/*
 * Click handler for the "OK" button; it only dismisses the dialog.
 */
package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

internal object InfoAlertDismissListener : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
