package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

/**
 * OK action for EnrollCardFailAlert; unlike EnrollCardDismiss, it changes no screen state.
 */
class EnrollCardFailDismiss : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {

        dialog.dismiss()

    }
}
