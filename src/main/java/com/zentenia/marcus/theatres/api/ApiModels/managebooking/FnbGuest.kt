/*
 * Holds one guest's food-and-beverage order as an immutable record: its show and theatre details,
 * the ordered food items, the amounts and the status and message texts.
 */
package com.zentenia.marcus.theatres.api.ApiModels.managebooking

/**
 * Amounts and flags such as IsCanceled are Strings, so they must be parsed before any arithmetic
 * or true/false test. As a data class, equality and copy cover all 27 properties.
 */
data class FnbGuest(
        val BookingInfoId: String,
        val FoodItems: List<FoodItemGuest>,
        val IsCanceled: String,
        val MovieId: String,
        val MovieImage: String,
        val Moviename: String,
        val ShowDate: String,
        val ShowTime: String,
        val Status: String,
        val SubTotalAmount: String,
        val TaxAmount: String,
        val TheatreInfo: TheatreInfo,
        val TotalAmount: String,
        val aloha_customer_id: String,
        val cancel_denied_reason: String,
        val cancel_message: String,
        val confirm_message: String,
        val currency_sign: String,
        val custom_message1: String,
        val custom_message2: String,
        val is_deliverytype: String,
        val orderId: String,
        val seatdetails: String,
        val expired_message: String,
        val DiscountVoucher: String,
        val DiscountAmount: String,
        val message: String
)
