/*
 * Dismisses the dialog it receives; fits any handler typed (DialogInterface) -> Unit.
 */
package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

object PaymentNewScreenInitViews8Alert1Dismiss : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
