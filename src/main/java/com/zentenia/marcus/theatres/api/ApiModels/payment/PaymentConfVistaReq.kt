/*
 * Bundles card number, type, security code, expiry, cardholder name, email, order, user and
 * payment method ids into one request, every field a string.
 */
package com.zentenia.marcus.theatres.api.ApiModels.payment

data class PaymentConfVistaReq(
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
    val user_id: String
)
