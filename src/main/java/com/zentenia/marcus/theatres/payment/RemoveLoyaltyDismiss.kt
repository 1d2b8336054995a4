/*
 * Dismisses the dialog it is given; RemoveLoyaltyAlert uses it as its OK handler.
 */
package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

internal object RemoveLoyaltyDismiss : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
