/*
 * Pairs a boolean STATUS flag with the FoodOrderRespDATA payload.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class FoodOrderResp(
    val DATA: FoodOrderRespDATA,
    val STATUS: Boolean
)
