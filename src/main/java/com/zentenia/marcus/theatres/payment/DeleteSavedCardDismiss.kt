package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

/**
 * Dismisses the saved card deletion alert.
 */
object DeleteSavedCardDismiss : Function1<DialogInterface, Unit> {

    /**
     * Stateless singleton. It only dismisses, and the screen is not refreshed.
     */
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
