/*
 * Holds a payment reply: a STATUS flag plus PAYMENTDATA and DATAARRAY payloads.
 */
package com.zentenia.marcus.theatres.api.ApiModels.payment

data class CompletePaymentResp(
    val STATUS : Boolean,
    val DATA : PAYMENTDATA,
    val DATA_ARRAY : DATAARRAY
)
