/*
 * Carries the user and booking info ids plus the app version and platform, all as strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class FoodOrderByIdReq(
    val user_id: String,
    val booking_info_id: String,
    val app_version: String,
    val app_plateform: String
)
