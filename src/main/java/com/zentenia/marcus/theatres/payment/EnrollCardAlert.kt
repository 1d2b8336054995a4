package com.zentenia.marcus.theatres.payment

import com.zentenia.marcus.theatres.api.ApiModels.enrollgiftcard.EnrollGiftCardResp

/**
 * The OK button applies the enrollment through EnrollCardDismiss rather than just closing.
 */
class EnrollCardAlert(private val payment: Payment_NewScreen, private val resp: EnrollGiftCardResp) : (alerts.AlertBuilder<*>) -> Unit {

    override fun invoke(alert: alerts.AlertBuilder<*>) {

        (alert as alerts.AlertBuilderImpl).c(EnrollCardDismiss(payment, resp), "OK")

    }
}
