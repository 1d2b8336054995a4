/*
 * Gives an Anko alert builder a single "OK" positive button that closes the dialog through
 * CalendarDismissAction.
 */
package com.zentenia.marcus.theatres.myaccount.bookinghistory

import android.content.DialogInterface

import org.jetbrains.anko.AlertBuilder

 internal object CalendarAlertConfig : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(builder: AlertBuilder<out DialogInterface>) {
        builder.positiveButton("OK", CalendarDismissAction)
    }

}
