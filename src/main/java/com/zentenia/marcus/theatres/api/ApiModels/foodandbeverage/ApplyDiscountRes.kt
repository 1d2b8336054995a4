/*
 * Pairs an ApplyDiscountData payload under DATA with a boolean STATUS.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class ApplyDiscountRes(
    val DATA: ApplyDiscountData,
    val STATUS: Boolean
)
