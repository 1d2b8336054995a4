/*
 * Anko alert setup that adds one OK button, which only dismisses the dialog; cancelability is left
 * at the builder's default.
 */
package com.zentenia.marcus.theatres.utils

import android.content.DialogInterface

import org.jetbrains.anko.AlertBuilder

object RefreshTokenDismissAlert: (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        alert.positiveButton("OK") {
            it.dismiss()
        }
    }
}
