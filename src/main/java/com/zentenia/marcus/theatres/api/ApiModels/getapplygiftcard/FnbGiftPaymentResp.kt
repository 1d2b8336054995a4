/*
 * Nests one FnbGiftPayment record under DATA beside a STATUS flag.
 */
package com.zentenia.marcus.theatres.api.ApiModels.getapplygiftcard

data class FnbGiftPaymentResp (
        val DATA:FnbGiftPayment,
        val STATUS:Boolean)
{
    /**
     * The amounts, currency and enable_mmr are all Strings, so callers must parse the amounts
     * before doing arithmetic.
     */
    data class FnbGiftPayment(
            val message:String,
            val currency:String,
            val gift_balance_after_apply :String,
            val gift_balance_before_apply:String,
            val gift_balance_applied :String,
            val remaining_order_value :String,
            val total_order_value :String,
            val enable_mmr:String
    )
}
