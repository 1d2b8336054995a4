/*
 * Adds a positive OK button to an Anko alert builder.
 */
package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder
import android.content.DialogInterface

/**
 * The star projection accepts builders of any dialog type.
 */
object CardChangeAfterTextAlert3 : Function1<AlertBuilder<*>, Unit> {
	/**
	 * Its only button, OK, dismisses.
	 */
	override operator fun invoke(alert: AlertBuilder<*>) {
		alert.positiveButton("OK") { it.dismiss() }
	}

}
