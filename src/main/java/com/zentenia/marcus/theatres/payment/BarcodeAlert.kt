package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder
import alerts.AlertBuilderImpl
import android.content.DialogInterface

object BarcodeAlert : Function1<AlertBuilder<DialogInterface>, Unit> {
	/**
	 * Throws ClassCastException for any builder other than AlertBuilderImpl; its only button, OK,
	 * dismisses.
	 */
	override operator fun invoke(alert: AlertBuilder<DialogInterface>) {
		(alert as AlertBuilderImpl).positiveButton({ it.dismiss() }, "OK")
	}

}
