/*
 * Holds the result of applying a loyalty balance, all as strings: the balance before and after,
 * the order total, the amount applied, the remaining value and the currency.
 */
package com.zentenia.marcus.theatres.api.ApiModels.payment

data class DATA (
    val message : String,
    val loyalty_balance_before_apply : String,
    val loyalty_balance_after_apply : String,
    val total_order_value: String,
    val loyalty_balance_applied: String,
    val remaining_order_value: String,
    val currency: String
)
