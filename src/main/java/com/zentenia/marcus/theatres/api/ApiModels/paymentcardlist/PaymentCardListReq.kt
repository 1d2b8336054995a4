/*
 * Request body naming the user, order, app version and platform.
 */
package com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist

data class PaymentCardListReq(
    val user_id: String,
    val order_id: String,
    val app_version: String,
    val app_platform: String
)
