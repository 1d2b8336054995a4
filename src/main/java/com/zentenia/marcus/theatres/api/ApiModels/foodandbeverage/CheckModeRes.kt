/*
 * Pairs a CheckModeData payload with a Boolean STATUS, neither nullable.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class CheckModeRes(
    val DATA: CheckModeData,
    val STATUS: Boolean
)
