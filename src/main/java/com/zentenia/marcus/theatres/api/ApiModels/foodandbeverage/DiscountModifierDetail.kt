/*
 * Pairs a modifier name with its unit price, both as strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class DiscountModifierDetail(
    val Name: String,
    val UnitPrice: String
)
