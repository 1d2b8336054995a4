/*
 * Dismisses the given dialog when the enroll-card alert's OK button is pressed.
 */
package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

//Enroll card
object EnrollCardDismissListener : (DialogInterface) -> Unit {
    override fun invoke(dialog: android.content.DialogInterface) {
        dialog.dismiss()
    }
}
