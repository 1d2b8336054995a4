/*
 * Carries a card's number, PIN and type with order, sale, user and app details, all as Strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew

data class MultipleGiftLoyaltyReq(
    val app_platform: String,
    val app_version: String,
    val card_number: String,
    val card_pin: String,
    val card_type: String,
    val order_id: String,
    val sale_id: String,
    val user_id: String,
    val user_type: String
)
