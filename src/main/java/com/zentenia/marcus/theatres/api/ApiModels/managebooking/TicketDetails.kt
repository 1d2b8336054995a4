/*
 * Holds a booking's ticket details as immutable, non-null values, with show, cinema, QR and
 * cancellation text alongside nested food-and-beverage, payment and ticket receipts.
 */
package com.zentenia.marcus.theatres.api.ApiModels.managebooking

/**
 * No property has a default, so each must be supplied at construction.
 */
data class TicketDetails(
    val booking_id: String,
    val cinema_name: String,
    val experience_img: String,
    val experience_title: String,
    val exprience_single_logo: String,
    val fb_cancellation_message: String,
    val fb_cancellation_status: String,
    val fnb_receipt: FnbReceiptCancel,
    val movie_image: String,
    val movie_title: String,
    val operate_by: String,
    val payment_details: PaymentDetailsCancel,
    val poster_from: String,
    val qrcode: String,
    val qrcode_text: String,
    val refund_policy_web_view: String,
    val seat_info: String,
    val show_date: String,
    val show_time: String,
    val tickets_receipt: TicketsReceiptCancel,
    val ada_param: String,
    val plf_discount_msg: String
)
