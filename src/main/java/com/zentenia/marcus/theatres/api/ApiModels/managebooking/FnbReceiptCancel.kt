/*
 * Mirrors FnbReceipt but uses FoodItemCancel and TheatreDetailsCancel and has no LoyaltyInfo
 * field. All of its amounts are strings, not numbers.
 */
package com.zentenia.marcus.theatres.api.ApiModels.managebooking

data class FnbReceiptCancel(
    val Food_items: List<FoodItemCancel>,
    val ShowDate: String,
    val ShowTime: String,
    val SubTotalAmount: String,
    val TaxAmount: String,
    val TotalAmount: String,
    val aloha_customer_id: String,
    val confirm_message: String,
    val currency_sign: String,
    val orderId: String,
    val DiscountAmount: String,
    val DiscountVoucher: String,
    val theatre_details: TheatreDetailsCancel
)
