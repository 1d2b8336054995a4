/*
 * Closes the given dialog; SaveCardAlert uses it as its OK handler.
 */
package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

internal object SaveCardDismiss : Function1<DialogInterface, Unit?> {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }

}
