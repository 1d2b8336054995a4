/*
 * Data for applying a gift card: card number, PIN, aloha_order_id and app details, all as strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.getapplygiftcard

data class GetApplyGiftCardReq(
    val giftcard_number: String,
    val giftcard_pin: String,
    val aloha_order_id: String,
    val app_version: String,
    val app_plateform: String
)
