/*
 * Gives an Anko alert builder one "OK" positive button that closes the dialog through
 * BindDismissAction.
 */
package com.zentenia.marcus.theatres.myaccount.bookinghistory

import android.content.DialogInterface

import org.jetbrains.anko.AlertBuilder

 internal object BindAlertConfig : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(builder: AlertBuilder<out DialogInterface>) {
        builder.positiveButton("OK", BindDismissAction)
    }

}
