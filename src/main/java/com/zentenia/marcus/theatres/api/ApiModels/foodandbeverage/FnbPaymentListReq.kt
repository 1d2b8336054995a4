package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

/**
 * Food And Beverage Payment List Request data class
 */
data class FnbPaymentListReq (
    val app_platform: String,
    val app_version: String,
    val user_id: String,
    val order_id: String,
    val theatre_code: String,
    val reward_lastname: String
)
