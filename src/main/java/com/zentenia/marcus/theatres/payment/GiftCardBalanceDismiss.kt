/*
 * Closes the dialog passed to it and does nothing else.
 */
package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

class GiftCardBalanceDismiss : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {

        dialog.dismiss()

    }
}
