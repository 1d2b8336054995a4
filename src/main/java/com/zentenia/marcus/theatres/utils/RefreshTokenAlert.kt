/*
 * Anko alert setup that blocks dismissal by back press or outside tap. On OK it closes the dialog
 * and then calls CommonApi.clearAndLogout with the stored context.
 */
package com.zentenia.marcus.theatres.utils

import android.content.Context
import android.content.DialogInterface

import org.jetbrains.anko.AlertBuilder

class RefreshTokenAlert(private val context: Context) : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        alert.setCancelable(false)
        alert.positiveButton("OK") {
            it.dismiss()
            CommonApi.clearAndLogout(context)

        }
    }

}
