package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

/** The unexpected-error alert's only button: OK, which closes it. */
object UnexpectedErrorAction : (AlertBuilder<*>) -> Unit {
    override fun invoke(alert: AlertBuilder<*>) {
        alert.positiveButton("OK") { it.dismiss() }
    }
}
