package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

/**
 * All three sides are held as non-null Strings, not as flags.
 */
data class ToppingSides(
        val Even: String,
        val LeftHalf: String,
        val RightHalf: String
)
