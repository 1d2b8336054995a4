/*
 * Holds one cancelled booking's details (movie, show time, theatre, food items, amounts, messages
 * and seats) as a plain immutable value.
 */
package com.zentenia.marcus.theatres.api.ApiModels.managebooking

/**
 * Every property is non-null, and amounts and flags such as IsCanceled stay Strings, so any
 * numeric or boolean meaning must be parsed by the caller.
 */
data class CanceledDetail (
    val BookingInfoId: String,
    val FoodItems: List<FoodItemcancelGuest>,
    val IsCanceled: String,
    val MovieId: String,
    val MovieImage: String,
    val Moviename: String,
    val ShowDate: String,
    val ShowTime: String,
    val Status: String,
    val SubTotalAmount: String,
    val TaxAmount: String,
    val TheatreInfo: TheatreInfoTwo,
    val TotalAmount: String,
    val aloha_customer_id: String,
    val cancel_message: String,
    val confirm_message: String,
    val currency_sign: String,
    val is_deliverytype: String,
    val orderId: String,
    val DiscountVoucher: String,
    val DiscountAmount: String,
    val seatdetails: String
)
