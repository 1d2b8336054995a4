/*
 * Carries the figures reported after loyalty balance is removed from an order, all as Strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.payment

data class REMOVELOYALTYDATA(
    val message: String,
    val loyalty_balance_after_remove: String,
    val total_order_value: String,
    val remaining_order_value: String,
    val currency : String
    )
