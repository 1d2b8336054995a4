package com.zentenia.marcus.theatres.payment

import com.zentenia.marcus.theatres.api.ApiModels.enrollgiftcard.EnrollGiftCardResp

/**
 * The OK button applies the enrollment through EnrollCardDismiss rather than just closing.
 */
class EnrollCardAlert(private val payment: Payment_NewScreen, private val resp: EnrollGiftCardResp) : (sr.a_2<*>) -> Unit {

    override fun invoke(alert: sr.a_2<*>) {

        (alert as sr.c_2).c(EnrollCardDismiss(payment, resp), "OK")

    }
}
