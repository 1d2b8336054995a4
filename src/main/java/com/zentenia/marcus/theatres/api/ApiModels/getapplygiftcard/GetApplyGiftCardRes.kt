/*
 * Apply result whose nested GDATA gives the currency, the order totals and the card balance before
 * and after applying, all held as strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.getapplygiftcard

data class GetApplyGiftCardRes(
    val DATA: GDATA,
    val STATUS: Boolean
) {
    data class GDATA(
        val currency: String,
        val gift_balance_after_apply: String,
        val gift_balance_before_apply: String,
        val remaining_order_value: String,
        val total_order_value: String
    )
}
