package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder
import alerts.AlertBuilderImpl
import com.zentenia.marcus.theatres.api.ApiModels.enrollgiftcard.EnrollGiftCardResp

/**
 * Keeps screen and response so OK can add the enrolled card.
 */
class EnrollCardSuccessAlertListener(
    private val paymentScreen: PaymentScreen_Vista,
    private val resp: EnrollGiftCardResp
) : (AlertBuilder) -> Unit {
    override fun invoke(alertBuilder: AlertBuilder) {
        (alertBuilder as AlertBuilderImpl).positiveButton(EnrollCardSuccessListener(paymentScreen, resp), "OK")
    }
}
