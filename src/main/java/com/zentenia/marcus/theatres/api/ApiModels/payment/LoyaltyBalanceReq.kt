/*
 * Groups the order, user, sale, loyalty card and app identifiers, all as strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.payment

data class LoyaltyBalanceReq(
    val order_id: String,
    val user_id: String,
    val sale_id: String,
    val loyalty_card: String,
    val app_platform: String,
    val app_version: String
)
