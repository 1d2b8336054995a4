/*
 * Immutable request payload of five non-null String fields, none with a default value.
 */
package com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew

data class PaymentListReq(
        val user_id: String,
        val order_id: String,
        val app_version: String,
        val app_platform: String,
        val reward_lastname: String
)
