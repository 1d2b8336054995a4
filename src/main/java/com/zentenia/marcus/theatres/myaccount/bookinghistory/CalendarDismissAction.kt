/*
 * Click handler for the calendar alert's button; it dismisses the dialog it is given.
 */
package com.zentenia.marcus.theatres.myaccount.bookinghistory

import android.content.DialogInterface

 internal object CalendarDismissAction : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) = dialog.dismiss()
}
