/*
 * Pairs a list of strings under DATA with a STATUS boolean flag.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class fdf(
        val DATA: List<String>,
        val STATUS: Boolean
)
