package com.zentenia.marcus.theatres.payment

import android.view.View
import com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew.PaymentListResp

/**
 * The payment-option row click of the ticket payment screen (app.clicks2.ClickDispatcher 20): the row
 * opens the card section when the payment list offers cards (method 1).
 */
object PaymentScreen_VistaPaymentObs {
    @JvmStatic
    fun onPaymentOptionClick(activity: PaymentScreen_Vista, resp: PaymentListResp, v: View?) {
        if (resp.DATA.payment_methods.any { it.payment_method_id == 1 }) {
            activity.binding.creditCardHeader.performClick()
        }
    }
}
