/*
 * Gives an Anko alert one OK button, whose click is handled by GiftApplyDismissListener.
 */
package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

object GiftApplyAlertListener : (AlertBuilder<*>) -> Unit {
    override fun invoke(alertBuilder: AlertBuilder<*>) {
        alertBuilder.positiveButton("OK", GiftApplyDismissListener)
    }
}
