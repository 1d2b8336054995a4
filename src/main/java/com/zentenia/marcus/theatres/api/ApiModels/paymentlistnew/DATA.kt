/*
 * Holds the outcome of applying a reward balance to an order, with every amount kept as a String.
 */
package com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew

data class DATA(
    val currency: String,
    val remaining_order_value: String,
    val reward_balance_applied: String,
    val rewards_balance_after_apply: String,
    val rewards_balance_before_apply: String,
    val total_order_value: String,
    val MMR_order_id: String,
    val message: String
)
