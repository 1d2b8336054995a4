/*
 * Serves as an Anko alert initializer that adds one OK button, which only dismisses the dialog.
 */
package com.zentenia.marcus.theatres.utils

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder

object PicktimeSlotAlertAction:(AlertBuilder<out DialogInterface>)->Unit{
    override fun invoke(builder: AlertBuilder<out DialogInterface>) {
        builder.positiveButton("OK") {
            it.dismiss()
        }
    }
}
