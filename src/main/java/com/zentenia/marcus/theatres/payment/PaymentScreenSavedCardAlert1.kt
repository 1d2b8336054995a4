/*
 * Fills an Anko alert builder with one "OK" button whose handler,
 * PaymentScreenSavedCardAlert1Dismiss, only closes the dialog.
 */
package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder
import kotlin.jvm.internal.Lambda

internal object PaymentScreenSavedCardAlert1 : Lambda<Unit>(1), (AlertBuilder<*>) -> Unit {

    override fun invoke(alert: AlertBuilder<*>) {
        with(alert) {
            positiveButton("OK", PaymentScreenSavedCardAlert1Dismiss)
        }
    }

}
