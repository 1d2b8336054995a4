/*
 * Request body for enrolling a gift card by number and PIN for a user.
 */
package com.zentenia.marcus.theatres.api.ApiModels.enrollgiftcard

data class EnrollGiftCardReq(
    val cardNumber: String,
    val pin: String,
    val userId: String,
    val order_id: String,
    val app_version: String,
    val app_platform: String
)
