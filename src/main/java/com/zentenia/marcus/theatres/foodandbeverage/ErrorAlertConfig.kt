/*
 * Adds an OK button to an alert builder that dismisses the dialog through ErrorAlertDismiss.
 */
package com.zentenia.marcus.theatres.foodandbeverage

import android.content.DialogInterface

import org.jetbrains.anko.AlertBuilder

internal object ErrorAlertConfig : (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(builder: AlertBuilder<DialogInterface>) {
        builder.positiveButton("OK", ErrorAlertDismiss)
    }
}
