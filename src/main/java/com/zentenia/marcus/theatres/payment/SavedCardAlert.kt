package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

/**
 * "OK" runs SavedCardAlertDismiss.
 */
object SavedCardAlert : Function1<AlertBuilder<*>, Unit> {
    override fun invoke(p1: AlertBuilder<*>) {

        p1.positiveButton("OK", SavedCardAlertDismiss)
    }

}
