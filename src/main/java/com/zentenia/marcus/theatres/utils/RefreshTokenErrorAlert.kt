/*
 * Same setup as RefreshTokenDismissAlert: a single OK button that closes the dialog and does
 * nothing else.
 */
package com.zentenia.marcus.theatres.utils

import android.content.DialogInterface

import org.jetbrains.anko.AlertBuilder

object RefreshTokenErrorAlert : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        alert.positiveButton("OK") {
            it.dismiss()
        }
    }
}
