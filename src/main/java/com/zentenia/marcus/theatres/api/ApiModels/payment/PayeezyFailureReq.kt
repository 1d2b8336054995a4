/*
 * Carries an order id with a payment message and status, plus app details, all as strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.payment

data class PayeezyFailureReq(
    val app_platform: String,
    val app_version: String,
    val order_id: String,
    val payment_message: String,
    val payment_status: String
)
