/*
 * Configures a given Anko AlertBuilder by adding a single positive button and nothing else.
 */
package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

/**
 * "OK" runs InitViewsAlertDismiss.
 */
object InitViewsAlert : Function1<AlertBuilder<*>, Unit> {
    override fun invoke(builder: AlertBuilder<*>) {
        builder.positiveButton("OK", InitViewsAlertDismiss)
    }

}
