/*
 * Configures an Anko alert with a single "OK" positive button, which closes the dialog through the
 * shared dismiss action.
 */
package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

internal object PaymentScreenVistaPaymentAlert : Function1<AlertBuilder<*>, Unit> {
	override fun invoke(receiver: AlertBuilder<*>) {
		receiver.positiveButton("OK", PaymentScreenVistaDismissAction)
	}
}
