/*
 * Carries six string fields: an order id, app platform and version, a rewards card number, a
 * theatre code and a last name.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class ApplyRemoveLoyaltyCardReq(
    val aloha_order_id: String,
    val app_plateform: String,
    val app_version: String,
    val rewardscard_number: String,
    val theatercode: String,
    val reward_lastname: String
)
