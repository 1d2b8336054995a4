package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

/**
 * Adds an OK button that dismisses.
 */
internal object RemoveGiftAlert : (AlertBuilder<*>) -> Unit {
    override fun invoke(builder: AlertBuilder<*>) {
        builder.positiveButton("OK", RemoveGiftDismiss)
    }
}
