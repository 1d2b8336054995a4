/*
 * A singleton function object used as an Anko alert init block, so every alert shares this one
 * instance.
 */
package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

/**
 * Passes ErrorAlertOkListener with the "OK" label.
 */
internal object ErrorAlertBuilder : (AlertBuilder<*>) -> Unit {
    override fun invoke(alert: AlertBuilder<*>) {
        val okListener = ErrorAlertOkListener
        alert.positiveButton("OK", okListener)
    }
}
