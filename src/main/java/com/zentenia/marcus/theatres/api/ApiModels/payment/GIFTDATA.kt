/*
 * Holds gift balances before and after applying, the amount applied, the order totals and
 * currency, each as a String.
 */
package com.zentenia.marcus.theatres.api.ApiModels.payment

data class GIFTDATA(

    val message: String,
    val gift_balance_before_apply: String,
    val gift_balance_after_apply: String,
    val total_order_value: String,
    val gift_balance_applied: String,
    val remaining_order_value: String,
    val currency: String
)
