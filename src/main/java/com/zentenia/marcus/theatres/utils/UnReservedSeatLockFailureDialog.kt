/*
 * Adds a single OK button that only dismisses the dialog, fitting Anko's alert builder lambda
 * type.
 */
package com.zentenia.marcus.theatres.utils

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder

object UnReservedSeatLockFailureDialog : (AlertBuilder<DialogInterface>) ->  Unit{
    override fun invoke(builder: AlertBuilder<DialogInterface>) {

        builder.apply {

            positiveButton("OK"){
                it.dismiss()

            }
        }
    }
}
