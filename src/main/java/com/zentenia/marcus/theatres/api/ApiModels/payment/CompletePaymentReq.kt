/*
 * Holds a card payment request as plain strings: card number, type, CVV, AVS and expiry,
 * cardholder name and email, order, payment method and user IDs, transaction amount, status and
 * tag, a save-card flag, and app platform and version.
 */
package com.zentenia.marcus.theatres.api.ApiModels.payment

data class CompletePaymentReq(


    val app_platform :String,
    val app_version :String,
    val save_card: String,
    val cardnum: String,
    val cardtype: String,
    val cvv: String,
    val avs : String,
    val email_address:String,
    val expmm:String,
    val expyy: String,
    val first_name: String,
    val last_name: String,
    val order_id: String,
    val payment_method_id:String,
    val user_id:String,
    val transaction_amount: String,
    val transaction_id:String,
    val transaction_status: String,
    val transaction_tag:String
)
