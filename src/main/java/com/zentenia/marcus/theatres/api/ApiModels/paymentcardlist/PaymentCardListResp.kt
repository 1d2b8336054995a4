/*
 * Response pairing a boolean status flag with its DATA payload.
 */
package com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist

data class PaymentCardListResp(
    val STATUS: Boolean,
    val DATA: DATA
)
