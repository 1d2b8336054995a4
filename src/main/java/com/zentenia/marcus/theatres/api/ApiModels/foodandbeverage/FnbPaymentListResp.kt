package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

/**
 * Food And Beverage Payment List Response data class
 */
data class FnbPaymentListResp (
    val DATA: FNBDATA,
    val STATUS: Boolean
)
