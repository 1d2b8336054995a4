/*
 * Dismisses the dialog it is given; CipherAlertConfig uses it as the OK button action.
 */
package com.zentenia.marcus.theatres.foodandbeverage

import android.content.DialogInterface

internal object CipherAlertDismiss : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
