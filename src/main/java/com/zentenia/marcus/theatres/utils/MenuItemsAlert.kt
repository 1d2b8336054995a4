/*
 * Reusable alert-builder block that adds a single OK button which dismisses the dialog.
 */
package com.zentenia.marcus.theatres.utils

import android.content.DialogInterface

import org.jetbrains.anko.AlertBuilder

object MenuItemsAlert : (AlertBuilder<out DialogInterface>) -> Unit {

    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        alert.positiveButton("OK") { it.dismiss() }
    }
}
