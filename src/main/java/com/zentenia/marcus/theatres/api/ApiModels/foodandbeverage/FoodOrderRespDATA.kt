/*
 * Holds a food order's confirmation response as Gson builds it from JSON: totals, show details,
 * loyalty data, and the cross-sell and last-chance item lists. Properties with SerializedName read
 * capitalized JSON keys, and the rest use their own names as keys.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

import com.google.gson.annotations.SerializedName

/**
 * Amounts and flags such as Iszerodollarorder stay strings and are not parsed here. The JvmName
 * getter gives Java callers getIsPromisedtimechanged instead of Kotlin's default
 * isPromisedtimechanged for an is-prefixed property.
 */
data class FoodOrderRespDATA(
    val message: String,
    @SerializedName("Food_items") val food_items: ArrayList<OrderFoodItem>,
    @SerializedName("ShowDate") val showDate: String,
    @SerializedName("ShowTime") val showTime: String,
    @SerializedName("SubTotalAmount") val subTotalAmount: String,
    @SerializedName("TaxAmount") val taxAmount: String,
    @SerializedName("TotalAmount") val totalAmount: String,
    val confirm_message: String,
    val orderId: Int,
    val aloha_customer_id: String,
    val confirm_image: String,
    @SerializedName("LoyaltyInfo") val loyaltyInfo: String,
    val theatre_details: TheatreDetails,
    @SerializedName("IsPromisedtimechanged") @get:JvmName("getIsPromisedtimechanged") val isPromisedtimechanged: String,
    @SerializedName("PromisedtimeMessage") val promisedtimeMessage: String,
    @SerializedName("DiscountVoucher") val discountVoucher: String,
    @SerializedName("DiscountAmount") val discountAmount: String,
    @SerializedName("Iszerodollarorder") val iszerodollarorder: String,
    @SerializedName("LoyaltyDiscountAmount") val loyaltyDiscountAmount: String,
    val loyalty: Loyalty,

    val alcohol_content: String,
    val crosssell_title: String,
    val lastchance_title: String,
    @SerializedName("CrossSellMenuItems") val crossSellMenuItems: List<CrossSellMenuItem>,
    @SerializedName("LastChanceMenuItems") val lastChanceMenuItems: List<CrossSellMenuItem>,

    val alcoholItem: String,
    val alcoholMessage: String
)
