package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

/**
 * Food And Beverage $0 Order confirmation Request
 */
data class FnbConfirmationZerodollarReq (
    val app_platform: String,
    val app_version: String,
    val save_card: String,
    val cardnum: String,
    val cardtype: String,
    val cvv: String,
    val email_address: String,
    val expmm: String,
    val expyy: String,
    val first_name: String,
    val last_name: String,
    val order_id: String,
    val payment_method_id: String,
    val theatre_code: String,
    val user_id: String,
    val gift_card: String,
    val gift_card_pin: String,
    val gift_card_pay: String
)
