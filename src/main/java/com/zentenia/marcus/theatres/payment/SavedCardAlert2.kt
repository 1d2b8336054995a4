/*
 * Same shape as SavedCardAlert: one positive button on the given Anko AlertBuilder, nothing more.
 */
package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

/**
 * "OK" runs SavedCardAlert2Dismiss.
 */
object SavedCardAlert2 : Function1<AlertBuilder<*>, Unit> {
    override fun invoke(builder: AlertBuilder<*>) {

        builder.positiveButton("OK", SavedCardAlert2Dismiss)
    }

}
