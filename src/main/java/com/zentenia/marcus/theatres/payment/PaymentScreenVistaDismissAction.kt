/*
 * A shared, stateless dialog handler that only dismisses the dialog it is given.
 */
package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

internal object PaymentScreenVistaDismissAction : Function1<DialogInterface, Unit> {
	override fun invoke(it: DialogInterface) {
		it.dismiss()
	}
}
