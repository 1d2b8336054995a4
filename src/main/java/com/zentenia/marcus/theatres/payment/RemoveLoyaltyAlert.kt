package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

/**
 * Adds an OK button that dismisses.
 */
internal object RemoveLoyaltyAlert : (AlertBuilder<*>) -> Unit {
    override fun invoke(builder: AlertBuilder<*>) {
        builder.positiveButton("OK", RemoveLoyaltyDismiss)
    }
}
