/*
 * Click handler for the server-message alert's button; it dismisses the dialog it is given.
 */
package com.zentenia.marcus.theatres.myaccount.bookinghistory

import android.content.DialogInterface

 internal object ProfileMessageDismissAction : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) = dialog.dismiss()
}
