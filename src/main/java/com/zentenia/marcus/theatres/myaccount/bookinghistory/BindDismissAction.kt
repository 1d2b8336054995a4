/*
 * Button click handler that only dismisses the dialog it is given.
 */
package com.zentenia.marcus.theatres.myaccount.bookinghistory

import android.content.DialogInterface

 internal object BindDismissAction : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) = dialog.dismiss()
}
