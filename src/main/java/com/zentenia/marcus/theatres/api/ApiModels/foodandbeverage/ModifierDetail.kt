package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

/**
 * UnitPrice stays a String, so callers must parse it before any arithmetic.
 */
data class ModifierDetail(
        val Name: String,
        val UnitPrice: String
)
