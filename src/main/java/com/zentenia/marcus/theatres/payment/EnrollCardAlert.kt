/*
 * Adds one OK button to the alert, and pressing it hands the payment screen and the enrol response
 * to EnrollCardDismiss, which records the new gift card.
 */
package com.zentenia.marcus.theatres.payment

import com.zentenia.marcus.theatres.api.ApiModels.enrollgiftcard.EnrollGiftCardResp
import org.jetbrains.anko.AlertBuilder

class EnrollCardAlert(private val payment: Payment_NewScreen, private val resp: EnrollGiftCardResp) : (AlertBuilder<*>) -> Unit {

    override fun invoke(alert: AlertBuilder<*>) {

        alert.positiveButton("OK", EnrollCardDismiss(payment, resp))

    }
}
