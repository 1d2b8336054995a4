/*
 * Holds one booking's details as read-only values, such as show, cinema, seats, QR code,
 * cancellation and messages, with nested receipt and payment objects.
 */
package com.zentenia.marcus.theatres.api.ApiModels.managebooking

/**
 * All thirty-two properties are declared non-null vals, so the constructor needs every value. Even
 * flags and counts such as allow_cancel and ticketCount are Strings, not Boolean or numeric types.
 * As a data class, its equals, hashCode and copy cover every property.
 */
data class DATA(
    val allow_cancel: String,
    val booking_id: String,
    val cancel_denied_reason: String,
    val cinema_name: String,
    val custom_message1: String,
    val custom_message2: String,
    val experience_img: String,
    val experience_title: String,
    val exprience_single_logo: String,
    val fnb_notes: String,
    val fnb_receipt: FnbReceipt,
    val movie_image: String,
    val movie_title: String,
    val order_id: String,
    val payment_details: PaymentDetails,
    val poster_from: String,
    val qrcode: String,
    val qrcode_text: String,
    val refund_policy_web_view: String,
    val reservation_type: String,
    val screen_name: String,
    val seat_info: String,
    val show_date: String,
    val show_time: String,
    val theatre_code: String,
    val apple_pay: String,
    val ticketCount: String,
    val tickets_receipt: TicketsReceipt,
    val tickets_total_amount: String,
    val message: String,
    val ada_param: String,
    val plf_discount_msg: String
)
