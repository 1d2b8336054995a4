package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl
import android.content.DialogInterface

object CipherChangedAlert : Function1<AlertBuilder, Unit> {
	/**
	 * Throws ClassCastException for any builder other than AlertBuilderImpl; its only button, OK,
	 * dismisses.
	 */
	override operator fun invoke(alert: AlertBuilder) {
		(alert as AlertBuilderImpl).positiveButton({ it.dismiss() }, "OK")
	}

}
