/*
 * Immutable response shape: a STATUS flag plus one nested DATA record of gift-balance figures.
 */
package com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew

data class MultipleGiftRes(
    val DATA: MultipleGift,
    val STATUS: Boolean
) {
    /**
     * All seven fields are Strings, so callers must parse any amounts themselves.
     */
    data class MultipleGift(
        val currency: String,
        val gift_balance_after_apply: String,
        val gift_balance_applied: String,
        val gift_balance_before_apply: String,
        val remaining_order_value: String,
        val total_order_value: String,
        val message: String
    )
}
