/*
 * Builds the OK button for the enroll-success alert, passing the payment screen and the enroll
 * response to EnrollCardSuccessListener, which applies the new card on click.
 */
package com.zentenia.marcus.theatres.payment

import org.jetbrains.anko.AlertBuilder
import com.zentenia.marcus.theatres.api.ApiModels.enrollgiftcard.EnrollGiftCardResp

class EnrollCardSuccessAlertListener(
    private val paymentScreen: PaymentScreen_Vista,
    private val resp: EnrollGiftCardResp
) : (AlertBuilder<*>) -> Unit {
    override fun invoke(alertBuilder: AlertBuilder<*>) {
        alertBuilder.positiveButton("OK", EnrollCardSuccessListener(paymentScreen, resp))
    }
}
