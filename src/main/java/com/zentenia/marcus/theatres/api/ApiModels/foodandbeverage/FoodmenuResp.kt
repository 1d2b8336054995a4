/*
 * Pairs the menu payload in DATA with a Boolean STATUS, keyed by the field names.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class FoodmenuResp(
    val DATA: DATA,
    val STATUS: Boolean
)
