/*
 * Configures an Anko alert builder by adding one positive OK button.
 */
package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder
import android.content.DialogInterface

/**
 * Accepts only builders whose dialog type is DialogInterface.
 */
object BarcodeAlert : Function1<AlertBuilder<DialogInterface>, Unit> {
	/**
	 * Its only button, OK, dismisses.
	 */
	override operator fun invoke(alert: AlertBuilder<DialogInterface>) {
		alert.positiveButton("OK") { it.dismiss() }
	}

}
