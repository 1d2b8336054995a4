/*
 * Carries the order payload that ApplyDiscountRes nests as DATA, including food items and theatre
 * details.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

/**
 * Every amount field is a String, so callers must parse it before doing arithmetic; failure and
 * message sit beside the order fields.
 */
data class ApplyDiscountData(
    val DiscountAmount: String,
    val Food_items: List<FoodItem>,
    val ShowDate: String,
    val ShowTime: String,
    val SubTotalAmount: String,
    val TaxAmount: String,
    val TotalAmount: String,
    val aloha_customer_id: String,
    val confirm_message: String,
    val currency_sign: String,
    val orderId: String,
    val theatre_details: DiscountTheatreDetails,
    val message: String,
    val failure: Boolean
)
