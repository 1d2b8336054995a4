/*
 * Immutable response shape: a STATUS flag wrapping one nested DATA record of loyalty-balance
 * figures.
 */
package com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew

data class MultipleLoyaltyRes(
    val DATA: LoyaltyRes,
    val STATUS: Boolean
) {
    /**
     * Every field is a String, amounts included; nothing here parses or checks them.
     */
    data class LoyaltyRes(
        val currency: String,
        val loyalty_balance_after_apply: String,
        val loyalty_balance_applied: String,
        val loyalty_balance_before_apply: String,
        val remaining_order_value: String,
        val total_order_value: String,
        val message: String
    )
}
