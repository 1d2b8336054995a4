/*
 * Holds order totals and the reward balance left after removal, all as Strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew

data class FnbRemoveData(
    val currency: String,
    val remaining_order_value: String,
    val reward_balance_after_remove: String,
    val total_order_value: String,
    val MMR_order_id: String,
    val message: String
)
