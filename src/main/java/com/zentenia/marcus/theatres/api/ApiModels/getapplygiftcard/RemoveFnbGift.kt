/*
 * Reply to a gift removal: message, card balance left, order totals and currency, all as strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.getapplygiftcard

data class RemoveFnbGift(
    val message: String,
    val gift_balance_after_remove: String,
    val total_order_value: String,
    val remaining_order_value: String,
    val enable_mmr: String,
    val currency: String
)
