/*
 * Gives an Anko alert one OK button, whose click is handled by GiftBalanceDismissListener.
 */
package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder

object GiftBalanceAlertListener : (AlertBuilder<*>) -> Unit {
    override fun invoke(alertBuilder: AlertBuilder<*>) {
        alertBuilder.positiveButton("OK", GiftBalanceDismissListener)
    }
}
