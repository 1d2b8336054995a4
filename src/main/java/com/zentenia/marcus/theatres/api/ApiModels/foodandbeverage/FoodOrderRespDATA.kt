package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

/**
 * Amounts, the order date and time, and yes/no flags such as Iszerodollarorder are all Strings, so
 * callers must parse them before arithmetic or tests. Cross-sell and last-chance lists share one
 * element type.
 */
data class FoodOrderRespDATA(
    val message: String,
    val Food_items: ArrayList<OrderFoodItem>,
    val ShowDate: String,
    val ShowTime: String,
    val SubTotalAmount: String,
    val TaxAmount: String,
    val TotalAmount: String,
    val confirm_message: String,
    val orderId: Int,
    val aloha_customer_id: String,
    val confirm_image: String,
    val LoyaltyInfo: String,
    val theatre_details: TheatreDetails,
    val IsPromisedtimechanged: String,
    val PromisedtimeMessage: String,
    val DiscountVoucher: String,
    val DiscountAmount: String,
    val Iszerodollarorder: String,
    val LoyaltyDiscountAmount: String,
    val loyalty: Loyalty,

    val alcohol_content: String,
    val crosssell_title: String,
    val lastchance_title: String,
    val CrossSellMenuItems: List<CrossSellMenuItem>,
    val LastChanceMenuItems: List<CrossSellMenuItem>,

    val alcoholItem: String,
    val alcoholMessage: String
)
