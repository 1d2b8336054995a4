/*
 * Configures the given Anko AlertBuilder with a single positive button, and nothing else is set.
 */
package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

/**
 * "OK" runs SavedCardAlertDismiss.
 */
object SavedCardAlert : Function1<AlertBuilder<*>, Unit> {
    override fun invoke(builder: AlertBuilder<*>) {

        builder.positiveButton("OK", SavedCardAlertDismiss)
    }

}
