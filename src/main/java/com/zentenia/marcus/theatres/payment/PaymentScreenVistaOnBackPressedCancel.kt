/*
 * Dismisses the dialog it receives and leaves all stored booking and session values as they are.
 */
package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

internal object PaymentScreenVistaOnBackPressedCancel : Function1<DialogInterface, Unit> {
	override fun invoke(dialog: DialogInterface) {
		dialog.dismiss()
	}
}
