/*
 * Request naming the order, user and sale, plus gift card number, pin and app details.
 */
package com.zentenia.marcus.theatres.api.ApiModels.payment

data class GiftPaymentReq(
    val order_id: String,
    val user_id: String,
    val sale_id: String,
    val gift_card_no: String,
    val pin: String,
    val app_platform: String,
    val app_version: String
)
