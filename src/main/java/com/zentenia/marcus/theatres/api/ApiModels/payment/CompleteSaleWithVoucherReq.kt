/*
 * Holds buyer name, email, order, payment method and user IDs and app details, with no card
 * fields.
 */
package com.zentenia.marcus.theatres.api.ApiModels.payment

data class CompleteSaleWithVoucherReq(
    val email_address :String,
    val first_name:String,
    val last_name: String,
    val order_id: String,
    val payment_method_id: String,
    val user_id :String,
    val app_platform :String,
    val app_version: String
)
