/*
 * Holds a food and beverage receipt as plain data: the ordered items, show date and time, string
 * amounts, discount and loyalty fields, and the theatre details.
 */
package com.zentenia.marcus.theatres.api.ApiModels.managebooking

data class FnbReceipt(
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
    val LoyaltyInfo: String,
    val DiscountAmount: String,
    val DiscountVoucher: String,
    val theatre_details: TheatreDetails
)
