/*
 * Carries the figures reported after gift balance is removed from an order, all as Strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.payment

data class REMOVEGIFTDATA(
    val message: String,
    val gift_balance_after_remove: String,
    val total_order_value: String,
    val remaining_order_value: String,
    val gift_balance_returned: String,
    val currency : String)
