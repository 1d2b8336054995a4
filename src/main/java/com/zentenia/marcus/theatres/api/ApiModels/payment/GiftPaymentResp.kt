/*
 * Pairs a STATUS flag with GIFTDATA balances and order values.
 */
package com.zentenia.marcus.theatres.api.ApiModels.payment

data class GiftPaymentResp(
    val STATUS: Boolean,
    val DATA: GIFTDATA
)
