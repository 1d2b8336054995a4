/*
 * Groups the card, gift card, loyalty card and transaction fields of a food and beverage order
 * confirmation, along with order, theatre and user identifiers, all as Strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

/**
 * Flags and amounts such as save_card and transaction_amount are Strings too.
 */
data class FnbConfirmationReq(
    val app_platform: String,
    val app_version: String,
    val save_card: String,
    val cardnum: String,
    val cardtype: String,
    val cvv: String,
    val avs: String,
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
    val gift_card_pay: String,
    val transaction_id: String,
    val transaction_tag : String,
    val transaction_status : String,
    val transaction_amount : String,
    val loyalty_card_pay: String,
    val loyalty_card: String



)
